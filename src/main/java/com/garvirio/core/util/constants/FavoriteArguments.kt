/*
 * Argument keys describing one favorite entry, which writers and readers must share exactly.
 */
package com.garvirio.core.util.constants

const val ARG_FAVORITE_TYPE = "type"
const val ARG_FAVORITE_SUBTYPE = "subType"
const val ARG_FAVORITE_ITEM_ID = "favoriteItemId"
const val ARG_FAVORITE_DATE = "favorite_marked_date"
const val ARG_FAVORITE_TITLE = "title"
const val FAVORITE_USER_ID = "favoriteUserId"
