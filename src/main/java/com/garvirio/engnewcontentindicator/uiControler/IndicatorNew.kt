package com.garvirio.engnewcontentindicator.uiControler

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import com.elsevier.enfermeria.R

/**
 * Without a title attribute, nothing is inflated until setTitle is called.
 */
class IndicatorNew : FrameLayout {

    var cont: Context? = null

    /**
     * This constructor leaves cont null and inflates at once with an empty title.
     */
    constructor(context: Context) : super(context) {
        initView(
            context,
            ""
        )
    }


    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        cont = context
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.indicatorNew,
            0,
            0
        )
        val title = typedArray?.getString(R.styleable.indicatorNew_title)
        typedArray.recycle()
        // A missing title attribute skips inflation.
        title?.let { initView(context, title) }
    }


    // Inflates the indicator layout unless it is already there, and shows the title in its
    // Compose view.
    private fun initView(context: Context, title: String) {
        // With attachToRoot true, root is this view, so the lookup searches the inflated children.
        val composeView = findViewById<ComposeView>(R.id.composeView)
            ?: LayoutInflater.from(context).inflate(R.layout.indicator, this, true)
                .findViewById<ComposeView>(R.id.composeView)
        composeView.setContent {
            ContentTitle(title, false)
        }
    }

    /**
     * Inflates the layout on the first call; later calls update the existing Compose view.
     */
    fun setTitle(title: String) {
        initView(context,title)
    }
}
