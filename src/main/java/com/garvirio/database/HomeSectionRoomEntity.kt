package com.garvirio.database

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Row of home_section; home_category is the id of the category the section is listed under.
 */
@Entity(tableName = "home_section")
data class HomeSectionRoomEntity(
    @PrimaryKey
    val id: Int,
    val title: String?,
    val sub_title: String?,
    val description: String?,
    val sub_description: String?,
    val hidden: Int,
    val ordre: Int,
    val background: String?,
    val cover: String?,
    val picture: String?,
    val sub_type: Int,
    val activated: Int,
    val home_category: Int
) {
    fun toCoreHomeSection() = convertHomeSection(this)
}
