package com.garvirio.searchmodule.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.garvirio.searchmodule.data.model.RecentSearchItem

/**
 * DAO for recent searches in the Room DB.
 */

@Dao
interface SearchItemDao {
    /**
     * Newest first by date; the LiveData emits again whenever the table changes.
     */
    @Query("select * from searched_item order by date DESC LIMIT :itemsCount")
    fun getRecentRecentSearchItems(itemsCount: Int): LiveData<List<RecentSearchItem>>

    /**
     * A row with the same primary key is overwritten rather than duplicated.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addRecentSearch(recentRecentSearchItem: RecentSearchItem)

    @Delete
    fun deleteRecentSearch(recentRecentSearchItem: RecentSearchItem)
}
