/*
 * Lists the nine text style kinds, ending with the UNKNOWN value.
 */
package com.garvirio.engglossary_module.core.misc;

public enum TextStyles {
    BOLD,
    CROSS_REF,
    INTRA_REF,
    ITALIC,
    BOLD_ITALIC,
    SUP,
    SUB,
    ITEM,
    UNKNOWN
}
