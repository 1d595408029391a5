package com.garvirio.engglossary_module.core.misc

/**
 * Shared bundle arguments. Keys are centralized to avoid typos and keep all
 * string-literal argument references in one place.
 */

/** Bundle key for the glossary title. */
const val ARG_GLOSSARY_TITLE = "glossary_title"

/** Bundle key for the current chapter title. */
const val ARG_CHAPTER_TITLE = "title chapter"

/** Bundle key for the toolbar item when opening from the favorite screen. */
const val ARG_TITLE_FROM_FAVORITE = "Current toolbar item"

/** Bundle key for the searched text. */
const val ARG_SEARCHED_TEXT = "text of searched"

/** Bundle key for the position to scroll to inside a chapter, only used for search. */
const val ARG_ITEM_POSITION_TO_SCROLL = "postion to scroll inside chapter, only for search"

/** Identifier of the glossary content type. */
const val GLOSSARY_TYPE = 1

/** Bundle key signaling whether an item can be added to favorites. */
const val ARG_FAVORITE_ACTIVATED = "canAddFavorite"

/** Bundle key for the current content type. */
const val ARG_CONTENT_TYPE = "Current content type"

/** Bundle key for the current content sub type. */
const val ARG_CONTENT_SUB_TYPE = "Current content sub type"

/** Bundle key for whether the letter-selection wheel is visible. */
const val ARG_WHEEL_VISIBLE = "isWheelVisible"
