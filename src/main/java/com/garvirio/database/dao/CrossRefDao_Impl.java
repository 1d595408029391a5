/*
 * Looks up the section_ref stored in cross_ref for a glossary text id and returns null when no row
 * matches.
 */
package com.garvirio.database.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

public final class CrossRefDao_Impl implements CrossRefDao {
    private final RoomDatabase __db;

    public CrossRefDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
    }

    @Override
    public String getSectionRefByGlossaryTextId(int glossaryTextId) {
        String sectionRef = null;
        // acquire takes the statement from Room's pool with one bind slot, so the finally block
        // must release it.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select section_ref from cross_ref where glossary_text = ?", 1);
        acquire.bindLong(1, glossaryTextId);
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            // Only the first matching row is read, and any further rows are ignored.
            if (query.moveToFirst()) {
                sectionRef = query.getString(0);
            }
            return sectionRef;
        } finally {
            query.close();
            acquire.release();
        }
    }
}
