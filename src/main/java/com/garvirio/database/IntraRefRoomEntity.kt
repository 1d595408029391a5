/*
 * Mutable record whose Int fields are non-null and whose String fields may be null.
 */
package com.garvirio.database

data class IntraRefRoomEntity(
    var id: Int,
    var glossary_text: Int,
    var content: Int,
    var chapter_ref: String?,
    var intra_ref_id: String?,
    var para_id: String?
)
