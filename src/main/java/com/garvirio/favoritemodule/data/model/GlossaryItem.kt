/*
 * Room entity over table Content_, each row a section entry tied to a chapter by chapter_id.
 */
package com.garvirio.favoritemodule.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * Ids are not generated, so each row must be inserted with its own unique id.
 */
@Entity(tableName = "Content_")
data class GlossaryItem(
    @PrimaryKey(autoGenerate = false) var id: Int,
    @ColumnInfo(name = "chapter_id") var chapter: Int,
    @ColumnInfo(name = "title") var title: String?,
    @ColumnInfo(name = "order_") var orderValue: Int,
    @ColumnInfo(name = "sectionRef") var sectionRef: String?,
    @ColumnInfo(name = "type") var type: Int,
    @ColumnInfo(name = "sub_type") var subType: Int
) : Serializable {

}
