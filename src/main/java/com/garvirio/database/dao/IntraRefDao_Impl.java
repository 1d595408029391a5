/*
 * Finds the para_id that intra_ref links to a glossary text id, returning the first match or null.
 */
package com.garvirio.database.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

public final class IntraRefDao_Impl implements IntraRefDao {
  private final RoomDatabase __db;

  public IntraRefDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public String getParaIdByGlossaryTextId(final int glossaryTextId) {
    final String _sql = "select para_id from intra_ref where glossary_text = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, glossaryTextId);
    // Room's check that this blocking query is not run from inside a coroutine-based transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // Column 0 is para_id. If several rows match, only the first is used; no row gives null.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Acquired on each call, so the statement is released on every exit, including exceptions.
      _statement.release();
    }
  }
}
