package com.garvirio.engglossary_module.core.misc

/**
 * Tag identifying an inline italic run inside a source-text segment.
 */
const val ITALIC_TYPE = "italic"
/** Tag identifying an inline bold run in a source-text segment. */
const val BOLD_TYPE = "bold"
/** Tag identifying an inline combined bold-italic run in a source-text segment. */
const val BOLD_ITALIC_TYPE = "bold_italic"
/** Tag identifying an inline "inf" run inside a source-text segment. */
const val INF_TYPE = "inf"
/** Tag identifying an item content. */
const val ITEM = "item"
/** Tag identifying an inline superscript run ("sup") inside a source-text segment. */
const val SUP_TYPE = "sup"
/** Tag identifying an inline subscript run ("sub") inside a source-text segment. */
const val SUB_TYPE = "sub"
/** Tag identifying an inline intra-reference link ("intra-ref") inside a source-text segment */
const val INTRA_REF_TYPE = "intra-ref"
/** Tag identifying an inline cross-reference link ("cross-ref") inside a source-text segment */
const val CROSS_REF_TYPE = "cross-ref"
