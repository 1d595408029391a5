/*
 * Implements GlossaryTextDao around the RoomDatabase passed in and declares no other members.
 */
package com.garvirio.database.dao;

import androidx.room.RoomDatabase;

public final class GlossaryTextDao_Impl implements GlossaryTextDao {
    private final RoomDatabase __db;

    public GlossaryTextDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
    }
}
