/*
 * Stand-in for Jetpack Compose Material's androidx.compose.material.Text (no registry here serves
 * Compose): called while a ComposeView or AbstractComposeView fills itself, it adds a TextView
 * showing the text to that view. Only the parameter this app passes.
 */
package androidx.compose.material

import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ViewComposition

@Composable
fun Text(text: String) {
    val container = ViewComposition.current()
    val textView = TextView(container.context)
    textView.text = text
    container.addView(
        textView,
        ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    )
}
