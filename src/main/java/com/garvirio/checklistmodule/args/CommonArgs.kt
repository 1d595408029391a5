/*
 * Shared argument keys, an intent action string and a default id of -1.
 */
package com.garvirio.checklistmodule.args

const val DEFAULT_ARG_VALUE_ID = -1
const val ACTION_ADD_FAVORITE_CHECKLIST: String = "com.garvirio.checkList.ACTION_ADD_FAVORITE"

const val ARG_CONTENT_TYPE: String = "Current content type"
