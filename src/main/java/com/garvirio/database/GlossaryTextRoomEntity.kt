/*
 * Maps rows of glossary_text, each owned by one glossary_item row, to GlossaryText values through
 * toGlossaryTextItem.
 */
package com.garvirio.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import com.garvirio.core.entities.GlossaryText

/**
 * With CASCADE, deleting an item removes its texts, and changing an item's id rewrites their
 * glossary_item. The non-unique index lets one item own many texts and speeds lookups by item.
 */
@Entity(
    tableName = "glossary_text",
    foreignKeys = [
        ForeignKey(
            entity = GlossaryItemRoomEntity::class,
            parentColumns = arrayOf("id"),
            childColumns = arrayOf("glossary_item"),
            onDelete = ForeignKey.CASCADE,
            onUpdate = ForeignKey.CASCADE
        )
    ],
    indices = [
        Index(value = ["glossary_item"], unique = false)
    ]
)
data class GlossaryTextRoomEntity(
    @PrimaryKey
    var id: Int,
    @ColumnInfo(name = "glossary_item")
    var glossary_item: Int,
    var text: String?,
    @ColumnInfo(name = "order_text")
    var order_text:  Int
) {
    fun toGlossaryTextItem() = GlossaryText(
        id = id,
        glossaryItem = glossary_item,
        text = text,
        orderText = order_text
    )
}
