/*
 * Declares the favorites contract: two writes that return nothing and one read exposing all items
 * as LiveData.
 */
package com.garvirio.favoritemodule.data.repository

import androidx.lifecycle.LiveData
import com.garvirio.favoritemodule.data.model.FavoriteItem

interface FavoritesRepository {

    fun addToFavorites(favoriteItem: FavoriteItem)

    fun removeItemFromFavoriteByItemId(favoriteItemId: Int)

    fun retrieveFavoritesItems(): LiveData<List<FavoriteItem>>

}
