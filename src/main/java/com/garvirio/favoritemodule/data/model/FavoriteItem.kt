package com.garvirio.favoritemodule.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable
import java.util.Date

@Entity(tableName = "favorites")
data class FavoriteItem(
    @ColumnInfo(name = "USER_ID") val userId: Int,
    @ColumnInfo(name = "ITEM_ID") val itemId: Int,
    @ColumnInfo(name = "TYPE") val type: Int,
    @ColumnInfo(name = "CONTENT_TYPE") val contentType: Int,
    @ColumnInfo(name = "CONTENT_SUB_TYPE") val contentSubType: Int,
    @ColumnInfo(name = "TITLE") val title: String,
    @ColumnInfo(name = "CREATION_DATE") val date: Date
) : Serializable {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore id. A value of 0 tells
     * Room to generate the key.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
}
