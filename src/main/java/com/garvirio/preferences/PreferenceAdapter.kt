/*
 * Shares the SharedPreferences file name and the Context that the preference adapter reads.
 */
package com.garvirio.preferences

import android.content.Context
import androidx.lifecycle.MutableLiveData

const val PREFERENCES_NAME = "PREFERENCES_NAME"

val applicationLiveData = MutableLiveData<Context>()

/**
 * Throws if no Context has been set, so PreferenceBuilderImp must be built before any preference
 * call.
 */
fun MutableLiveData<Context>.getApplicationContext(): Context {
    return this.value!!
}
