/*
 * Part of the stand-in for Jetpack Compose (no registry here serves it): not a Compose API. It holds
 * the "current container", the AbstractComposeView that is filling itself, so that the composables
 * it calls (androidx.compose.material.Text) know where to add their views.
 */
package androidx.compose.ui.platform

import android.view.ViewGroup

internal object ViewComposition {

    private val containers = ThreadLocal.withInitial { ArrayDeque<ViewGroup>() }

    /** The container being filled; composables called outside a filling fail, as in Compose. */
    fun current(): ViewGroup =
        containers.get().lastOrNull()
            ?: throw IllegalStateException("A @Composable function was called outside a ComposeView's content")

    /** Empties the container, then runs the content with it as the current container. */
    fun fill(container: ViewGroup, content: () -> Unit) {
        container.removeAllViews()
        val stack = containers.get()
        stack.addLast(container)
        try {
            content()
        } finally {
            stack.removeLast()
        }
    }
}
