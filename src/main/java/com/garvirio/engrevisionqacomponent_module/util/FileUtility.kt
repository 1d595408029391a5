/*
 * Reads JSON assets bundled with the app and turns the question_categories array of
 * fake_content.json into QuestionCategory objects with Gson. getQuestionCategoriesFromJson depends
 * on loadJSONFromAsset, and getInstance hands out one shared instance.
 */
package com.garvirio.engrevisionqacomponent_module.util

import android.content.Context

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.garvirio.engrevisionqacomponent_module.data.models.QuestionCategory

import java.lang.reflect.Type
import java.nio.charset.StandardCharsets
import java.util.ArrayList

import org.json.JSONObject

class FileUtility {

    fun loadJSONFromAsset(context: Context, filePath: String?): JSONObject? {
        try {
            // The whole asset is read into a buffer sized by available() and decoded as UTF-8
            // before it is parsed.
            context.getAssets().open(filePath!!).use { inputStream ->
                val size = inputStream.available()
                val buffer = ByteArray(size)
                inputStream.read(buffer)
                inputStream.close()
                val json = String(buffer, StandardCharsets.UTF_8)
                JsonObject()
                return JSONObject(json)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            // A null path, a missing asset or malformed JSON all end here: the stack trace is
            // printed and null is returned.
            return null
        }
    }

    fun getQuestionCategoriesFromJson(context: Context): List<QuestionCategory?> {
        // Stays an empty list when loading or parsing fails, so callers never receive null.
        var questionCategories: List<QuestionCategory?> = ArrayList()
        try {
            val obj = loadJSONFromAsset(context, "fake_content.json")
            val jsonArray = obj!!.getJSONArray("question_categories")

            // The anonymous TypeToken subclass keeps the generic element type, which Gson needs to
            // build QuestionCategory items.
            val typeHomeSection: Type = object : TypeToken<List<QuestionCategory>>() {}.type
            questionCategories = Gson().fromJson(jsonArray.toString(), typeHomeSection)

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return questionCategories
    }

    companion object {
        @Volatile
        private var instance: FileUtility? = null

        fun getInstance() =
            instance ?: synchronized(this) {
                // Checked again under the lock so that two threads racing past the first check
                // create only one instance; @Volatile makes the written instance visible to both.
                instance ?: FileUtility().also { instance = it }
            }
    }
}
