/*
 * Immutable record of one text entry with integer paragraph, item and text_order fields.
 */
package com.garvirio.database

data class ContentRoomEntity(

    val id: Int,
    val paragraph: Int,
    val item: Int,
    val text: String?,
    val text_order: Int
)
