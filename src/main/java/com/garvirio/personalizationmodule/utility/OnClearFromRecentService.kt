package com.garvirio.personalizationmodule.utility

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder

/**
 * Started by the personalisation host activity. When the user clears the app from the recent
 * tasks, the activity's onDestroy may never run, so this service drops the answers collected
 * during the onboarding (the same four entries the activity removes) and stops itself. It needs
 * `android:stopWithTask="false"` in the manifest to be told that the task was removed.
 */
class OnClearFromRecentService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_NOT_STICKY

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        getSharedPreferences("personalization Preference", Context.MODE_PRIVATE).edit()
            .remove("metadata shared preference")
            .remove("auth metadata shared preference")
            .remove("analytics metadata shared preference")
            .remove("pendo metadata shared preference")
            .apply()
        stopSelf()
    }
}
