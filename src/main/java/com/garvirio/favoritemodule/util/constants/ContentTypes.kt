/*
 * Integer codes for content types such as glossary, checklist, nested list and lab value, and
 * string tags for inline styles and reference kinds such as bold, sup, cross-ref and intra-ref.
 */
package com.garvirio.favoritemodule.util.constants

const val GLOSSARY_TYPE = 1
const val CHECK_LIST_TYPE = 11
const val NESTED_LIST_TYPE = 12
const val LAB_VALUE_TYPE = 18
const val FIGURE_TYPE = "figure"
const val BOLD_TYPE = "bold"
const val ITALIC_TYPE = "italic"
const val SUP_TYPE = "sup"
const val SUB_TYPE = "sub"
const val BOLD_ITALIC_TYPE = "bold_italic"
const val ATTACHED_TYPE = "attached"
const val CROSS_REF_TYPE = "cross-ref"
const val INF_TYPE = "inf"
const val INTRA_REF_TYPE = "intra-ref"
