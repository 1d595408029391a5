/*
 * Action name strings for authentication, wheel scrolling, adding a favorite from a nested list or
 * a checklist, and clearing search, plus one argument key string.
 */
package com.garvirio.favoritemodule.util.constants

const val ACTION_AUTHENTICATE = "com.garvirio.core.ACTION_AUTHENTICATE"
const val ACTION_WHEEL_SCROLL = "com.wheel.WHEEL_SCROLL"
const val ACTION_ADD_FAVORITE_NESTEDLIST = "com.garvirio.nestedList.ACTION_ADD_FAVORITE"
const val ACTION_ADD_FAVORITE_CHECKLIST = "com.garvirio.checkList.ACTION_ADD_FAVORITE"
const val ACTION_CLEAR_SEARCH = "com.garvirio.CLEAR_SEARCH"

const val ARG_BROWSE_LETTER_CHECKLIST = "browse_checklist"
