/*
 * Room entity for one favorite entry, keyed by a generated id and Serializable so it can be passed
 * whole between components.
 */
package com.garvirio.favoritemodule.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import java.io.Serializable
import java.util.Date

/**
 * The unique index on item_id allows at most one row per item, whatever the user_id.
 */
@Entity(tableName = "favorite_item", indices = [Index(value = ["item_id"], unique = true)])
data class FavoriteItem(
    @ColumnInfo(name = "user_id") val userId: Int,
    @ColumnInfo(name = "item_id") val itemId: Int,
    @ColumnInfo(name = "type") val type: Int,
    @ColumnInfo(name = "content_type") val contentType: Int,
    @ColumnInfo(name = "content_sub_type") val contentSubType: Int,
    @ColumnInfo(name = "title") val title: String,
    @ColumnInfo(name = "date") val date: Date
) : Serializable {
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
}
