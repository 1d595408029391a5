/*
 * Typed get and set of key–value preferences, with a default for missing keys, plus existence
 * checks and removal.
 */
package com.garvirio.preferences

interface PreferencePort {
    fun saveInt(key: String, value: Int)
    fun loadInt(key: String, defaultValue: Int): Int
    fun saveBoolean(key: String, value: Boolean)
    fun loadBoolean(key: String, defaultValue: Boolean): Boolean
    fun saveString(key: String, value: String)
    fun loadString(key: String, defaultValue: String): String?
    fun isSaved(key: String): Boolean
    fun remove(key: String)
}
