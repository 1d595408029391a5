/*
 * Receives the PreferencePort instance and stores it in the package-wide preferencePort property.
 */
package com.garvirio.preferences

class AdaptersFactory {

    @IntegrationDsl
    fun setPreference(port: PreferencePort) {
        preferencePort = port
    }
}
