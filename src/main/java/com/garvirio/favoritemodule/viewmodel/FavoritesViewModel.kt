/*
 * A ViewModel that passes each call straight to FavoritesRepository. Reading favorites returns the
 * repository's LiveData list unchanged, and adding or removing an item by id is handed on
 * directly, so any threading or storage work happens in the repository. Because the repository
 * comes in through the constructor, a ViewModel factory or injector has to build this class.
 */
package com.garvirio.favoritemodule.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.garvirio.favoritemodule.data.model.FavoriteItem
import com.garvirio.favoritemodule.data.repository.FavoritesRepository

/**
 * Favorites view model
 */
class FavoritesViewModel(private val favoritesRepository: FavoritesRepository): ViewModel() {

    /**
     * Get favorites
     */
    fun getFavorites(): LiveData<List<FavoriteItem>> {
        return favoritesRepository.retrieveFavoritesItems()
    }

    /**
     * Add to favorites
     */
    fun addToFavorites(favoriteItem: FavoriteItem){
        favoritesRepository.addToFavorites(favoriteItem)
    }

    /**
     * Remove item from favorite by item id
     */
    fun removeItemFromFavoriteByItemId(favoriteItemId: Int){
        favoritesRepository.removeItemFromFavoriteByItemId(favoriteItemId)
    }

}
