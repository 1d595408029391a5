/*
 * Answers two lookups on home_section keyed by sub_type: the whole first matching row as a
 * HomeSection2, or only its title. Each method binds the sub type as argument 1 and reads at most
 * one row. It returns null when nothing matches and closes its cursor and releases its statement
 * in a finally block.
 */
package app.home.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.content.HomeSection2;

import dbutil.CursorColumns;
import dbutil.CursorQueries;

import query.PooledQuery;

@SuppressWarnings("all")
public final class HomeSectionDaoImpl implements HomeSectionDao {
  /**
   * Database handle set at construction and used by both queries.
   */
  private final RoomDatabase __db;

  public HomeSectionDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
  }

  /**
   * With LIMIT 1 and no ORDER BY, when several sections share a sub type the one returned is
   * whichever row the database yields first.
   */
  @Override
  public HomeSection2 getSectionBySubType(final int subType) {
    final String _sql = "SELECT * FROM home_section WHERE sub_type = ? LIMIT 1 ";
    final PooledQuery _statement = PooledQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, subType);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = CursorQueries.query(__db, _statement, false, null);
    try {
      // Indexes are resolved by name, so the order of columns under SELECT * does not matter.
      final int _cursorIndexOfId = CursorColumns.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorColumns.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSubTitle = CursorColumns.getColumnIndexOrThrow(_cursor, "sub_title");
      final int _cursorIndexOfDescription = CursorColumns.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfSubDescription = CursorColumns.getColumnIndexOrThrow(_cursor, "sub_description");
      final int _cursorIndexOfHidden = CursorColumns.getColumnIndexOrThrow(_cursor, "hidden");
      final int _cursorIndexOfOrdre = CursorColumns.getColumnIndexOrThrow(_cursor, "ordre");
      final int _cursorIndexOfBackground = CursorColumns.getColumnIndexOrThrow(_cursor, "background");
      final int _cursorIndexOfCover = CursorColumns.getColumnIndexOrThrow(_cursor, "cover");
      final int _cursorIndexOfPicture = CursorColumns.getColumnIndexOrThrow(_cursor, "picture");
      final int _cursorIndexOfSubType = CursorColumns.getColumnIndexOrThrow(_cursor, "sub_type");
      final int _cursorIndexOfActivated = CursorColumns.getColumnIndexOrThrow(_cursor, "activated");
      final int _cursorIndexOfHomeCategory = CursorColumns.getColumnIndexOrThrow(_cursor, "home_category");
      final HomeSection2 _result;
      // Every column of the first row is copied into the section. There is no all-null check, so
      // any matching row yields an object.
      if(_cursor.moveToFirst()) {
        final HomeSection2 _tmpHomeSection;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpSubTitle;
        _tmpSubTitle = _cursor.getString(_cursorIndexOfSubTitle);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpSubDescription;
        _tmpSubDescription = _cursor.getString(_cursorIndexOfSubDescription);
        final int _tmpHidden;
        _tmpHidden = _cursor.getInt(_cursorIndexOfHidden);
        final int _tmpOrdre;
        _tmpOrdre = _cursor.getInt(_cursorIndexOfOrdre);
        final String _tmpBackground;
        _tmpBackground = _cursor.getString(_cursorIndexOfBackground);
        final String _tmpCover;
        _tmpCover = _cursor.getString(_cursorIndexOfCover);
        final String _tmpPicture;
        _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
        final int _tmpSubType;
        _tmpSubType = _cursor.getInt(_cursorIndexOfSubType);
        final int _tmpActivated;
        _tmpActivated = _cursor.getInt(_cursorIndexOfActivated);
        final int _tmpHomeCategory;
        _tmpHomeCategory = _cursor.getInt(_cursorIndexOfHomeCategory);
        _tmpHomeSection = new HomeSection2(_tmpId,_tmpTitle,_tmpSubTitle,_tmpDescription,_tmpSubDescription,_tmpHidden,_tmpOrdre,_tmpBackground,_tmpCover,_tmpPicture,_tmpSubType,_tmpActivated,_tmpHomeCategory);
        _result = _tmpHomeSection;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Chooses rows the same way as getSectionBySubType but fetches only the title column.
   */
  @Override
  public String getSectionTitle(final int subType) {
    final String _sql = "SELECT title FROM home_section WHERE sub_type = ? LIMIT 1 ";
    final PooledQuery _statement = PooledQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, subType);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = CursorQueries.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        // Index 0 is title, the only column the query selects.
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
