/*
 * Provides one Room database named favorite_db, created on first access from appContext, so
 * appContext must be set before that access.
 */
package com.garvirio.favoritemodule.data

import android.content.Context

import androidx.room.Room

import com.garvirio.favoritemodule.source.appContext

val favoriteDatabase: FavoriteDatabase by lazy {
    buildDatabase(appContext)
}

fun buildDatabase(context: Context): FavoriteDatabase = Room.databaseBuilder(
    context,
    FavoriteDatabase::class.java,
    "favorite_db"
)
    .allowMainThreadQueries()
    .build()
