/*
 * Holds shared integer constants, a content-type key, analytics event strings and an intent-style
 * action name.
 */
package com.garvirio.labvaluesmodule.args

const val LAB_VALUE_TYPE = 18
const val DEFAULT_ARG_VALUE_ID = -1
const val ARG_CONTENT_TYPE = "Current content type"

const val LAB_VAlUE_SWITCHER_EVENT_CATEGORY = "Category_selected"
const val LAB_VAlUE_SWITCHER_EVENT_ALPHABETIC = "Alphabetic_selected"
const val LAB_VAlUE_SWITCHER_EVENT_ACTION = "SortView selection"
const val LAB_VAlUE_WHEEL_EVENT_ACTION = "LabValues Wheel selection"
/**
 * LAB_VAlUE_WHEEL_LABEL_ALL below equals this prefix followed by All.
 */
const val LAB_VAlUE_WHEEL_LABEL = "LabValues_Wheel_"
const val LAB_VAlUE_WHEEL_LABEL_ALL = "LabValues_Wheel_All"
/**
 * Unlike the other strings here, this action name sits under a checkList namespace.
 */
const val ACTION_ADD_FAVORITE_CHECKLIST = "com.garvirio.checkList.ACTION_ADD_FAVORITE"
const val LAB_VALUE_EVENT_CATEGORY = "LabValues"
