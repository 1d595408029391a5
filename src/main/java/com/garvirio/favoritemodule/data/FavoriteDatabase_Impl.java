/*
 * Supplies the concrete Room database behind FavoriteDatabase, with a single table, favorite_item,
 * at schema version 1. createOpenHelper builds a RoomOpenHelper whose delegate creates, drops,
 * opens and validates that table and forwards each lifecycle step to any registered
 * RoomDatabase.Callback. The invalidation tracker watches the same table, so observers are told
 * when it changes. clearAllTables and getFavoriteItemDao both run through the open helper and
 * share this instance. The DAO is created lazily once and then reused.
 */
package com.garvirio.favoritemodule.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import com.garvirio.favoritemodule.data.dao.FavoriteItemDao;
import com.garvirio.favoritemodule.data.dao.FavoriteItemDao_Impl;

public final class FavoriteDatabase_Impl extends FavoriteDatabase {
  /**
   * Volatile so the unsynchronized null check in getFavoriteItemDao sees a DAO that another thread
   * has fully published.
   */
  private volatile FavoriteItemDao _favoriteItemDao;

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views, so both maps stay empty and only favorite_item is
    // tracked.
    HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "favorite_item");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 1 passed to the delegate is the schema version; a different stored version makes the
    // open helper run migrations.
    RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db2) {
        // Column order and NOT NULL flags here must match the TableInfo built in onValidateSchema,
        // or validation fails on the next open.
        db2.execSQL("CREATE TABLE IF NOT EXISTS `favorite_item` (`user_id` INTEGER NOT NULL, `item_id` INTEGER NOT NULL, `type` INTEGER NOT NULL, `content_type` INTEGER NOT NULL, `content_sub_type` INTEGER NOT NULL, `title` TEXT NOT NULL, `date` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // The unique index on item_id means a second row with the same item_id is rejected by
        // SQLite.
        db2.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_favorite_item_item_id` ON `favorite_item` (`item_id`)");
        db2.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash written here is the same as the first hash handed to RoomOpenHelper below,
        // which lets Room recognise a database it created itself.
        db2.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '28c68da9fe052a15f7be0b66393ccfe8')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db2) {
        db2.execSQL("DROP TABLE IF EXISTS `favorite_item`");
        // Callbacks are notified only after the table is dropped, so onDestructiveMigration sees
        // the database already emptied.
        if (FavoriteDatabase_Impl.this.mCallbacks != null) {
          int _size = FavoriteDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++)
            ((RoomDatabase.Callback)FavoriteDatabase_Impl.this.mCallbacks.get(_i)).onDestructiveMigration(db2); 
        } 
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase db2) {
        if (FavoriteDatabase_Impl.this.mCallbacks != null) {
          int _size = FavoriteDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++)
            ((RoomDatabase.Callback)FavoriteDatabase_Impl.this.mCallbacks.get(_i)).onCreate(db2); 
        } 
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db2) {
        // The database must be stored and the invalidation tracker initialised before the user
        // callbacks run, so those callbacks can already query and observe.
        FavoriteDatabase_Impl.this.mDatabase = db2;
        FavoriteDatabase_Impl.this.internalInitInvalidationTracker(db2);
        if (FavoriteDatabase_Impl.this.mCallbacks != null) {
          int _size = FavoriteDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++)
            ((RoomDatabase.Callback)FavoriteDatabase_Impl.this.mCallbacks.get(_i)).onOpen(db2); 
        } 
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {}

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db2) {
        // Removes FTS sync triggers left over from migration; this schema has no FTS tables.
        DBUtil.dropFtsSyncTriggers(db2);
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db2) {
        // Each Column takes name, affinity, notNull, primary-key position (0 means not part of the
        // key), default value and creation source; only id has position 1.
        HashMap<String, TableInfo.Column> _columnsFavoriteItem = new HashMap<>(8);
        _columnsFavoriteItem.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, 1));
        _columnsFavoriteItem.put("item_id", new TableInfo.Column("item_id", "INTEGER", true, 0, null, 1));
        _columnsFavoriteItem.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        _columnsFavoriteItem.put("content_type", new TableInfo.Column("content_type", "INTEGER", true, 0, null, 1));
        _columnsFavoriteItem.put("content_sub_type", new TableInfo.Column("content_sub_type", "INTEGER", true, 0, null, 1));
        _columnsFavoriteItem.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsFavoriteItem.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
        _columnsFavoriteItem.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        HashSet<TableInfo.ForeignKey> _foreignKeysFavoriteItem = new HashSet<>(0);
        HashSet<TableInfo.Index> _indicesFavoriteItem = new HashSet<>(1);
        _indicesFavoriteItem.add(new TableInfo.Index("index_favorite_item_item_id", true, Arrays.asList(new String[] { "item_id" })));
        TableInfo _infoFavoriteItem = new TableInfo("favorite_item", _columnsFavoriteItem, _foreignKeysFavoriteItem, _indicesFavoriteItem);
        // Reads the live table definition and compares it with the expected one, including the
        // unique item_id index.
        TableInfo _existingFavoriteItem = TableInfo.read(db2, "favorite_item");
        // On mismatch the message lists both definitions, and the open helper refuses to open the
        // database with it.
        if (!_infoFavoriteItem.equals(_existingFavoriteItem))
          return new RoomOpenHelper.ValidationResult(false, "favorite_item(com.garvirio.favoritemodule.data.model.FavoriteItem).\n Expected:\n" + _infoFavoriteItem + "\n" + " Found:\n" + _existingFavoriteItem); 
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "28c68da9fe052a15f7be0b66393ccfe8", "75b52ac85239b4cd6d18d29adde1a808");
    // The database file name and the open callback come from the Room configuration, so the chosen
    // factory opens the same file with this delegate.
    SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public void clearAllTables() {
    // Clearing on the main thread is rejected here, before any SQL runs.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The DELETE runs inside a Room transaction, so it either commits fully or is rolled back in
      // endTransaction.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `favorite_item`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and VACUUM run in finally, so they run even when the DELETE fails. The
      // checkpoint flushes the write-ahead log so the file can shrink.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it runs only when no outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public FavoriteItemDao getFavoriteItemDao() {
    // Fast path without locking once the DAO exists.
    if (this._favoriteItemDao != null)
      return this._favoriteItemDao; 
    synchronized (this) {
      // Checked again under the lock, so two threads racing past the first check still create only
      // one FavoriteItemDao_Impl.
      if (this._favoriteItemDao == null)
        this._favoriteItemDao = new FavoriteItemDao_Impl(this); 
      FavoriteItemDao favoriteItemDao1 = this._favoriteItemDao;
      return favoriteItemDao1;
    } 
  }
}
