/*
 * Stores the given NavigationPort in the package-level navigationPort, which
 * CompleteProfileFragment reads.
 */
package com.garvirio.personalizationmodule.source.navigation

class AdaptersFactory {
    @PersonalizationNavigationIntegration
    fun setNavigation(port : NavigationPort){
        navigationPort = port
    }
}
