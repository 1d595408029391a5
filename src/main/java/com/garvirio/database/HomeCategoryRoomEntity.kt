/*
 * Room stores each home_category table row as a HomeCategoryRoomEntity, and toCoreHomeCategory
 * turns it into the core HomeCategory, so code outside the database layer never handles the Room
 * type.
 */
package com.garvirio.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.garvirio.core.entities.HomeCategory

/**
 * Property ordre is stored in column ordre; toCoreHomeCategory passes it on.
 * hidden and activated stay Int, not Boolean.
 */
@Entity(tableName ="home_category")
data class HomeCategoryRoomEntity(
    @PrimaryKey
    var id: Int,
    var title: String?,
    var description: String?,
    var hidden: Int,
    @ColumnInfo(name ="ordre")
    val ordre: Int,
    val type: Int,
    val activated: Int,
    @ColumnInfo(name ="sub_description")
    val sub_description: String?,
    @ColumnInfo(name ="cover_image")
    val cover_image: String?
) {
    /**
     * Copies every column across one to one with no conversion; only the snake_case properties are
     * renamed to camelCase, and null title or image strings pass through as null.
     */
    fun toCoreHomeCategory() = HomeCategory(
        id =id,
        title  = title,
        description  = description,
        hidden  = hidden,
        ordre =ordre,
        type =type,
        activated =activated,
        subDescription = sub_description,
        coverImage  = cover_image
    )

}
