/*
 * Immutable record of four non-null values; generated equality compares all four.
 */
package com.garvirio.database

data class MinimumGlossary(
    val id: Int,
    val title: String,
    val type: Int,
    val sub_type: Int
)
