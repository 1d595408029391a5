/*
 * Stores the given NavigationPort in the top-level lateinit navigationPort.
 */
package com.garvirio.articlesmodule.source.navigation

class AdaptersFactory {
    @ArticlesNavigationIntegration
    fun setNavigation(port: NavigationPort) {
        navigationPort = port
    }
}
