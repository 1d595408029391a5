/*
 * Maps rows of the glossary_item table to GlossaryItem values, renaming snake_case columns to the
 * core entity's camelCase fields.
 */
package com.garvirio.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.garvirio.core.entities.GlossaryItem

@Entity(
    tableName = "glossary_item",

    )
data class GlossaryItemRoomEntity(
    @PrimaryKey
    val id: Int,
    val chapter: Int,
    val title: String?,
    @ColumnInfo(name ="order_value")
    val order_value: Int,
    @ColumnInfo(name ="section_ref")
    val section_ref: String?,
    val type: Int,
    @ColumnInfo(name ="sub_type")
    val sub_type: Int

) {
    /**
     * Copies every column one-to-one; a null title or section_ref stays null in the result.
     */
    fun toGlossaryItem() = GlossaryItem(
        id =id,
        chapter =chapter,
        title = title,
        orderValue  = order_value ,
        sectionRef = section_ref,
        type  = type,
        subType  = sub_type

    )
}
