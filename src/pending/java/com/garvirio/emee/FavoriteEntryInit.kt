package com.garvirio.emee

import favorite.FavoriteAdaptersProvider
import app.integration.ContentDataAdapter

/**
 * Function object passed to FavoriteModule. Each call sets a new ContentDataAdapter.
 */
object FavoriteEntryInit : (FavoriteAdaptersProvider) -> Unit {

    override fun invoke(module: FavoriteAdaptersProvider) {
        val entriesCore = module.adapters()
        entriesCore.setContentDataAdapter(ContentDataAdapter())
    }
}
