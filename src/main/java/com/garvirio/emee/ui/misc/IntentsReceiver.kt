/*
 * Forwards every broadcast to the activity's onIntentReceived, passing that activity and ignoring
 * the context argument.
 */
package com.garvirio.emee.ui.misc

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.garvirio.emee.ui.main.MainActivity

class IntentsReceiver(private val mainActivity: MainActivity) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent) {
        mainActivity.onIntentReceived(mainActivity, intent)
    }
}
