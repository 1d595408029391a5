/*
 * Holds the lateinit navigationPort, which setNavigation fills; GlossaryNavigation builds a new
 * provider and hands it to integrate immediately.
 */
@file:JvmName("GlosseryNavigationIntegrationKt")

package com.garvirio.engglossary_module.core.source.navigation

lateinit var navigationPort: NavigationPort

@GlosseryNavigationIntegration
fun GlossaryNavigation(
    integrate: (factories: AdaptersFactoryProvider) -> Unit,
) {
    val factories = AdaptersFactoryProvider()
    integrate(factories)
}
