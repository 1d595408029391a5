/*
 * Argument keys for searched text and item id; one key contains spaces.
 */
package com.garvirio.checklistmodule.args

const val ARG_SEARCHED_TEXT: String = "text of searched"
const val ARG_SEARCHED_ITEM_ID: String = "searchedItemId"
