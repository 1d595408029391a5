/*
 * Backs a RecyclerView with a list of favorites, creating a row holder per view and binding each
 * position's item together with the one shared click listener.
 */
package com.garvirio.favoritemodule.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garvirio.favoritemodule.data.model.FavoriteItem

/**
 * The list is kept by reference, so changes the caller makes to it appear only after the adapter
 * is notified.
 */
class FavoritesAdapter(
    private val favoritesList: ArrayList<FavoriteItem>,
    private val onFavoriteItemClickListener: OnFavoriteItemClickListener
) : RecyclerView.Adapter<FavoritesViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavoritesViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return FavoritesViewHolder(inflater, parent)
    }

    override fun onBindViewHolder(
        holder: FavoritesViewHolder,
        position: Int
    ) {
        holder.bind(favoritesList[position], onFavoriteItemClickListener)
    }

    override fun getItemCount(): Int {
        return favoritesList.size
    }
}
