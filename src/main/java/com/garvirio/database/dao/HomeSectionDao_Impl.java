/*
 * Reads a single home_section row chosen by sub_type, either as a full entity or as its title
 * alone. Each method binds the sub_type, reads the first row of a LIMIT 1 query, and closes the
 * cursor and releases the pooled query in finally.
 */
package com.garvirio.database.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.garvirio.database.HomeSectionRoomEntity;

public final class HomeSectionDao_Impl implements HomeSectionDao {
    private final RoomDatabase __db;

    public HomeSectionDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
    }

    /**
     * Returns null when no section has this sub_type. Otherwise it maps all thirteen columns into
     * the entity in constructor order.
     */
    @Override
    public HomeSectionRoomEntity getHomeSectionBySubTypeContent(int subType) {
        HomeSectionRoomEntity homeSectionRoomEntity;
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM home_section WHERE sub_type = ? LIMIT 1 ", 1);
        acquire.bindLong(1, subType);
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            // Each lookup throws IllegalArgumentException if the column is missing, before any row
            // is read.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "title");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "sub_title");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "description");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "sub_description");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "hidden");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "ordre");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "background");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "cover");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "picture");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "sub_type");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "activated");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "home_category");
            if (query.moveToFirst()) {
                homeSectionRoomEntity = new HomeSectionRoomEntity(query.getInt(columnIndexOrThrow), query.getString(columnIndexOrThrow2), query.getString(columnIndexOrThrow3), query.getString(columnIndexOrThrow4), query.getString(columnIndexOrThrow5), query.getInt(columnIndexOrThrow6), query.getInt(columnIndexOrThrow7), query.getString(columnIndexOrThrow8), query.getString(columnIndexOrThrow9), query.getString(columnIndexOrThrow10), query.getInt(columnIndexOrThrow11), query.getInt(columnIndexOrThrow12), query.getInt(columnIndexOrThrow13));
            } else {
                homeSectionRoomEntity = null;
            }
            return homeSectionRoomEntity;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public String getTitleBySubTypeContent(int subType) {
        // Starts as an empty string, so no match returns "" rather than the null that the entity
        // query returns.
        String title = "";
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT title FROM home_section WHERE sub_type = ? LIMIT 1 ", 1);
        acquire.bindLong(1, subType);
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            if (query.moveToFirst()) {
                // Column 0 is the only one selected. A stored SQL NULL title comes back as null
                // from getString.
                title = query.getString(0);
            }
            return title;
        } finally {
            query.close();
            acquire.release();
        }
    }
}
