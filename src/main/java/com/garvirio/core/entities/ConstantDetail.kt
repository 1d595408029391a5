package com.garvirio.core.entities

/**
 * Property names keep the snake_case of the database columns.
 */
data class ConstantDetail(
    val title: String?,
    val conventional_unit: String?,
    val conventional_value: String?,
    val si_unit: String?,
    val si_value: String?
)
