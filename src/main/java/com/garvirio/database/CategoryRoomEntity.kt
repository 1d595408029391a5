package com.garvirio.database

/**
 * A mutable category record whose data-class equality and hashing use id, title and note together.
 */
data class CategoryRoomEntity (var id: Int,
                               var title: String?,
                               var note: String?)
