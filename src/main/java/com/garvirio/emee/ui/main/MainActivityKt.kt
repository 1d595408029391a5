/*
 * Registers navHelper as a non-exported broadcast receiver for the actions from
 * createIntentFilter, and starts a coroutine that takes queued intents from the view model and
 * passes each one to dispatchIntent. Call unregisterIntentReceiver only after handleIntents,
 * because unregistering a receiver that was never registered throws.
 */
package com.garvirio.emee.ui.main

import android.content.Context
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.garvirio.emee.ui.misc.createIntentFilter
import com.garvirio.emee.ui.misc.dispatchIntent
import kotlinx.coroutines.launch

fun MainActivity.handleIntents() {
    // Context.RECEIVER_NOT_EXPORTED exists only from API 33, so older versions go through
    // ContextCompat with its own constant.
    if (Build.VERSION.SDK_INT >= 33) {
        registerReceiver(navHelper, createIntentFilter(), Context.RECEIVER_NOT_EXPORTED)
    } else {
        ContextCompat.registerReceiver(
            this,
            navHelper,
            createIntentFilter(),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    // The loop suspends while the queue is empty and stops when the lifecycle scope is cancelled.
    // userViewModel must be non-null when the coroutine starts.
    lifecycleScope.launch {
        // Dispatches every intent queued on the view model's channel
        for (intent in userViewModel!!.getIntents()) {
            dispatchIntent(intent)
        }
    }

}

fun MainActivity.unregisterIntentReceiver() {
    unregisterReceiver(navHelper)
}
