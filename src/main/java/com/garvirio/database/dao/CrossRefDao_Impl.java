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
    public String getSectionRefByGlossaryTextId(int i) {
        String str = null;
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select section_ref from cross_ref where glossary_text = ?", 1);
        acquire.bindLong(1, (long) i);
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            if (query.moveToFirst()) {
                str = query.getString(0);
            }
            return str;
        } finally {
            query.close();
            acquire.release();
        }
    }
}
