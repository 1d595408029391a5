/*
 * Stores preferences in one private SharedPreferences file, implementing both the core and the
 * local PreferencePort. Its constructor puts the given Context into the shared
 * applicationLiveData. Each method then reads that Context back and reopens the preferences, so
 * building an instance comes before any call.
 */
package com.garvirio.preferences

import android.content.Context

class PreferenceBuilderImp @com.garvirio.core.IntegrationDsl constructor(context: Context) :
    com.garvirio.core.ports.PreferencePort, PreferencePort {

    init {
        // LiveData's value setter must run on the main thread, so the constructor has to run there
        // too.
        applicationLiveData.value = context
    }

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background.
     */
    override fun saveInt(key: String, value: Int) {
        applicationLiveData.getApplicationContext()
            .getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE).edit()
            .putInt(key, value).apply()

    }

    /**
     * SharedPreferences throws ClassCastException if the key holds a value of another type.
     */
    override fun loadInt(key: String, defaultValue: Int): Int {
        return applicationLiveData.getApplicationContext()
            .getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
            .getInt(key, defaultValue)
    }

    override fun saveBoolean(key: String, value: Boolean) {
        applicationLiveData.getApplicationContext()
            .getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE).edit()
            .putBoolean(key, value).apply()
    }

    override fun loadBoolean(key: String, defaultValue: Boolean): Boolean {
        return applicationLiveData.getApplicationContext()
            .getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
            .getBoolean(key, defaultValue)
    }


    override fun saveString(key: String, value: String) {
        applicationLiveData.getApplicationContext()
            .getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE).edit()
            .putString(key, value).apply()
    }

    override fun loadString(key: String, defaultValue: String): String {
        return applicationLiveData.getApplicationContext()
            .getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
            .getString(key, defaultValue) ?: defaultValue
    }

    override fun isSaved(key: String): Boolean {
        return applicationLiveData.getApplicationContext()
            .getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE).contains(key)
    }

    override fun remove(key: String) {
        applicationLiveData.getApplicationContext()
            .getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE).edit().remove(key).apply()
    }
}
