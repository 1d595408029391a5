/*
 * HTML fragments joined to build marked-up text. For example, suffixHref, then a URL, then
 * closeSuffixHref gives <a href='URL'>.
 */
package com.garvirio.core.util.constants

const val suffixHref = "<a href='"
const val suffixCloseBoldTag = "</b> "
const val boldTag = "<b>"
const val italicTag = "<i>"
const val supTag = "<sup>"
const val suffixCloseSupTag = "</sup>"
const val subTag = "<sub>"
const val suffixEmptyHref = "<a href=''>"
const val closeSuffixHref = "'>"
const val suffixCloseHtml = "</a> "
const val suffixCloseItalicTag = "</i> "
const val suffixCloseSubTag = "</sub>"
