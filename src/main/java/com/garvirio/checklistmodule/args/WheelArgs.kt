/*
 * Wheel scroll action string plus keys for letter and browse checklist arguments.
 */
package com.garvirio.checklistmodule.args

const val ACTION_WHEEL_SCROLL = "com.wheel.WHEEL_SCROLL"
const val ARG_WHEEL_LETTER: String = "character"

const val ARG_BROWSE_LETTER_CHECKLIST = "browse_checklist"
