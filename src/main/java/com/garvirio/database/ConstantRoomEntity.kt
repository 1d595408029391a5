/*
 * Mutable record of a named constant with nullable text fields and integer category_id and
 * subcategory_id.
 */
package com.garvirio.database

data class ConstantRoomEntity(

    var id: Int,
    var name: String?,
    var startsBy: String?,
    var conversionMax: String?,
    var conversionMin: String?,
    var nameFormatHTML: String?,
    var category_id: Int,
    var subcategory_id: Int
)
