/*
 * A search entry with its order, type, sub-type, display value, title and consulted date.
 */
package com.garvirio.core.entities

import java.util.Date

data class SearchItem(
    val id: Int,
    val itemOrder: Int,
    val itemType: Int,
    val itemSubType: Int,
    val display: Int,
    val title: String,
    val date_consulted: Date
)
