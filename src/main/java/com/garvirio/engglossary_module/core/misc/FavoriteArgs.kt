package com.garvirio.engglossary_module.core.misc

/** Bundle key for the favorite item id. */
const val ARG_FAVORITE_ITEM_ID = "favoriteItemId"

/** Bundle key for the favorite entry title. */
const val ARG_FAVORITE_TITLE = "title"

/** Bundle key for the favorite entry type. */
const val ARG_FAVORITE_TYPE = "type"

/** Bundle key for the favorite entry sub-type. */
const val ARG_FAVORITE_SUBTYPE = "subType"

/** Bundle key for the favorite user id. */
const val FAVORITE_USER_ID = "favoriteUserId"
