/*
 * Key strings for arguments such as content type and subtype, chapter title, searched text,
 * searched item id and wheel visibility, plus the integer LATIN_TYPE. Several keys contain spaces,
 * so callers must use these constants rather than retyping the text.
 */
package com.garvirio.favoritemodule.util.constants

const val ARG_WHEEL_LETTER = "character"
const val ARG_CONTENT_TYPE = "Current content type"
const val ARG_CHAPTER_TITLE = "title chapter"
const val ARG_ITEM_POSITION_TO_SCROLL = "postion to scroll inside chapter, only for search"
const val ARG_SEARCHED_TEXT = "text of searched"
const val LATIN_TYPE = 3
const val ARG_CONTENT_SUB_TYPE = "Current content sub type"
const val ARG_TITLE_FROM_FAVORITE = "Current toolbar item"
const val ARG_SEARCHED_ITEM_ID = "searchedItemId"
const val ARG_GLOSSARY_TITLE = "glossary_title"
const val ARG_FAVORITE_ACTIVATED = "canAddFavorite"
const val ARG_WHEEL_VISIBLE = "isWheelVisible"
