/*
 * Stores four kinds of user metadata as JSON strings in one private SharedPreferences file, each
 * under its own key, and reads them back into maps with Gson. Each save and get pair must use the
 * same file name and key. The general and Auth0 maps hold values of any type, while the Pendo and
 * analytics maps hold strings.
 */
package com.garvirio.personalizationmodule.data

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.garvirio.personalizationmodule.data.model.PersonalizationStep

/**
 * Private constructor: instances come only from getInstance.
 */
class PersonalizationRepository private constructor() {

    fun getPersonalizationSteps(context: Context): LiveData<List<PersonalizationStep>> {
        val liveData = MutableLiveData<List<PersonalizationStep>>()


        return liveData
    }

    fun saveUserMetaData(context: Context, metaData: Map<String, Any?>?) {
        val sharedPreference = context.getSharedPreferences("personalization Preference", Context.MODE_PRIVATE)
        val editor = sharedPreference.edit()
        // Under Gson's default settings, entries whose value is null are left out, so they read
        // back as absent keys.
        editor.putString("metadata shared preference", Gson().toJson(metaData))
        // apply updates the in-memory preferences at once, writes to disk in the background and
        // reports no success result.
        editor.apply()
    }

    fun getUserMetaData(context: Context): MutableMap<String, Any?>? {
        val sharedPreference = context.getSharedPreferences("personalization Preference", Context.MODE_PRIVATE)
        // When nothing has been saved under this key, the empty default string is what reaches
        // Gson.
        val metaData = sharedPreference.getString("metadata shared preference", "")
        // The anonymous TypeToken subclass keeps the generic map type at runtime; with Any values,
        // Gson returns JSON numbers as Double, so a stored 3 reads back as 3.0.
        val type = object : TypeToken<Map<String, Any>>() {}.type
        return Gson().fromJson(metaData, type)
    }

    fun savePendoMetaData(context: Context, metaData: Map<String, String?>) {
        val sharedPreference = context.getSharedPreferences("personalization Preference", Context.MODE_PRIVATE)
        val editor = sharedPreference.edit()
        // Same file as the other metadata but a separate key, so writing Pendo data leaves the
        // other entries untouched.
        editor.putString("pendo metadata shared preference", Gson().toJson(metaData))
        editor.apply()
    }

    fun getPendoMetaData(context: Context): MutableMap<String, String>? {
        val sharedPreference = context.getSharedPreferences("personalization Preference", Context.MODE_PRIVATE)
        val metaData = sharedPreference.getString("pendo metadata shared preference", "")
        val type = object : TypeToken<Map<String, String>>() {}.type
        return Gson().fromJson(metaData, type)
    }

    fun saveAnalyticsMetaData(context: Context, metaData: Map<String, String?>) {
        val sharedPreference = context.getSharedPreferences("personalization Preference", Context.MODE_PRIVATE)
        val editor = sharedPreference.edit()
        editor.putString("analytics metadata shared preference", Gson().toJson(metaData))
        editor.apply()
    }

    fun getAnalyticsMetaData(context: Context): MutableMap<String, String>? {
        val sharedPreference = context.getSharedPreferences("personalization Preference", Context.MODE_PRIVATE)
        val metaData = sharedPreference.getString("analytics metadata shared preference", "")
        val type = object : TypeToken<Map<String, String>>() {}.type
        return Gson().fromJson(metaData, type)
    }

    fun saveAuth0MetaData(context: Context, auth0MetaData: Map<String, Any?>?) {
        val sharedPreference = context.getSharedPreferences("personalization Preference", Context.MODE_PRIVATE)
        val editor = sharedPreference.edit()
        // Auth0 metadata has its own key too; its Any values follow the same Double-for-numbers
        // rule on read.
        editor.putString("auth metadata shared preference", Gson().toJson(auth0MetaData))
        editor.apply()
    }

    fun getAuth0MetaData(context: Context): MutableMap<String, Any?>? {
        val sharedPreference = context.getSharedPreferences("personalization Preference", Context.MODE_PRIVATE)
        val metaData = sharedPreference.getString("auth metadata shared preference", "")
        val type = object : TypeToken<Map<String, Any>>() {}.type
        return Gson().fromJson(metaData, type)
    }

    companion object {
        @Volatile
        private var instance: PersonalizationRepository? = null

        fun getInstance() =
            instance ?: synchronized(this) {
                // Double-checked locking on the volatile field yields one shared repository.
                instance ?: PersonalizationRepository().also { instance = it }
            }
    }
}
