/*
 * A reduced section record: id, non-null title and sub-type.
 */
package com.garvirio.core.entities

data class MinimumSection(
    val id: Int,
    val title: String,
    val subType: Int
)
