/*
 * A Toolbar that configures itself from a single ToolbarListener and adds an end-aligned text
 * button for a reference. setUpToolbarListener reads the title, subtitle, reference and menu from
 * the listener once, so a later change on the listener shows only after another call. Taps on the
 * reference button go to a separately set ReferenceClickListener.
 */
package com.garvirio.apptoolbar

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.text.HtmlCompat

/**
 * The modules' top bar: title, subtitle (HTML allowed), back arrow, an optional menu and an optional
 * reference button, all asked of the screen's listener when it is set.
 */
class AppToolBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    Toolbar(context, attrs) {

    /**
     * Stays hidden until a listener supplies a reference; the padding values are in pixels.
     */
    val referenceButton = TextView(context).apply {
        text = context.getString(com.elsevier.enfermeria.R.string.toolbar_reference)
        setPadding(24, 0, 24, 0)
        visibility = GONE
    }
    private var referenceClickListener: ReferenceClickListener? = null
    private var reference: Reference? = null

    init {
        addView(referenceButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.END))
        // Both fields are read at tap time, so the two listeners can be set in either order; the
        // tap does nothing while either one is null.
        referenceButton.setOnClickListener { reference?.let { referenceClickListener?.onReferenceButtonClick(it) } }
    }

    fun setUpToolbarListener(listener: ToolbarListener) {
        title = listener.getTitle()
        subtitle = listener.getSubtitle()?.let { HtmlCompat.fromHtml(it, 0) }
        setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        setNavigationOnClickListener { listener.onBackClick() }
        reference = listener.getReference()
        referenceButton.visibility = if (reference == null) GONE else VISIBLE
        // Cleared first so that a second call does not add menu items on top of the earlier ones.
        menu.clear()
        listener.getMenu()?.let { toolbarMenu ->
            inflateMenu(toolbarMenu.menuRes)
            setOnMenuItemClickListener { toolbarMenu.onItemClick(it.itemId) }
        }
    }

    fun setOnReferenceClickListener(listener: ReferenceClickListener?) {
        referenceClickListener = listener
    }

    interface ToolbarListener {
        fun getMenu(): ToolbarMenu? = null
        fun getSubtitle(): String?
        fun onBackClick()
        fun getTitle(): String?
        fun getReference(): Reference? = null
    }
}
