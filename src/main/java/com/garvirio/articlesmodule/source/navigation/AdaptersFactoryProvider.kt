/*
 * Gives each provider one navigation AdaptersFactory, which is created the first time initialize
 * is read.
 */
package com.garvirio.articlesmodule.source.navigation

class AdaptersFactoryProvider {
    @ArticlesNavigationIntegration
    val initialize by lazy {
        AdaptersFactory()
    }
}
