/*
 * Mutable data holder pairing an id with optional title and picture strings.
 */
package com.garvirio.database

data class ReferenceRoomEntity (
    var id: Int,
    var title:String?,
    var picture:String?
)
