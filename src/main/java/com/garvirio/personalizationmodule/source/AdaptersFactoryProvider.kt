/*
 * Creates one AdaptersFactory per provider, lazily, on first read of initialize.
 */
package com.garvirio.personalizationmodule.source

class AdaptersFactoryProvider {
    @PersonalizationModuleIntegration
    val initialize: AdaptersFactory by lazy {
        AdaptersFactory()
    }

}
