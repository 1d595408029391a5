package com.garvirio.engglossary_module.core.misc

/**
 * HTML tag strings used when building inline-formatted glossary text.
 */

/** Anchor tag opening used for hyperlinks. */
const val hrefTag = "<a href=''>"

/** Anchor tag closing paired with [hrefTag]. */
const val hrefCloseTag = "</a>"

/** Line-break tag. */
const val brTag = "<br>"

/** Bold-tag opening. */
const val boldTag = "<b>"

/** Italic-tag opening. */
const val italicTag = "<i>"

/** Bold-tag closing, with a trailing space for inline composition. */
const val suffixCloseBoldTag = "</b> "

/** Italic-tag closing, with a trailing space for inline composition. */
const val suffixCloseItalicTag = "</i> "

/** Subscript-tag closing. */
const val suffixCloseSubTag = "</sub>"

/** Superscript-tag closing. */
const val suffixCloseSupTag = "</sup>"

/** Subscript-tag opening. */
const val subTag = "<sub>"

/** Superscript-tag opening. */
const val supTag = "<sup>"
