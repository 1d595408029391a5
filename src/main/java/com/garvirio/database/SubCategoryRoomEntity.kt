/*
 * Mutable data holder for an optionally titled entry that carries a category_id integer.
 */
package com.garvirio.database

data class SubCategoryRoomEntity (
    var id: Int,
    var title:String?,
    var category_id: Int
)
