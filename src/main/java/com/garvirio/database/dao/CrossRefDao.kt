/*
 * Maps a glossary text id to the section_ref of one matching cross_ref row, or null.
 */
package com.garvirio.database.dao

import androidx.room.Dao
import androidx.room.Query

@Dao
interface CrossRefDao {

    @Query("SELECT section_ref FROM cross_ref WHERE glossary_text = :glossaryTextId Limit 1")
    fun getSectionRefByGlossaryTextId(glossaryTextId: Int): String?

}
