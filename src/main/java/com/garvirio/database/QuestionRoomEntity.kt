/*
 * Mutable data holder for nullable question and answer text with order_value, overview_item and
 * reference_id integers.
 */
package com.garvirio.database

data class QuestionRoomEntity (
    var id: Int,
    var answer:String?,
    var question:String?,
    var order_value:Int,
    var overview_item:Int,
    var reference_id:Int
)
