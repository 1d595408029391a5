/*
 * Stand-in for Jetpack Compose's androidx.compose.ui.platform.AbstractComposeView (no registry here
 * serves Compose): a FrameLayout that fills itself with real views by calling its Content() once
 * it is attached to a window, or at once when createComposition() is called. Only the members this
 * app's views use.
 */
package androidx.compose.ui.platform

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.runtime.Composable

abstract class AbstractComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** True once Content() has filled this view (and until new content asks for another filling). */
    var hasComposition: Boolean = false
        private set

    /** The view's content: the composables it calls add their views to this view. */
    @Composable
    abstract fun Content()

    /** Fills this view now with what Content() adds, replacing what it held. */
    fun createComposition() {
        ViewComposition.fill(this) { Content() }
        hasComposition = true
    }

    /** Empties this view; the next attachment fills it again. */
    fun disposeComposition() {
        removeAllViews()
        hasComposition = false
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!hasComposition) createComposition()
    }
}
