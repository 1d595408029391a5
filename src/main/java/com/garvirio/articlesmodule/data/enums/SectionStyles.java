/*
 * A fixed set of fifteen section styles; UNKNOWN is one of them and comes last.
 */
package com.garvirio.articlesmodule.data.enums;

public enum SectionStyles {

    TITLE,
    SUB_TITLE,
    SUB_TITLE_1,
    SUB_TITLE_WITH_BACKGROUND,
    TEXT,
    TEXT_HIGHLIGHT,
    TEXT_WITH_BACKGROUND,
    CROSS_REF,
    REFERENCE,
    REFERENCE_WITH_BACKGROUND,
    REVIEW,
    BULLET,
    ITEM,
    SUB_ITEM,
    UNKNOWN
}
