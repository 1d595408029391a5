/*
 * Stores and reads recent searches in the searched_item table through a Room database. Two
 * statement adapters are built once in the constructor and turn a RecentSearchItem into SQL bind
 * arguments, one for insert and one for delete, while the query method maps rows back into
 * RecentSearchItem objects. Each write runs on the calling thread inside its own transaction. The
 * read returns LiveData that Room's invalidation tracker recomputes whenever searched_item
 * changes. Dates cross the database boundary as epoch milliseconds through DateConverter in both
 * directions.
 */
package com.garvirio.searchmodule.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garvirio.searchmodule.data.model.DateConverter;
import com.garvirio.searchmodule.data.model.RecentSearchItem;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchItemDao_Impl implements SearchItemDao {
  // Database supplied by the caller; every adapter, transaction and query below goes through it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RecentSearchItem> __insertionAdapterOfRecentSearchItem;

  private final EntityDeletionOrUpdateAdapter<RecentSearchItem> __deletionAdapterOfRecentSearchItem;

  public SearchItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecentSearchItem = new EntityInsertionAdapter<RecentSearchItem>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns a fresh row id, e.g. a new
        // item with id 0 gets the next free id, while an item read back with id 7 replaces row 7
        // because of OR REPLACE.
        return "INSERT OR REPLACE INTO `searched_item` (`id`,`user_id`,`item_id`,`type`,`content_type`,`content_sub_type`,`title`,`date`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentSearchItem value) {
        // Bind positions 1 to 8 must match the column order in the INSERT above; shifting one
        // mislabels every later column.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUserId());
        stmt.bindLong(3, value.getItemId());
        stmt.bindLong(4, value.getType());
        stmt.bindLong(5, value.getContentType());
        stmt.bindLong(6, value.getContentSubType());
        if (value.getTitle() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTitle());
        }
        final Long _tmp;
        // A null date is stored as SQL NULL; otherwise the column holds the Date.getTime()
        // milliseconds.
        _tmp = DateConverter.dateToTimestamp(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp);
        }
      }
    };
    this.__deletionAdapterOfRecentSearchItem = new EntityDeletionOrUpdateAdapter<RecentSearchItem>(__db) {
      @Override
      public String createQuery() {
        // Deletes by primary key only, so the other fields of the passed item are ignored and an
        // id with no row deletes nothing.
        return "DELETE FROM `searched_item` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentSearchItem value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public void addRecentSearch(RecentSearchItem searchedItem) {
    // Room check that throws if this blocking call is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is skipped and endTransaction in finally rolls
    // the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfRecentSearchItem.insert(searchedItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteRecentSearch(RecentSearchItem searchedItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfRecentSearchItem.handle(searchedItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<RecentSearchItem>> getRecentRecentSearchItems(int limit) {
    final String _sql = "select * from searched_item order by date DESC LIMIT ?";
    // Acquires a pooled query with one argument slot; the limit goes into slot 1 and the same
    // statement is reused on every recomputation.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    // The callable re-runs each time searched_item is invalidated and pushes a fresh list to
    // observers; false means the query is not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"searched_item"}, false, new Callable<List<RecentSearchItem>>() {
      @Override
      public List<RecentSearchItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name because select * gives no fixed order; a missing column
          // throws instead of returning -1.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "content_type");
          final int _cursorIndexOfContentSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "content_sub_type");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final List<RecentSearchItem> _result = new ArrayList<RecentSearchItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RecentSearchItem _item;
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
            // NULL is checked first so an empty date column becomes a null Date rather than a
            // numeric timestamp.
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDate);
            }
            _tmpDate = DateConverter.fromTimestamp(_tmp);
            // The constructor takes no id, so the row id is assigned afterwards with setId.
            _item = new RecentSearchItem(_tmpUserId,_tmpItemId,_tmpType,_tmpContentType,_tmpContentSubType,_tmpTitle,_tmpDate);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally releases the cursor even when a column lookup throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement returns to Room only when this callable is garbage collected, since
        // the LiveData may re-run the query at any time until then.
        _statement.release();
      }
    });
  }
}
