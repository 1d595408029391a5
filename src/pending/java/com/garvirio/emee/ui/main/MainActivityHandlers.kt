/*
 * Registers the non-exported receiver for the filtered actions and drains the view model's intents
 * channel into onHandleIntent until the lifecycle ends; unHandleIntents must follow to unregister.
 */
@file:JvmName("MainActivityKt")

package com.garvirio.emee.ui.main

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.garvirio.emee.ui.misc.intentsFilter
import com.garvirio.emee.ui.misc.onHandleIntent

import kotlinx.coroutines.launch

fun MainActivity.handleIntents() {
    ContextCompat.registerReceiver(this, intentReceiver, intentsFilter(), ContextCompat.RECEIVER_NOT_EXPORTED)
    lifecycleScope.launch {
        // Throws if homeViewModel is null when this coroutine starts.
        for (intent in homeViewModel!!.intents) {
            onHandleIntent(intent)
        }
    }
}

fun MainActivity.unHandleIntents() {
    unregisterReceiver(intentReceiver)
}
