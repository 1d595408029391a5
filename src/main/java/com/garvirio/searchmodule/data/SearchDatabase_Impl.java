/*
 * Opens, validates and clears the search database and hands out its single DAO. createOpenHelper
 * wires a RoomOpenHelper whose delegate creates the searched_item table and checks an existing
 * table against the expected columns. On open, the delegate stores the database and starts the
 * invalidation tracker before running the registered callbacks. createInvalidationTracker lets
 * observers hear of changes to searched_item, and clearAllTables and recentSearchDao both work
 * through the helper built here.
 */
package com.garvirio.searchmodule.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.garvirio.searchmodule.data.dao.SearchItemDao;
import com.garvirio.searchmodule.data.dao.SearchItemDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Room implementation of SearchDatabase at schema version 2, with one table, searched_item.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchDatabase_Impl extends SearchDatabase {
  // Volatile so that the unlocked read in recentSearchDao sees a DAO only once another thread has
  // fully published it.
  private volatile SearchItemDao _searchItemDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate carries schema version 2; the two hashes passed after it let Room tell whether
    // an existing file matches this schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `searched_item` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` INTEGER NOT NULL, `item_id` INTEGER NOT NULL, `type` INTEGER NOT NULL, `content_type` INTEGER NOT NULL, `content_sub_type` INTEGER NOT NULL, `title` TEXT NOT NULL, `date` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records this schema's identity hash so that later opens can compare it with the one
        // passed to RoomOpenHelper.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '90718f3c8346ea59094847939866aa49')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used when Room throws the data away instead of migrating it; each registered callback
        // then hears of it through onDestructiveMigration.
        _db.execSQL("DROP TABLE IF EXISTS `searched_item`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored and the tracker set up before the callbacks run, so callbacks
        // that query or observe tables find both ready.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // A table migrated from version 1 has type last, with DEFAULT 0: columns are compared by
        // name, and an entity column with no default accepts any default on disk.
        final HashMap<String, TableInfo.Column> _columnsSearchedItem = new HashMap<String, TableInfo.Column>(8);
        // Arguments are name, SQL type, not-null flag, primary-key position (1 for id, 0 for every
        // other column), default value and origin.
        _columnsSearchedItem.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchedItem.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchedItem.put("item_id", new TableInfo.Column("item_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchedItem.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchedItem.put("content_type", new TableInfo.Column("content_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchedItem.put("content_sub_type", new TableInfo.Column("content_sub_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchedItem.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchedItem.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchedItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchedItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchedItem = new TableInfo("searched_item", _columnsSearchedItem, _foreignKeysSearchedItem, _indicesSearchedItem);
        // Reads the table as it is on disk; a missing or differently shaped table makes the
        // comparison below fail.
        final TableInfo _existingSearchedItem = TableInfo.read(_db, "searched_item");
        if (! _infoSearchedItem.equals(_existingSearchedItem)) {
          // A false result makes Room refuse to open the database, giving this Expected/Found text
          // as the reason.
          return new RoomOpenHelper.ValidationResult(false, "searched_item(com.garvirio.searchmodule.data.model.RecentSearchItem).\n"
                  + " Expected:\n" + _infoSearchedItem + "\n"
                  + " Found:\n" + _existingSearchedItem);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "90718f3c8346ea59094847939866aa49", "a701dac61c6fb0db5baec1a4a8d3711e");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // There are no shadow tables and no views, so only direct changes to searched_item are
    // tracked.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "searched_item");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, since deleting and vacuuming block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `searched_item`");
      // If the DELETE throws, this step is skipped and endTransaction rolls the rows back.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint followed by VACUUM returns the freed space to the file. SQLite
      // refuses VACUUM inside a transaction, hence the check for an outer one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public SearchItemDao recentSearchDao() {
    // Double-checked locking: the fast path takes no lock, and the second null check inside the
    // lock keeps two threads from each creating a DAO.
    if (_searchItemDao != null) {
      return _searchItemDao;
    } else {
      synchronized(this) {
        if(_searchItemDao == null) {
          _searchItemDao = new SearchItemDao_Impl(this);
        }
        return _searchItemDao;
      }
    }
  }
}
