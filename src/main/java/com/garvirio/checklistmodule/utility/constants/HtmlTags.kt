/*
 * HTML fragments for building links and bold, italic, subscript and superscript markup; the link,
 * bold and italic closers end with a space, but the sub and sup closers do not.
 */
package com.garvirio.checklistmodule.utility.constants

const val suffixCloseHtml: String = "</a> "
const val suffixHref: String = "<a href='"
const val suffixEmptyHref: String = "<a href=''>"
const val boldTag: String = "<b>"
const val italicTag: String = "<i>"
const val subTag: String = "<sub>"
const val supTag: String = "<sup>"
const val closeSuffixHref: String = "'>"
const val suffixCloseBoldTag: String = "</b> "
const val suffixCloseItalicTag: String = "</i> "
const val suffixCloseSubTag: String = "</sub>"
const val suffixCloseSupTag: String = "</sup>"
