/*
 * Reads every Overviews row as a CompleteOverViewItem, ordered by ascending ovr_id.
 */
package com.garvirio.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.garvirio.database.relations.CompleteOverViewItem

@Dao
interface OverViewItemDAO {
    // Get All Overview Items
    @Query("SELECT * FROM Overviews ORDER BY ovr_id ASC")
    fun getAllOverviewItems(): List<CompleteOverViewItem>
}
