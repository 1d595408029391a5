/*
 * Binds one favorite row: renders the HTML title, looks up the category label by a resource name
 * built from the item's content type and subtype, and wires clicks. A tap asks the favorite port
 * whether the item is locked and routes to the matching listener method; a long press goes
 * straight to onLongClick.
 */
package com.garvirio.favoritemodule.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView

import com.garvirio.favoritemodule.R
import com.garvirio.favoritemodule.getStringResourceByName
import com.garvirio.favoritemodule.data.model.FavoriteItem
import com.garvirio.favoritemodule.source.appContext
import com.garvirio.favoritemodule.source.favoritePort

class FavoritesViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
    RecyclerView.ViewHolder(
        inflater.inflate(R.layout.row_favorite_item, parent, false)
    ) {

    private var favoriteItem: TextView = itemView.findViewById(R.id.txt_favorite_item)
    private var favoriteCategoryItem: TextView = itemView.findViewById(R.id.txt_favorite_category)

    private var itemRow: View = itemView.findViewById(R.id.itemRow)

    fun bind(favorite: FavoriteItem, onFavoriteItemClickListener: OnFavoriteItemClickListener) {
        favoriteItem.text = HtmlCompat.fromHtml(
            favorite.title,
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )

        // For example, contentType 1 and contentSubType 3 resolve the string named itemContent13.
        favoriteCategoryItem.text =
            getStringResourceByName(
                appContext,
                "itemContent" + favorite.contentType + favorite.contentSubType
            )

        // Lock checks run at tap time, not at bind time, so a lock change takes effect on the next
        // tap without rebinding.
        itemRow.setOnClickListener {
            if (favoritePort.isHomeSectionOfContentItemLocked(
                    favorite.contentSubType
                ) || favoritePort.isHomeCategoryLocked(
                    favorite.type
                )
            ) {
                onFavoriteItemClickListener.onLockedContentClick()
                return@setOnClickListener
            } else {
                onFavoriteItemClickListener.onClick(favorite)
            }
        }

        itemRow.setOnLongClickListener {
            onFavoriteItemClickListener.onLongClick(favorite)
            // Returning true marks the long press handled, so no normal click follows it.
            true
        }
    }
}
