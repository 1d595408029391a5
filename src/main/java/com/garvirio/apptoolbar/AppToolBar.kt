package com.garvirio.apptoolbar

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.Toolbar

/**
 * The modules' top bar: title, subtitle, back arrow and an optional menu, all asked of the screen's
 * listener when it is set.
 */
class AppToolBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    Toolbar(context, attrs) {

    fun setUpToolbarListener(listener: ToolbarListener) {
        title = listener.getTitle()
        subtitle = listener.getSubtitle()
        setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        setNavigationOnClickListener { listener.onBackClick() }
        menu.clear()
        listener.getMenu()?.let { toolbarMenu ->
            inflateMenu(toolbarMenu.menuRes)
            setOnMenuItemClickListener { toolbarMenu.onItemClick(it.itemId) }
        }
    }

    interface ToolbarListener {
        fun getMenu(): ToolbarMenu? = null
        fun getSubtitle(): String?
        fun onBackClick()
        fun getTitle(): String?
        fun getReference(): Reference? = null
    }
}
