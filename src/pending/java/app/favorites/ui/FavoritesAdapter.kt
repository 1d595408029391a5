/*
 * Supplies FavoriteViewHolder rows to a RecyclerView from the list it was given, binding the item
 * at each position with one shared click listener. The adapter keeps the list it receives, not a
 * copy, so changes to that list appear only after the adapter is notified.
 */
package app.favorites.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import model.FavoriteItem

class FavoritesAdapter constructor(
        private val favoritesList: ArrayList<FavoriteItem>,
        private val onFavoriteItemClickListener: OnFavoriteItemClickListener
) : RecyclerView.Adapter<FavoriteViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavoriteViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return FavoriteViewHolder(inflater, parent)
    }

    override fun getItemCount(): Int {
        return favoritesList.size
    }

    override fun onBindViewHolder(holder: FavoriteViewHolder, position: Int) {
        // position indexes favoritesList directly, so it must be in 0 until favoritesList.size.
        holder.bind(favoritesList[position], onFavoriteItemClickListener)
    }
}
