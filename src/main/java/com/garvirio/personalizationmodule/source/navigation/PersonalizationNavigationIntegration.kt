/*
 * Runs integrate on a new AdaptersFactoryProvider; navigationPort throws on read until
 * setNavigation has run.
 */
package com.garvirio.personalizationmodule.source.navigation

lateinit var navigationPort: NavigationPort

@PersonalizationNavigationIntegration
fun PersonalizationNavigation(integrate: AdaptersFactoryProvider.() -> Unit) {
    AdaptersFactoryProvider().run(integrate)
}
