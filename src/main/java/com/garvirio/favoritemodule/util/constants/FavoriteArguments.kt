/*
 * Key strings for a favorite's id, type, subtype, title, marked date and user id.
 */
package com.garvirio.favoritemodule.util.constants

const val ARG_FAVORITE_ITEM_ID = "favoriteItemId"
const val ARG_FAVORITE_TYPE = "type"
const val ARG_FAVORITE_SUBTYPE = "subType"
const val ARG_FAVORITE_TITLE = "title"
const val ARG_FAVORITE_DATE = "favorite_marked_date"
const val FAVORITE_USER_ID = "favoriteUserId"
