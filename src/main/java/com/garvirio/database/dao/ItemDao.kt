package com.garvirio.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.garvirio.database.relations.CompleteItem

/**
 * Returns direct children only, so each deeper level needs a call per parent.
 */
@Dao
interface ItemDao {

    // Get All Children for the current Parent
    @Transaction
    @Query("SELECT * FROM items WHERE item_parent = :itemId")
    fun getChildsForItem(itemId: Int): List<CompleteItem>
}
