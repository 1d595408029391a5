/*
 * Posts each received intent into the view model's intents channel from a coroutine; it is skipped
 * when homeViewModel is null.
 */
package com.garvirio.emee.ui.misc

import android.content.Intent

import androidx.lifecycle.lifecycleScope

import com.garvirio.emee.ui.main.MainActivity

import kotlinx.coroutines.launch

fun MainActivity.onIntentReceived(mainActivity: MainActivity, intent: Intent) {
    lifecycleScope.launch { mainActivity.homeViewModel?.intents?.send(intent) }
}
