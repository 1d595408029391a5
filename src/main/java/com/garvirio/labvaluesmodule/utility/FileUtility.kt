/*
 * Loads the bundled lab values JSON asset and turns its "categories" array into Category models,
 * through one lazily created shared instance. getCategoriesFromJson calls loadJSONFromAsset, then
 * passes the array's text to Gson. Both methods catch failures and return null or an empty list
 * instead of throwing.
 */
package com.garvirio.labvaluesmodule.utility

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.garvirio.labvaluesmodule.data.model.Category
import java.nio.charset.StandardCharsets
import org.json.JSONArray
import org.json.JSONObject

class FileUtility {


    /**
     * Reads the stream into a buffer sized by available(), decodes it as UTF-8 and parses it with
     * org.json; a null path, missing asset or bad JSON is caught and yields null.
     */
    fun loadJSONFromAsset(context: Context, pathFile: String?): JSONObject? {
        var json: String
        return try {
            context.assets.open(pathFile!!).use { `is` ->
                val size = `is`.available()
                val buffer = ByteArray(size)
                `is`.read(buffer)
                `is`.close()
                json = String(buffer, StandardCharsets.UTF_8)
                val jsonObject = JsonObject()
                JSONObject(json)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }
    }


    fun getCategoriesFromJson(context: Context): List<Category> {
        var categoryList: List<Category> = ArrayList()
        try {
            val jsonObject = loadJSONFromAsset(
                context,
                "json/lab_values.json"
            )
            // If loading failed, the !! throws, and the catch below leaves the empty list in
            // place.
            val jsonArray: JSONArray = jsonObject!!.getJSONArray("categories")
            // The anonymous TypeToken subclass keeps the List<Category> element type at runtime,
            // which Gson needs because generic types are erased.
            val listType = object :
                TypeToken<List<Category>>() {}.type

            categoryList = Gson().fromJson(jsonArray.toString(), listType)

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return categoryList
    }

    companion object {
        @Volatile
        private var INSTANCE: FileUtility? = null

        /**
         * Double-checked locking: the volatile read skips the lock once the instance exists, and
         * the second read inside the lock stops two racing threads from each creating one.
         */
        fun getInstance(): FileUtility {

            var instance: FileUtility? = INSTANCE
            if (instance == null) {
                synchronized(this) {
                    instance = INSTANCE
                    if (instance == null) {
                        instance = FileUtility()
                        INSTANCE = instance
                    }
                }
            }
            return instance!!
        }
    }

}
