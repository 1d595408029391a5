/*
 * Shows recent searches in a RecyclerView, one inflated recent_item row each, with an
 * HTML-rendered title and a category label looked up by string key. Row taps play a click sound,
 * then either report the item as unavailable or select it and pass the click to the listener;
 * delete-icon taps reach the same onItemClick callback. updateRecentSearchItems replaces the whole
 * list and redraws every row.
 */
package app.search

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView

import app.ContentManager
import app.R
import app.common.ContentStrings
import app.common.RecentSearchListener
import app.common.SoundPlayer
import app.model.RecentSearchItem

class RecentSearchAdapter(
    private val context: Context,
    private var recentSearchItems: List<RecentSearchItem>
): RecyclerView.Adapter<RecentSearchViewHolder>() {

    /**
     * Stays null until setListener; clicks before that still play the sound and select items but
     * notify no one.
     */
    private var listener: RecentSearchListener? = null

    fun updateRecentSearchItems(updatedRecentSearchedItems: List<RecentSearchItem>) {
        recentSearchItems = updatedRecentSearchedItems
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecentSearchViewHolder {
        val inflater = LayoutInflater.from(context)
        return RecentSearchViewHolder(inflater.inflate(R.layout.recent_item, parent, false))
    }

    override fun onBindViewHolder(holder: RecentSearchViewHolder, position: Int) {
        holder.title.text = HtmlCompat.fromHtml(
            recentSearchItems[position].title(),
            HtmlCompat.FROM_HTML_MODE_LEGACY)
        // The key is "itemContent" followed by categoryId then itemId, so ids 3 and 12 give
        // "itemContent312".
        holder.category.text = ContentStrings.getInstance().getString(
            context,
            "itemContent" + recentSearchItems[position].categoryId() + recentSearchItems[position].itemId())
        holder.deleteIcon.setOnClickListener { view ->
            onDeleteClick(holder, view)
        }
        // position is fixed at bind time for the item lookup, while the listener receives
        // holder.adapterPosition as read at click time.
        holder.itemRow.setOnClickListener { view ->
            onRowClick(position, holder, view)
        }
    }

    private fun onRowClick(position: Int, holder: RecentSearchViewHolder, view: View) {
        SoundPlayer.getInstance().playClick(context, view)
        // A locked item or restricted group is never selected; only onItemUnavailable is called.
        if (ContentManager.getInstance().isLocked(recentSearchItems[position].itemId()) ||
            ContentManager.getInstance().isRestricted(recentSearchItems[position].groupId())) {
            listener?.onItemUnavailable()
        } else {
            ContentManager.getInstance().select(context, recentSearchItems[position].itemId())
            listener?.onItemClick(view, holder.adapterPosition)
        }
    }

    private fun onDeleteClick(holder: RecentSearchViewHolder, view: View) {
        listener?.onItemClick(view, holder.adapterPosition)
    }

    override fun getItemCount(): Int {
        return recentSearchItems.size
    }

    fun getRecentSearchItems(): List<RecentSearchItem> {
        return recentSearchItems
    }

    fun setListener(listener: RecentSearchListener) {
        this.listener = listener
    }
}
