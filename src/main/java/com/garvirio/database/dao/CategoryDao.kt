/*
 * Reads category rows as CompleteCategory relations, either all of them sorted by title or by a
 * LIKE pattern on the title. The title lookup returns a list, but LIMIT 1 keeps it to at most one
 * row.
 */
package com.garvirio.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.garvirio.database.relations.CompleteCategory

@Dao
interface CategoryDao {

    // Get all Categories
    @Query("SELECT * FROM category ORDER BY category_title ASC")
    fun getAllCategories(): List<CompleteCategory>

    // Get Categories By Title
    @Query("SELECT * FROM category WHERE category_title LIKE :title LIMIT 1")
    fun getCategoriesByTitle(title: String): List<CompleteCategory>
}
