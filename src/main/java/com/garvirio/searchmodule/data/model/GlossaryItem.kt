/*
 * Room entity for glossary_item, with Kotlin names mapped to capitalised columns; the key,
 * chapter, orderValue, type and subType are non-null Ints, while title and sectionRef may be null,
 * and instances are Serializable.
 */
package com.garvirio.searchmodule.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "glossary_item")
data class GlossaryItem(@PrimaryKey var id : Int,
                            @ColumnInfo(name = "Chapter") var chapter: Int,
                            @ColumnInfo(name = "Title") var title: String?,
                            @ColumnInfo(name = "OrderValue") var orderValue: Int,
                            @ColumnInfo(name = "SectionRef") var sectionRef: String?,
                            @ColumnInfo(name = "Type") var type: Int,
                            @ColumnInfo(name = "SubType") var subType: Int
) : Serializable
