/*
 * Defines a wheel-scroll action name and keys for the chosen letter.
 */
package com.garvirio.labvaluesmodule.args

const val ACTION_WHEEL_SCROLL = "com.wheel.WHEEL_SCROLL"
const val ARG_WHEEL_LETTER = "character"
const val ARG_BROWSE_LETTER_CHECKLIST = "browse_checklist"
