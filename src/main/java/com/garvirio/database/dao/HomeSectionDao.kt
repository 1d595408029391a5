package com.garvirio.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.garvirio.database.HomeSectionRoomEntity

/**
 * Both lookups assume subTypeContent selects one row. If several match, Room keeps the first.
 */
@Dao
interface HomeSectionDao {

    // Get Home Section By Sub Type Content
    @Query("SELECT * FROM home_section WHERE sub_type = :subType")
    fun getHomeSectionBySubTypeContent(subType: Int): HomeSectionRoomEntity?

    // Get Home Section Title By Sub Type Content
    @Query("SELECT title FROM home_section WHERE sub_type = :subType")
    fun getTitleBySubTypeContent(subType: Int): String
}
