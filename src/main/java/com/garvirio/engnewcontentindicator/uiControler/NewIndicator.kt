/*
 * A Compose-backed Android view that can be created in code or declared in XML; its Content hook
 * renders MyComposable, which shows one fixed text label.
 */
package com.garvirio.engnewcontentindicator.uiControler

import android.content.Context
import android.util.AttributeSet
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AbstractComposeView

class NewIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr)
{
        @Composable
        override fun Content() {
            MyComposable()
        }

    @Composable
    fun MyComposable() {
        Text(text = "Hello jetpack")
    }
}
