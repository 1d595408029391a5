/*
 * Mutable item record; the generated equality and copy cover all seven properties, order_value
 * included.
 */
package com.garvirio.database

data class ItemRoomEntity(
    var id: Int,
    var paragraph: Int,
    var section: Int,
    var parent: Int,
    var annotation: String?,
    var item_id: String?,
    var order_value: Int
)
