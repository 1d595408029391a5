/*
 * Fetches para_id from the first intra_ref row whose glossary_text equals the given integer, which
 * is bound as the query's only argument. It returns null when no row matches.
 */
package app.home.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import dbutil.CursorQueries;

import query.PooledQuery;

@SuppressWarnings("all")
public final class GlossaryDaoImpl implements GlossaryDao {
  private final RoomDatabase __db;

  public GlossaryDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public String getParaIdByGlossaryText(final int glossaryText) {
    final String _sql = "select para_id from intra_ref where glossary_text = ?";
    final PooledQuery _statement = PooledQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, glossaryText);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = CursorQueries.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        // Column 0 is para_id, the only column the query selects.
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs on every exit, so the cursor is closed and the statement released even if reading
      // throws.
      _cursor.close();
      _statement.release();
    }
  }
}
