package com.garvirio.database.dao

import androidx.room.Dao
import androidx.room.Query

/**
 * LIMIT 1 keeps one sectionRef when several cross refs share a glossaryText.
 */
@Dao
interface CrossRefDao {

    @Query("SELECT sectionRef FROM cross_refs WHERE glossaryText = :glossaryTextId Limit 1")
    fun getSectionRefByGlossaryTextId(glossaryTextId: Int): String

}
