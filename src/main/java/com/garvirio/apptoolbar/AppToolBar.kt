package com.garvirio.apptoolbar

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.text.HtmlCompat

/**
 * The screens' top bar: a back button and the title, with the searched text under it when there
 * is one, and a reference button when the screen has a reference. The screen fills it through
 * [setUpToolbarListener].
 */
class AppToolBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    interface ToolBarListener {
        fun getTitle(): String
        fun searchText(): String?
        fun onBackAction()
        fun reference(): Reference?
    }

    /** The lab-values screen's form of [ToolBarListener]. */
    interface UpToolbarListener {
        fun getTitle(): String?
        fun getSearchedText(): String?
        fun getReference(): Reference?
        fun onBackClick()
    }

    val backButton = TextView(context).apply {
        text = "‹"
        textSize = 28f
        setPadding(24, 0, 24, 0)
        contentDescription = context.getString(com.elsevier.enfermeria.R.string.toolbar_back)
    }
    val titleView = TextView(context).apply { textSize = 20f }
    val subtitleView = TextView(context).apply { visibility = GONE }
    val referenceButton = TextView(context).apply {
        text = context.getString(com.elsevier.enfermeria.R.string.toolbar_reference)
        setPadding(24, 0, 24, 0)
        visibility = GONE
    }
    private var referenceClickListener: ReferenceClickListener? = null
    private var reference: Reference? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(backButton)
        addView(LinearLayout(context).apply {
            orientation = VERTICAL
            addView(titleView)
            addView(subtitleView)
        }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(referenceButton)
        referenceButton.setOnClickListener { reference?.let { referenceClickListener?.onReferenceButtonClick(it) } }
    }

    fun setUpToolbarListener(listener: ToolBarListener) {
        titleView.text = listener.getTitle()
        val searched = listener.searchText()
        subtitleView.text = searched
        subtitleView.visibility = if (searched.isNullOrEmpty()) GONE else VISIBLE
        backButton.setOnClickListener { listener.onBackAction() }
    }

    fun setUpToolbarListener(listener: UpToolbarListener) {
        titleView.text = listener.getTitle()
        val searched = listener.getSearchedText()
        subtitleView.text = if (searched == null) null else HtmlCompat.fromHtml(searched, 0)
        subtitleView.visibility = if (searched.isNullOrEmpty()) GONE else VISIBLE
        reference = listener.getReference()
        referenceButton.visibility = if (reference == null) GONE else VISIBLE
        backButton.setOnClickListener { listener.onBackClick() }
    }

    fun setOnReferenceClickListener(listener: ReferenceClickListener?) {
        referenceClickListener = listener
    }
}
