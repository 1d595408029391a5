package com.garvirio.core.entities

/**
 * itemName is a string resource name. Equality covers every field, so two items with the same
 * values share one index in indexOf.
 */
data class QuestionsItems(
    val id: Int,
    val itemName: String,
    val itemType: String,
    val nextQuestion: String,
    val isDefault: Boolean
)
