/*
 * Declares the Room database that exposes a DAO for the favorite_item table.
 */
package com.garvirio.favoritemodule.data;

import androidx.room.RoomDatabase;

import com.garvirio.favoritemodule.data.dao.FavoriteItemDao;

public abstract class FavoriteDatabase extends RoomDatabase {
    public abstract FavoriteItemDao getFavoriteItemDao();
}
