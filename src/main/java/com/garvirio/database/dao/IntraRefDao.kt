package com.garvirio.database.dao

import androidx.room.Dao
import androidx.room.Query

/**
 * If several rows share textId, Room returns the first paraId.
 */
@Dao
interface IntraRefDao {

    @Query("SELECT paraId FROM intra_refs WHERE textId =:glossaryTextId")
    fun getParaIdByGlossaryTextId(glossaryTextId: Int): String

}
