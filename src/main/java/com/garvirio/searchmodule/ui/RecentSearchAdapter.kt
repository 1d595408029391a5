/*
 * Binds recent search entries to RecyclerView rows and routes row taps. Each row shows the title
 * rendered from HTML and a category label looked up by a resource name built from the entry's
 * content type and subtype. Taps on the delete icon, or on a row whose content is unlocked, report
 * the adapter position to the registered OnListItemClick. Locked content goes to a separate
 * callback and is not opened. updateRecentSearchedItems replaces the whole list and redraws every
 * row.
 */
package com.garvirio.searchmodule.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView

import com.garvirio.searchmodule.R
import com.garvirio.searchmodule.navigationPort
import com.garvirio.searchmodule.data.model.RecentSearchItem
import com.garvirio.searchmodule.utils.OnListItemClick
import com.garvirio.searchmodule.utils.StringUtility
import com.garvirio.emee.util.utilities.ViewUtility

class RecentSearchAdapter(
    val context: Context, var recentSearchItems: List<RecentSearchItem>)
    : RecyclerView.Adapter<RecentSearchHolder>() {
    private var onListItemClick: OnListItemClick? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecentSearchHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.row_recent_item, parent, false)
        return RecentSearchHolder(view)
    }

    override fun onBindViewHolder(holder: RecentSearchHolder, position: Int) {

       holder.title.text = HtmlCompat.fromHtml(
           recentSearchItems[position].title,
           HtmlCompat.FROM_HTML_MODE_LEGACY
       )

        // For example, contentType 3 and contentSubType 12 give the resource name itemContent312.
        holder.category.text = StringUtility.getInstance().getStringResourceByName(
            context, "itemContent${recentSearchItems[position].contentType}${recentSearchItems[position].contentSubType}")
        holder.deleteIcon.setOnClickListener {
            onListItemClick?.onClick(it, holder.adapterPosition)
        }
        holder.itemRow.setOnClickListener {
            ViewUtility.getInstance().hideKeyboard(context, it)
            // Content counts as locked if either the subtype's home section or the type's home
            // category is locked; in that case nothing is opened.
            if (navigationPort.isHomeSectionOfContentItemLocked(recentSearchItems[position].contentSubType) || navigationPort.isHomeCategoryLocked(recentSearchItems[position].type)){
                onListItemClick?.onLockedContentClick()
            }
            else {
                navigationPort.contentOpened(context, recentSearchItems[position].contentSubType)
                // The row tap and the delete tap both call onClick with the same position, and
                // only the view passed in differs.
                onListItemClick?.onClick(it, holder.adapterPosition)
            }

        }
    }

    override fun getItemCount() = recentSearchItems.size

    fun setItemClickListener(listener: OnListItemClick) {
        this.onListItemClick = listener
    }

    fun updateRecentSearchedItems(updatedRecentSearchedItems: List<RecentSearchItem>){
        recentSearchItems = updatedRecentSearchedItems
        notifyDataSetChanged()
    }
}
