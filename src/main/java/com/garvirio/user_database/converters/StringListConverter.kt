package com.garvirio.user_database.converters

import org.json.JSONArray

/**
 * Stores a list of strings in one TEXT column as a JSON array; a NULL column reads as an empty list.
 */
class StringListConverter {

    fun listToString(list: List<String>?): String? = list?.let { JSONArray(it).toString() }

    fun stringToList(value: String?): List<String> {
        if (value == null) return emptyList()
        val array = JSONArray(value)
        return List(array.length()) { array.getString(it) }
    }
}
