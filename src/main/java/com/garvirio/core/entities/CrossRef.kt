package com.garvirio.core.entities

import java.io.Serializable

/**
 * Only id and sectionRef come from the database; the other fields keep their defaults unless set
 * at construction.
 */
data class CrossRef(
    val id: Int,
    val sectionRef: String?,
    val text: String? = null,
    val assets: List<Asset>? = null,
    val glossaryText: Int = 0,
    val content: Int = 0
) : Serializable
