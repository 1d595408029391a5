/*
 * Creates one navigation AdaptersFactory per provider, lazily, when initialize is first read.
 */
package com.garvirio.personalizationmodule.source.navigation

class AdaptersFactoryProvider {
    @PersonalizationNavigationIntegration
    val initialize: AdaptersFactory by lazy {
        AdaptersFactory()}
}
