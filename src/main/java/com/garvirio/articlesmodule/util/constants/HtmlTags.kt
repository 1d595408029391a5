/*
 * Literal HTML fragments for building marked-up strings; some closing tags carry a trailing space,
 * and suffixHref needs closeSuffixHref after the link target.
 */
package com.garvirio.articlesmodule.util.constants

const val boldTag = "<b>"
const val supTag = "<sup>"
const val italicTag = "<i>"
const val suffixEmptyHref = "<a href=''>"
const val suffixHref = "<a href='"
const val suffixCloseBoldTag = "</b> "
const val suffixCloseSupTag = "</sup>"
const val suffixCloseItalicTag = "</i> "
const val suffixCloseHtml = "</a> "
const val closeSuffixHref = "'>"
const val subTag = "<sub>"
const val suffixCloseSubTag = "</sub>"
