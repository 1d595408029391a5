/*
 * Setters write the context and both ports into the module's top-level lateinit properties, which
 * throw if read before these run.
 */
package com.garvirio.favoritemodule.source

import android.content.Context

class AdaptersFactory {

    @FavoriteIntegration
    fun setContext(context: Context) {
        appContext = context
    }

    @FavoriteIntegration
    fun setNavigation(port: NavigationPort) {
        navigationPort = port
    }

    @FavoriteIntegration
    fun setFavoritePort(port: FavoritePort) {
        favoritePort = port
    }

}
