package com.garvirio.apptoolbar

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The screens' top bar: a back arrow, the title and an optional subtitle, all asked of the
 * listener the screen sets.
 */
class AppToolBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    interface ToolbarListener {
        fun getSubtitle(): String?
        fun getTitle(): String?
        fun getReference(): Reference?
        fun onBackClicked()
    }

    val backView = ImageView(context).apply { setImageResource(android.R.drawable.ic_media_previous) }
    val titleView = TextView(context)
    val subtitleView = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val texts = LinearLayout(context).apply { orientation = VERTICAL }
        texts.addView(titleView)
        texts.addView(subtitleView)
        addView(backView)
        addView(texts)
    }

    fun setUpToolbarListener(listener: ToolbarListener) {
        titleView.text = listener.getTitle()
        val subtitle = listener.getSubtitle()
        subtitleView.text = subtitle
        subtitleView.visibility = if (subtitle.isNullOrEmpty()) GONE else VISIBLE
        backView.setOnClickListener { listener.onBackClicked() }
    }
}
