/*
 * Callbacks from a favorite row: normal tap, tap on locked content, and long press.
 */
package com.garvirio.favoritemodule.ui

import com.garvirio.favoritemodule.data.model.FavoriteItem

interface OnFavoriteItemClickListener {
    fun onClick(favorite: FavoriteItem)
    fun onLockedContentClick()
    fun onLongClick(favorite: FavoriteItem)
}
