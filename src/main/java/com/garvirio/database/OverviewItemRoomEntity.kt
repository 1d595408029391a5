/*
 * Mutable data holder with an id, an optional category title, an order value and a total question
 * count.
 */
package com.garvirio.database

data class OverviewItemRoomEntity(
    var id: Int,
    var category_title:String?,
    var order_value:Int,
    var total_questions:Int

)
