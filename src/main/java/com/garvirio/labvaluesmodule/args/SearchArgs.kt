/*
 * Defines keys for a searched item's id, its plain and HTML text, and the fragment to show.
 */
package com.garvirio.labvaluesmodule.args

const val ARG_SEARCHED_ITEM_ID = "searchedItemId"
const val ARG_SEARCHED_TEXT = "text of searched"
const val ARG_SEARCHED_TEXT_HTML_FORMAT = "html format of searched text"
const val FRAGMENT_TO_SHOW = "fragment"
