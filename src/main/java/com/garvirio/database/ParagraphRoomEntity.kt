/*
 * Mutable data holder linking an id to section, item, parent and order integers plus an optional
 * para_id string.
 */
package com.garvirio.database

data class ParagraphRoomEntity(
    var id: Int,
    var section: Int,
    var item: Int,
    var parent:Int,
    var order_value: Int,
    var para_id:String?
)
