package com.garvirio.apptoolbar

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The screens' top bar: a back button and the title, with the searched text under it when there
 * is one. The screen fills it through [setUpToolbarListener].
 */
class AppToolBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    interface ToolBarListener {
        fun getTitle(): String
        fun searchText(): String?
        fun onBackAction()
        fun reference(): Reference?
    }

    val backButton = TextView(context).apply {
        text = "‹"
        textSize = 28f
        setPadding(24, 0, 24, 0)
        contentDescription = context.getString(com.elsevier.enfermeria.R.string.toolbar_back)
    }
    val titleView = TextView(context).apply { textSize = 20f }
    val subtitleView = TextView(context).apply { visibility = GONE }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(backButton)
        addView(LinearLayout(context).apply {
            orientation = VERTICAL
            addView(titleView)
            addView(subtitleView)
        })
    }

    fun setUpToolbarListener(listener: ToolBarListener) {
        titleView.text = listener.getTitle()
        val searched = listener.searchText()
        subtitleView.text = searched
        subtitleView.visibility = if (searched.isNullOrEmpty()) GONE else VISIBLE
        backButton.setOnClickListener { listener.onBackAction() }
    }
}
