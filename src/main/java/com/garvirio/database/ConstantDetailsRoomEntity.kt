/*
 * Mutable record of a title with conventional and SI unit and value strings, plus an integer
 * constant_id.
 */
package com.garvirio.database

data class ConstantDetailsRoomEntity(

    var id: Int,
    var title: String?,
    var conventional_unit: String?,
    var conventional_value: String?,
    var si_unit: String?,
    var si_value: String?,
    var constant_id: Int
)
