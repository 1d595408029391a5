/*
 * HTML fragments for opening and closing italic, bold, sup and sub tags and for building anchor
 * tags. The closing bold, italic and anchor strings end with a trailing space.
 */
package com.garvirio.favoritemodule.util.constants

const val italicTag = "<i>"
const val boldTag = "<b>"
const val supTag = "<sup>"
const val subTag = "<sub>"

const val closeSuffixHref = "'>"
const val suffixEmptyHref = "<a href=''>"
const val suffixHref = "<a href='"
const val suffixCloseBoldTag = "</b> "
const val suffixCloseItalicTag = "</i> "
const val suffixCloseSubTag = "</sub>"
const val suffixCloseSupTag = "</sup>"
const val suffixCloseHtml = "</a> "
