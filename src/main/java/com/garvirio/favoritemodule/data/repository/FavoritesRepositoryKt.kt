/*
 * Exposes one shared FavoritesImplementer, built on first access with lazy's synchronized default.
 */
@file:JvmName("FavoritesRepositoryKt")

package com.garvirio.favoritemodule.data.repository

val favoritesRepository: FavoritesRepository by lazy {
     FavoritesImplementer()
}
