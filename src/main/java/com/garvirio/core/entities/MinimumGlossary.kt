/*
 * A reduced glossary entry: id, non-null title, type and sub-type.
 */
package com.garvirio.core.entities

data class MinimumGlossary(
    val id: Int,
    val title: String,
    val type: Int,
    val subType: Int
)
