/*
 * String keys for passing a favorite item's id, title, type and subtype.
 */
package com.garvirio.checklistmodule.args

const val ARG_FAVORITE_ITEM_ID: String = "favoriteItemId"
const val ARG_FAVORITE_TITLE: String = "title"
const val ARG_FAVORITE_TYPE: String = "type"
const val ARG_FAVORITE_SUBTYPE: String = "subType"
