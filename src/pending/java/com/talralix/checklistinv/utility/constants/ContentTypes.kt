/*
 * String tags name inline text styles and reference kinds, while the integer codes identify
 * glossary, check list and nested list content types.
 */
package com.talralix.checklistinv.utility.constants

const val BOLD_TYPE = "bold"
const val ITALIC_TYPE = "italic"
const val BOLD_ITALIC_TYPE = "bold_italic"
const val SUP_TYPE = "sup"
const val SUB_TYPE = "sub"
const val INF_TYPE = "inf"
const val ATTACHED_TYPE = "attached"
const val INTRA_REF_TYPE = "intra-ref"
const val CROSS_REF_TYPE = "cross-ref"
const val FIGURE_TYPE = "figure"
const val GLOSSARY_TYPE = 1
const val CHECK_LIST_TYPE = 11
const val NESTED_LIST_TYPE = 12
