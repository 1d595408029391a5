/*
 * Runs integrate on a new AdaptersFactoryProvider; reading personalizationPort before it is set
 * throws.
 */
package com.garvirio.personalizationmodule.source

lateinit var personalizationPort: PersonalizationPort

@PersonalizationModuleIntegration
fun PersonalizationModule(integrate: AdaptersFactoryProvider.() -> Unit) {
    AdaptersFactoryProvider().run(integrate)
}
