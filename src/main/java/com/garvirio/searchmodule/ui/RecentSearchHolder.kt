/*
 * Holds the four views of a recent-search row. Each one is looked up by id once, when the holder
 * is created, so binding a row reuses these references.
 */
package com.garvirio.searchmodule.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.garvirio.searchmodule.R

class RecentSearchHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val title: TextView = itemView.findViewById(R.id.txt_recent_item)
    val category: TextView = itemView.findViewById(R.id.category_recent_item)
    val deleteIcon: ImageView = itemView.findViewById(R.id.icon_delete_history)
    val itemRow: ConstraintLayout = itemView.findViewById(R.id.itemRow)
}
