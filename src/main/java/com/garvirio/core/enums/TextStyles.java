/*
 * Inline text styles that StringUtility parses from Style strings and turns into HTML tags.
 */
package com.garvirio.core.enums;

public enum TextStyles {
    BOLD,
    CROSS_REF,
    FIGURE,
    ATTACHED,
    CROSS_REF_PICTURE,
    INTRA_REF,
    INTRA_REF_PICTURE,
    ITALIC,
    BOLD_ITALIC,
    ITEM,
    SUP,
    SUB,
    UNKNOWN
}
