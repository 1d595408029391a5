package com.garvirio.core.entities

/**
 * Equality covers every field, details included, so indexOf finds a constant loaded separately.
 */
data class Constant(
    val id: Int,
    val name: String,
    val startsBy: String,
    val conversionMax: String?,
    val conversionMin: String?,
    val nameFormatHTML: String?,
    val details: List<ConstantDetail>
)
