/*
 * Room entity for glossary_text whose fields, all nullable, are the key, an Int glossaryItem
 * column, the Text string and an OrderText Int.
 */
package com.garvirio.searchmodule.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "glossary_text")
data class GlossaryText(
    @PrimaryKey var id: Int?,
    @ColumnInfo(name = "glossaryItem") var glossaryItem: Int?,
    @ColumnInfo(name = "Text") var text: String?,
    @ColumnInfo(name = "OrderText") var orderText: Int?
) : Serializable
