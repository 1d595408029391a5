package com.garvirio.core.entities

import java.io.Serializable

/**
 * items holds the child items and starts empty; callers replace it once the children are loaded.
 */
data class Item(
    val id: Int,
    val annotation: String?,
    val itemID: String?,
    val itemOrder: Int,
    val parent: Int,
    val contents: List<Content>,
    var items: List<Item> = emptyList(),
    val section: Section? = null
) : Serializable
