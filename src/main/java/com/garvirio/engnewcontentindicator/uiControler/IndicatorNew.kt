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


    // Inflates the indicator layout and shows the title in its Compose view.
    private fun initView(context: Context, title: String) {
        val inflater = LayoutInflater.from(context)
        // With attachToRoot true, root is this view, so the lookup below searches the inflated
        // children.
        val root = inflater.inflate(R.layout.indicator, this, true)
        val composeView = root.findViewById<ComposeView>(R.id.composeView)
        composeView.setContent {
            ContentTitle(title, false)
        }
    }

    /**
     * Inflates the layout on the first call; later calls update the existing Compose view.
     */
    fun setTitle(title: String) {
        val composeView = findViewById<ComposeView>(R.id.composeView)
        if (composeView != null) {
            composeView.setContent {
                ContentTitle(title, false)
            }
        } else {
            initView(context,title)
        }
    }
}
