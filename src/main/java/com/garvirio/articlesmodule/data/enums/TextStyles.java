/*
 * Inline text styles; CompleteContent.getStyle returns UNKNOWN when a content has no style.
 */
package com.garvirio.articlesmodule.data.enums;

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
