/*
 * A glossary entry with its chapter id, order, section reference and types.
 */
package com.garvirio.core.entities

data class GlossaryItem(
    val id: Int,
    val chapter: Int,
    val title: String?,
    val orderValue: Int,
    val sectionRef: String?,
    val type: Int,
    val subType: Int
)
