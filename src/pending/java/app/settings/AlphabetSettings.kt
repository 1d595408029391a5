/*
 * Holds the alphabet flag; reading isAlphabet before it is assigned throws IllegalStateException.
 */
package app.settings

import kotlin.properties.Delegates

object AlphabetSettings {

    var isAlphabet: Boolean by Delegates.notNull()

    private val settingsController by lazy { SettingsController() }

}
