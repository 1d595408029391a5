/*
 * Immutable record of three non-null values; generated equality and copy cover all three.
 */
package com.garvirio.database

data class MinimumSection(
    val id: Int,
    val title: String,
    val sub_type: Int
)
