package com.garvirio.engglossary_module.core.misc

/** Identifier for the "first year" glossary sub-type. */
const val GLOSSARY_FIRST_YEAR_SUB_TYPE = 10

/** Identifier for the "physiology" glossary sub-type. */
const val GLOSSARY_PHYSIOLOGY_SUB_TYPE = 11
