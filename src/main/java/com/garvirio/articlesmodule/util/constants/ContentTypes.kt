/*
 * String names for inline text styles, references and figures, plus integer codes for glossary,
 * nested list and check list content.
 */
package com.garvirio.articlesmodule.util.constants

const val BOLD_ITALIC_TYPE = "bold_italic"
const val BOLD_TYPE = "bold"
const val ITALIC_TYPE = "italic"
const val SUP_TYPE = "sup"

const val INF_TYPE = "inf"
const val SUB_TYPE = "sub"
const val CROSS_REF_TYPE = "cross-ref"
const val INTRA_REF_TYPE = "intra-ref"
const val ATTACHED_TYPE = "attached"

const val GLOSSARY_TYPE = 1
const val NESTED_LIST_TYPE = 12
const val CHECK_LIST_TYPE = 11

const val FIGURE_TYPE = "figure"
