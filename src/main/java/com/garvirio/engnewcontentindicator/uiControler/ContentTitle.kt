package com.garvirio.engnewcontentindicator.uiControler

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import java.util.Locale

/**
 * The "new" label of the new-content indicator: shows [title] as a text, in capitals when
 * [allCaps] is true.
 */
@Composable
fun ContentTitle(title: String, allCaps: Boolean) {
    Text(text = if (allCaps) title.uppercase(Locale.getDefault()) else title)
}
