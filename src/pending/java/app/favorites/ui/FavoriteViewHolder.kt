/*
 * Inflates one favorite row and, on bind, fills in its title and category and wires up its click
 * handlers. A tap reaches listener.onItemClick only when neither the content nor its catalog is
 * locked in the repository; otherwise it goes to onLockedItemClick. A long press always goes to
 * onItemLongClick. Each bind replaces both listeners, so a recycled row acts on the favorite it
 * currently shows.
 */
package app.favorites.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import common.R
import common.StringResources
import model.FavoriteItem
import services.Services

class FavoriteViewHolder constructor(inflater: LayoutInflater, parent: ViewGroup) : RecyclerView.ViewHolder(
    inflater.inflate(R.layout.favorite_item, parent, false)
) {

    private var titleText: TextView = itemView.findViewById(R.id.txt_favorite_item)
    private var categoryText: TextView = itemView.findViewById(R.id.txt_favorite_category)
    private var row: View = itemView.findViewById(R.id.itemRow)

    private fun onItemClick(
        favorite: FavoriteItem,
        listener: OnFavoriteItemClickListener,
        v: View
    ) {
        // Both lock checks must be false to open the item; either lock alone routes the tap to
        // onLockedItemClick.
        if (!Services.repository().isContentLocked(favorite.contentId)
            && !Services.repository().isCatalogLocked(favorite.catalogId))
            listener.onItemClick(favorite)
        else
            listener.onLockedItemClick()

    }

    private fun onItemLongClick(
        listener: OnFavoriteItemClickListener,
        favorite: FavoriteItem,
        v: View
    ): Boolean {
        listener.onItemLongClick(favorite)
        // Returning true consumes the long press, so no ordinary click is delivered after it.
        return true
    }

    fun bind(favorite: FavoriteItem, onFavoriteItemClickListener: OnFavoriteItemClickListener) {
        // The title may carry HTML markup, which is rendered as styled text in legacy mode.
        titleText.text = HtmlCompat.fromHtml(favorite.title, HtmlCompat.FROM_HTML_MODE_LEGACY)
        // Uses the same "itemContent" + type + id key scheme as the toolbar title in
        // openFavoriteContent.
        val str = StringResources.getStringByName(
            Services.context(),
            "itemContent" + favorite.contentType + favorite.contentId
        )

        categoryText.text = str
        row.setOnClickListener { v -> onItemClick(favorite, onFavoriteItemClickListener, v) }
        row.setOnLongClickListener { v -> onItemLongClick(onFavoriteItemClickListener, favorite, v) }
    }
}
