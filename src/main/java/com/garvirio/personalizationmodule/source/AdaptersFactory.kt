/*
 * Stores the given PersonalizationPort in the package-level personalizationPort variable.
 */
package com.garvirio.personalizationmodule.source

class AdaptersFactory {
    @PersonalizationModuleIntegration
    fun setPersonalizationPort(port: PersonalizationPort) {
        personalizationPort = port
    }
}
