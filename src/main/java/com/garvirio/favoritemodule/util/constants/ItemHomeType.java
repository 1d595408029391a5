/*
 * Fixed set of item home kinds, with UNKNOWN declared last, after all the named kinds.
 */
package com.garvirio.favoritemodule.util.constants;

public enum ItemHomeType {
	GLOSSARY,
    DICTIONARY,
    SURVIVING,
    INTERACTIVE,
    INTRODUCTION,
    VIDEO,
    BLOG,
    LATIN,
    FACH,
    CHECKLIST,
    FP_AND_CC,
    MARKETING,
    YEAR_OF_NURSE,
    REVISION_CARDS,

    UNKNOWN
}
