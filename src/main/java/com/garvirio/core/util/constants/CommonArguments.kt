/*
 * Keys for values passed between screens, plus one integer type code. Several keys contain spaces,
 * which works for plain string keys, but readers must match each key exactly.
 */
package com.garvirio.core.util.constants

const val ARG_WHEEL_VISIBLE = "isWheelVisible"
const val ARG_SEARCHED_TEXT = "text of searched"
const val ARG_SEARCHED_ITEM_ID = "searchedItemId"
const val ARG_CHAPTER_TITLE = "title chapter"
const val ARG_GLOSSARY_TITLE = "glossary_title"
const val ARG_ITEM_POSITION_TO_SCROLL = "postion to scroll inside chapter, only for search"
const val ARG_CONTENT_TYPE = "Current content type"
const val ARG_CONTENT_SUB_TYPE = "Current content sub type"
const val ARG_FAVORITE_ACTIVATED = "canAddFavorite"
const val ARG_WHEEL_LETTER = "character"
/**
 * This is an integer, unlike the string keys above. It does not clash with the integer codes in
 * ContentTypes.
 */
const val LATIN_TYPE = 3
