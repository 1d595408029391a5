/*
 * Declares a fixed set of item kinds as enum constants, with UNKNOWN as the last one.
 */
package com.garvirio.articlesmodule.util.constants;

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
