/*
 * Reads home_categories rows, either all of them as CompleteHomeCategory relations or one by its
 * type column. The by-type lookup comes in two forms: a plain entity, or a relation joined to
 * type_content on the same type.
 */
package com.garvirio.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.garvirio.database.HomeCategoryRoomEntity
import com.garvirio.database.relations.CompleteHomeCategory

@Dao
interface HomeCategoryDao {

    // Get All home_categories
    @Query("SELECT * FROM home_categories")
    fun getAllVisibleCategory(): List<CompleteHomeCategory>

    /**
     * Returns a plain HomeCategoryRoomEntity without relations. If several rows share the type,
     * Room maps the first row returned.
     */
    @Query("SELECT * FROM home_categories WHERE type = :type")
    fun getHomeCategoryByType(type: Int): HomeCategoryRoomEntity

    // Get Complete Home Category By Type
    @Query("SELECT * FROM home_categories " +
            "INNER JOIN type_content " +
            "ON home_categories.type = type_content.type " +
            "WHERE type_content.type = :type")
    /**
     * The join makes home_categories.type equal type_content.type, so filtering on
     * type_content.type selects the category with that type.
     */
    fun getCompleteHomeCategoryByType(type: Int): CompleteHomeCategory

}
