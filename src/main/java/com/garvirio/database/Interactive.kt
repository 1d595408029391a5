/*
 * Holds one interactive record in mutable fields. Only id, image_order and sub_type are non-null,
 * and the generated equals and copy cover all fourteen properties.
 */
package com.garvirio.database

data class Interactive (
    var id : Int,
    var chapter : String?,
    var section : String?,
    var section_order : String?,
    var title : String?,
    var caption : String?,
    var legend : String?,
    var reference : String?,
    var details : String?,
    var image_labels_off : String?,
    var image_labels_on : String?,
    var thumbnail : String?,
    var image_order : Int,
    var sub_type : Int
)
