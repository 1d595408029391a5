/*
 * Implements ContentDao by keeping the RoomDatabase passed to its constructor and declares nothing
 * else.
 */
package com.garvirio.database.dao;

import androidx.room.RoomDatabase;

public final class ContentDao_Impl implements ContentDao {
    private final RoomDatabase __db;

    public ContentDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
    }
}
