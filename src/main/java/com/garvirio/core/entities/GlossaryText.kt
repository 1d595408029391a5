/*
 * One ordered text of a glossary item, stored under that item's integer id.
 */
package com.garvirio.core.entities

data class GlossaryText(
    val id: Int,
    val glossaryItem: Int,
    val text: String?,
    val orderText: Int
)
