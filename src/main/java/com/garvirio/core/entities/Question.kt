package com.garvirio.core.entities

/**
 * reference is null when the question's reference id matches no row.
 */
data class Question(
    val id: Int,
    val answer: String?,
    val question: String?,
    val orderValue: Int,
    val overviewItem: Int,
    val reference: Reference?
)
