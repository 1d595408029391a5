/*
 * A question's reference: id, plus an optional title and picture.
 */
package com.garvirio.core.entities

data class Reference(
    val id: Int,
    val title: String?,
    val picture: String?
)
