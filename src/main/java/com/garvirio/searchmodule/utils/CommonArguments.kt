/*
 * Declares the string keys for Bundle and Intent arguments, the broadcast action names and the
 * integer content type codes that the search module shares between its screens and the host app.
 */
package com.garvirio.searchmodule.utils

const val ARG_SEARCHED_TEXT = "text of searched"
const val ARG_SEARCHED_TEXT_HTML_FORMAT = "html format of searched text"
const val ARG_CHAPTER_TITLE = "title chapter"
const val ARG_SEARCHED_ITEM_ID = "searchedItemId"

const val ARG_ITEM_POSITION_TO_SCROLL = "postion to scroll inside chapter, only for search"

const val ARG_WHEEL_VISIBLE = "isWheelVisible"

// Specifies the fragment to show
const val FRAGMENT_TO_SHOW = "fragment"

const val ARG_CONTENT_TYPE = "Current content type"

const val ARG_CONTENT_SUB_TYPE = "Current content sub type"
const val LATIN_TYPE = 3
const val GLOSSARY_TYPE = 1
const val LAB_VALUE_TYPE = 18
const val CHECK_LIST_TYPE = 11
const val NESTED_LIST_TYPE = 12

const val ACTION_AUTHENTICATE = "com.garvirio.core.ACTION_AUTHENTICATE"
/**
 * IntentsReceiver's filter listens only for ACTION_CLEAR_SEARCH, so broadcasting this action
 * clears the search screen.
 */
const val ACTION_CLEAR_SEARCH = "com.garvirio.CLEAR_SEARCH"
