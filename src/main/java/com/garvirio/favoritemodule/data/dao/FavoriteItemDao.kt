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
     * With id left at 0, Room generates a new key; the unique index on item_id makes REPLACE
     * overwrite the row already stored for that item.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addFavorite(favoriteItem: FavoriteItem)

    @Query("SELECT * FROM favorite_item order by title COLLATE nocase")
    fun retrieveAllItems(): LiveData<List<FavoriteItem>>

    /**
     * Matches on item_id, not the generated id, so every row for that item is deleted, whatever
     * the user_id.
     */
    @Query("DELETE  FROM favorite_item WHERE item_id = :favoriteItemId ")
    fun removeItemFromFavoriteByItemId(favoriteItemId: Int)

}
