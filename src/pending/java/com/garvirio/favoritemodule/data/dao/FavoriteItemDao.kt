package com.garvirio.favoritemodule.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.garvirio.favoritemodule.data.model.FavoriteItem

@Dao
interface FavoriteItemDao {

    /**
     * With id left at 0, Room generates a new key, so IGNORE never fires on it and the same
     * ITEM_ID can be stored twice.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun addFavorite(favoriteItem: FavoriteItem)

    @Query("SELECT * FROM favorites ORDER BY ITEM_ID DESC")
    fun retrieveAllItems(): LiveData<List<FavoriteItem>>

    /**
     * Matches on ITEM_ID, not the generated id, so every row for that item is deleted, whatever
     * the USER_ID.
     */
    @Query("DELETE FROM favorites WHERE ITEM_ID = :favoriteItemId")
    fun removeItemFromFavoriteByItemId(favoriteItemId: Int)

}
