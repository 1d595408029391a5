/*
 * Stand-in for Jetpack Compose's androidx.compose.ui.platform.ComposeView (no registry here serves
 * Compose): an AbstractComposeView (a FrameLayout) whose setContent runs the given content at once,
 * so that the composables it calls add real views into this view, replacing the previous content.
 */
package androidx.compose.ui.platform

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable

class ComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    private var content: (@Composable () -> Unit)? = null

    @Composable
    override fun Content() {
        content?.invoke()
    }

    /** Sets the view's content and fills the view with it. */
    fun setContent(content: @Composable () -> Unit) {
        this.content = content
        createComposition()
    }
}
