/*
 * Loads the bundled personalization asset and turns its "steps" array into PersonalizationStep
 * objects using org.json and Gson. The single shared instance is created lazily on first request.
 * Any read or parse failure is logged and gives back an empty list, so callers never see an
 * exception.
 */
package com.garvirio.personalizationmodule.utility

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.garvirio.personalizationmodule.data.model.PersonalizationStep
import java.io.BufferedReader
import org.json.JSONArray
import org.json.JSONObject

class FileUtility {

    companion object {
        @Volatile
        private var instance: FileUtility? = null

        /**
         * Double-checked locking: the second null check inside synchronized stops two threads from
         * both creating an instance.
         */
        fun getInstance(): FileUtility {
            return instance ?: synchronized(this) {
                instance ?: FileUtility().also { instance = it }
            }
        }
    }

    fun getQuestionCategoriesFromJson(context: Context): List<PersonalizationStep>{
        val personalizationSteps: MutableList<PersonalizationStep> = mutableListOf()
        try {
            val jsonString = context.assets.open("json/personalization_data.json")
                .bufferedReader()
                .use(BufferedReader::readText)
            val jsonObject = JSONObject(jsonString)
            // getJSONArray throws if "steps" is absent or not an array; the catch below then
            // returns the empty list.
            val personalizationArrayList: JSONArray? = jsonObject.getJSONArray("steps")
            val listType = object : TypeToken<List<PersonalizationStep?>?>() {}.type
            return Gson().fromJson(personalizationArrayList.toString(), listType)

        }catch (ex: Exception){
            Log.i("stackTrace", ex.message.toString())
        }
        // Reached only after an exception, so this list is always empty here.
        return personalizationSteps
    }
}
