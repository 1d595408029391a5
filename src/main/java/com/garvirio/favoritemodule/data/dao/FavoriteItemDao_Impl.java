/*
 * Saves, deletes and observes favorite_item rows for FavoriteItemDao through the RoomDatabase
 * passed to the constructor. Inserts go through an INSERT OR REPLACE adapter, and deletes go
 * through one prepared statement that is reused across calls; each write runs inside its own
 * transaction. Reading returns a LiveData backed by the database's invalidation tracker, which
 * reruns the query whenever favorite_item changes and maps every row to a FavoriteItem. Dates
 * travel as epoch-millisecond Longs via DateConverter in both directions.
 */
package com.garvirio.favoritemodule.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garvirio.favoritemodule.data.model.DateConverter;
import com.garvirio.favoritemodule.data.model.FavoriteItem;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FavoriteItemDao_Impl implements FavoriteItemDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FavoriteItem> __insertionAdapterOfFavoriteItem;

  private final SharedSQLiteStatement __preparedStmtOfRemoveItemFromFavoriteByItemId;

  public FavoriteItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFavoriteItem = new EntityInsertionAdapter<FavoriteItem>(__db) {
      @Override
      public String createQuery() {
        // The id is bound last through nullif, so an item whose id is still 0 is inserted with a
        // NULL id for the database to fill, while a nonzero id such as 7 is written as 7; a
        // uniqueness conflict replaces the existing row instead of failing.
        return "INSERT OR REPLACE INTO `favorite_item` (`user_id`,`item_id`,`type`,`content_type`,`content_sub_type`,`title`,`date`,`id`) VALUES (?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavoriteItem value) {
        // Indexes 1 to 8 must follow the column order in createQuery exactly; the int getters are
        // widened to long for binding.
        stmt.bindLong(1, value.getUserId());
        stmt.bindLong(2, value.getItemId());
        stmt.bindLong(3, value.getType());
        stmt.bindLong(4, value.getContentType());
        stmt.bindLong(5, value.getContentSubType());
        // A null title is stored as SQL NULL, not as an empty string.
        if (value.getTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTitle());
        }
        final Long _tmp;
        // A null date becomes a NULL column; otherwise the stored value is milliseconds since the
        // epoch.
        _tmp = DateConverter.dateToTimestamp(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        stmt.bindLong(8, value.getId());
      }
    };
    this.__preparedStmtOfRemoveItemFromFavoriteByItemId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Compiled once and shared through acquire/release; it deletes every row carrying this
        // item_id whatever its user_id, and matching no rows is not an error.
        final String _query = "DELETE  FROM favorite_item WHERE item_id = ? ";
        return _query;
      }
    };
  }

  @Override
  public void addFavorite(FavoriteItem item) {
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful is only reached if the insert returns normally, so an exception
    // makes endTransaction roll the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfFavoriteItem.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeItemFromFavoriteByItemId(int itemId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is bound before the transaction starts and must be released in the
    // finally block so later calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveItemFromFavoriteByItemId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, itemId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, on failure as well as on success.
      __preparedStmtOfRemoveItemFromFavoriteByItemId.release(_stmt);
    }
  }

  @Override
  public LiveData<List<FavoriteItem>> retrieveAllItems() {
    // Titles sort case-insensitively, so "apple" and "Apple" sit together; NULL titles come first
    // in SQLite's ascending order.
    final String _sql = "SELECT * FROM favorite_item order by title COLLATE nocase";
    // The query takes no arguments and is released only in finalize, because the LiveData reruns
    // this same statement on every invalidation.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array decides which writes trigger a requery; false means the callable is not
    // wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"favorite_item"}, false, new Callable<List<FavoriteItem>>() {
      @Override
      public List<FavoriteItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name once per run, and a missing column throws instead of
          // yielding wrong data.
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "content_type");
          final int _cursorIndexOfContentSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "content_sub_type");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // The list is presized to the cursor's row count.
          final List<FavoriteItem> _result = new ArrayList<FavoriteItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final int _tmpItemId;
            _tmpItemId = _cursor.getInt(_cursorIndexOfItemId);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final int _tmpContentType;
            _tmpContentType = _cursor.getInt(_cursorIndexOfContentType);
            final int _tmpContentSubType;
            _tmpContentSubType = _cursor.getInt(_cursorIndexOfContentSubType);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final Date _tmpDate;
            final Long _tmp;
            // getLong cannot report NULL, so the NULL check comes first and keeps a missing date
            // as a null Date.
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDate);
            }
            _tmpDate = DateConverter.fromTimestamp(_tmp);
            final FavoriteItem _item;
            // The constructor takes no id, so it is copied in separately afterwards.
            _item = new FavoriteItem(_tmpUserId,_tmpItemId,_tmpType,_tmpContentType,_tmpContentSubType,_tmpTitle,_tmpDate);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even if mapping a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
