/*
 * Lazily creates one AdaptersFactory per provider, on first access of initialize.
 */
package com.garvirio.favoritemodule.source

class AdaptersFactoryProvider {
    @FavoriteIntegration
    val initialize by lazy { AdaptersFactory() }
}
