/*
 * Turns the style_type string of a StyleRoomEntity into a TextStyles value, with a null entity, a
 * null or empty type, or any unlisted string all giving TextStyles.UNKNOWN.
 */
package com.garvirio.database

import com.garvirio.core.enums.TextStyles

fun fromStringToTextStyle(style: StyleRoomEntity?): TextStyles {
    // A null style makes the safe call yield null, so this one check covers both a missing entity
    // and a missing type.
    if (style?.style_type.isNullOrEmpty()) {
        return TextStyles.UNKNOWN
    }
    // Matching uses exact, case-sensitive string equality, so "Bold" or "bold " falls through to
    // UNKNOWN.
    return when (style?.style_type) {
        "bold_italic" -> {
            TextStyles.BOLD_ITALIC
        }
        "cross-ref" -> {
            TextStyles.CROSS_REF
        }
        "intra-ref" -> {
            TextStyles.INTRA_REF
        }
        "attached" -> {
            TextStyles.ATTACHED
        }
        "bold" -> {
            TextStyles.BOLD
        }
        "italic" -> {
            TextStyles.ITALIC
        }
        "figure" -> {
            TextStyles.FIGURE
        }
        else -> {
            TextStyles.UNKNOWN
        }
    }
}
