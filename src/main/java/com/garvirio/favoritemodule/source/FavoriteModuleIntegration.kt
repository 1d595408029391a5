/*
 * Runs the caller's setup block on a new provider; the top-level lateinit context and ports it
 * fills are read throughout the module.
 */
package com.garvirio.favoritemodule.source

import android.content.Context

@FavoriteIntegration
fun FavoriteModule(integrate: AdaptersFactoryProvider.() -> Unit) {
    with(AdaptersFactoryProvider()) { this.integrate() }
}

lateinit var appContext: Context

lateinit var navigationPort: NavigationPort

lateinit var favoritePort: FavoritePort
