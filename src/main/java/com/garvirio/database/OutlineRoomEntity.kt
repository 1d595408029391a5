/*
 * Mutable outline record; id and chapter are non-null Ints, and every text field may be null.
 */
package com.garvirio.database

data class OutlineRoomEntity(
    var id: Int,
    var chapter: Int,
    var title: String?,
    var annotation: String?,
    var annotation_order: String?,
    var level: String?
)
