package com.garvirio.engrevisionqacomponent_module.util

import android.view.View

/**
 * A tap on a revision category row: the row, its position, the category's title and whether the
 * row showed the new-content mark.
 */
interface CategoryClickListener {
    fun onClick(view: View?, position: Int, categoryTitle: String, isFromLongClick: Boolean)
}
