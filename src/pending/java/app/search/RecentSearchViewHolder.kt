/*
 * Holds one recent-search row's views, found by id once when the holder is created so each bind
 * reuses them: title and category texts, delete icon and clickable row.
 */
package app.search

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import app.R

class RecentSearchViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
    val title: TextView = itemView.findViewById(R.id.txt_recent_item)
    val category: TextView = itemView.findViewById(R.id.category_recent_item)
    val deleteIcon: ImageView = itemView.findViewById(R.id.icon_delete_history)
    val itemRow: ConstraintLayout = itemView.findViewById(R.id.itemRow)
}
