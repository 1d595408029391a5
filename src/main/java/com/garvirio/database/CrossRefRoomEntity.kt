/*
 * Immutable record pairing integer glossary_text and content fields with a nullable section_ref
 * string.
 */
package com.garvirio.database

data class CrossRefRoomEntity(

    val id: Int,
    val glossary_text: Int,
    val content: Int,
    val section_ref: String?
)
