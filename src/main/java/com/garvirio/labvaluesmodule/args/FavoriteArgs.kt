/*
 * Defines argument keys naming a favorite item's id, type, subtype and title.
 */
package com.garvirio.labvaluesmodule.args

const val ARG_FAVORITE_ITEM_ID = "favoriteItemId"
const val ARG_FAVORITE_TYPE = "type"
const val ARG_FAVORITE_SUBTYPE = "subType"
const val ARG_FAVORITE_TITLE = "title"
