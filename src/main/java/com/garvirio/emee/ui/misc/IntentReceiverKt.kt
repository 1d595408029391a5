/*
 * Queues a received intent for the collector started in handleIntents. Nothing is sent when
 * userViewModel is null, and send suspends until the queue accepts the intent.
 */
package com.garvirio.emee.ui.misc

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.garvirio.emee.ui.main.MainActivity
import kotlinx.coroutines.launch

fun MainActivity.onIntentReceived(mainActivity: MainActivity, intent: Intent) {

    lifecycleScope.launch {
        mainActivity.userViewModel?.getIntents()?.send(intent)
    }


}
