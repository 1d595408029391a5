/*
 * A paragraph with its contents and items. The order, id string, title and section default to
 * null.
 */
package com.garvirio.core.entities

import java.io.Serializable

data class Paragraphe(
    val id: Int,
    val contents: List<Content>,
    val items: List<Item>,
    val orderValue: Int? = null,
    val paraID: String? = null,
    val title: String? = null,
    val section: Section? = null
) : Serializable
