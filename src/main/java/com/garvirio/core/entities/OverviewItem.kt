package com.garvirio.core.entities

/**
 * The order passed as orderNumber is read back as orderValue.
 */
data class OverviewItem(
    val id: Int,
    val categoryTitle: String?,
    private val orderNumber: Int,
    val totalQuestions: Int
) {
    val orderValue: Int = orderNumber
}
