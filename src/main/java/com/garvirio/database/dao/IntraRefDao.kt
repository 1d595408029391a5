package com.garvirio.database.dao

import androidx.room.Dao
import androidx.room.Query

/**
 * If several rows share glossary_text, Room returns the first para_id; none gives null.
 */
@Dao
interface IntraRefDao {

    @Query("SELECT para_id FROM intra_ref WHERE glossary_text = :glossaryTextId")
    fun getParaIdByGlossaryTextId(glossaryTextId: Int): String?

}
