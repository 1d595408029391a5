package com.garvirio.core.ports

/**
 * Every load takes a default, so a missing key never fails. Use isSaved to tell a stored value
 * that equals the default from no entry.
 */
interface PreferencePort {

    /**
     * Saves the given value on the given key
     *
     * @param key Preference key
     * @param value Value to save with the preference
     *
     */
    fun saveBoolean(key: String, value: Boolean)

    /**
     * Saves the given value on the given key
     *
     * @param key Preference key
     * @param value Value to save with the preference
     *
     */
    fun saveString(key: String, value: String)

    /**
     * Saves the given value on the given key
     *
     * @param key Preference key
     * @param value Value to save with the preference
     *
     */
    fun saveInt(key: String, value: Int)

    /**
     * Loads the saved value of the given key
     *
     * @param key Preference key
     * @param defaultValue Default value
     *
     * @return The saved value of the given key or the default value if no entry exist
     */
    fun loadBoolean(key: String, defaultValue: Boolean): Boolean

    /**
     * Loads the saved value of the given key
     *
     * @param key Preference key
     * @param defaultValue Default value
     *
     * @return The saved value of the given key or the default value if no entry exist
     */
    fun loadString(key: String, defaultValue: String): String

    /**
     * Loads the saved value of the given key
     *
     * @param key Preference key
     * @param defaultValue Default value
     *
     * @return The saved value of the given key or the default value if no entry exist
     */
    fun loadInt(key: String, defaultValue: Int): Int

    /**
     * Checks if the given key has an associated value
     *
     * @param key Preference key to check
     *
     * @return true if a value is saved for the given key
     */
    fun isSaved(key: String): Boolean

    /**
     * Removes the value of the given key
     *
     * @param key Preference key to remove
     */
    fun remove(key: String)

}
