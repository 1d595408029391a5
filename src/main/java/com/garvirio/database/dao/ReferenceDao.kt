/*
 * Reads the references table, either all rows sorted by reference_title or a single row by id. The
 * table name is backticked in each query because REFERENCES is an SQL keyword.
 */
package com.garvirio.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.garvirio.database.ReferenceRoomEntity
import com.garvirio.database.relations.CompleteReference

@Dao
interface ReferenceDao {

    // Get All Reference
    @Query("SELECT * FROM `references` ORDER BY reference_title ASC")
    fun getAllReferences(): List<CompleteReference>


    /**
     * Returns the bare entity, not the CompleteReference relation.
     */
    @Query("SELECT * FROM `references` WHERE id = :id")
    fun getReferenceById(id: Int): ReferenceRoomEntity
}
