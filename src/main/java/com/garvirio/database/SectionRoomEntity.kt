/*
 * Data holder whose first eight fields are mutable vars, while sub_type, cover and style_type are
 * read-only vals; every string field is nullable.
 */
package com.garvirio.database

data class SectionRoomEntity(
    var id: Int,
    var chapter:Int,
    var parent:Int,
    var title: String?,
    var section_ref: String?,
    var order_value: Int,
    var file_name: String?,
    var annotation: String?,
    val sub_type: Int,
    val cover: String?,
    val style_type: String?
)
