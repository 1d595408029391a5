package com.garvirio.searchmodule.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * This class defines a recent search item and its properties.
 *
 * @property id is the unique identifier of this recent item
 * @property userId is the unique identifier of this user
 * @property itemId is the primary key of this item
 * @property type of this recent item like interactive or keyword
 * @property contentType of this recent item like 1 interactive
 * @property contentSubType of this recent item like 1 interactive (hotspots, etc.)
 * @property title is the title of recent item
 * @property date is the date and time when it was made
 */
@Entity(tableName = "searched_item")
data class RecentSearchItem(
    @ColumnInfo(name = "user_id") var userId: Int,
    @ColumnInfo(name = "item_id") var itemId: Int,
    @ColumnInfo(name = "type") var type: Int,
    @ColumnInfo(name = "content_type") var contentType: Int,
    @ColumnInfo(name = "content_sub_type") var contentSubType: Int,
    @ColumnInfo(name = "title") var title: String,
    @ColumnInfo(name = "date") var date: Date
) {
    /**
     * Declared outside the constructor, so the data class equals, hashCode, toString and copy
     * ignore it. Items differing only in id compare equal, and copy() resets it to 0.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
}
