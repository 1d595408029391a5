package com.garvirio.core.util.constants;

/**
 * Ordinals follow declaration order, so inserting constants shifts later ones.
 */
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
    YEAR_OF_NURSE, // L’année de l’infirmier(e)
    REVISION_CARDS, // les cartes de revisions
    LABVALUES, // Labovaleurs
    UNKNOWN
}
