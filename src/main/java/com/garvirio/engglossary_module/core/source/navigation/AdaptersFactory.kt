/*
 * Stores a host-supplied NavigationPort into the package-level navigationPort property.
 */
package com.garvirio.engglossary_module.core.source.navigation

class AdaptersFactory {

    @GlosseryNavigationIntegration
    fun setNavigation(port: NavigationPort) {
        navigationPort = port
    }

}
