package com.garvirio.emee

import com.garvirio.favoritemodule.source.AdaptersFactoryProvider
import com.garvirio.emee.data.source.FavoriteBuilderImp

/**
 * Function object passed to FavoriteModule. Each call sets a new FavoriteBuilderImp.
 */
object FavoriteEntryInit : (AdaptersFactoryProvider) -> Unit {

    override fun invoke(module: AdaptersFactoryProvider) {
        val entriesCore = module.initialize
        entriesCore.setFavoritePort(FavoriteBuilderImp())
    }
}
