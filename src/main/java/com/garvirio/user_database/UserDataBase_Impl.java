/*
 * Wires UserDataBase into Room's open cycle. RoomOpenHelper calls createAllTables on a fresh file
 * and onValidateSchema after creation or migration to compare the live table with the expected
 * shape. onOpen then stores the database and starts the InvalidationTracker for user_info.
 * getUserInfoDao builds the DAO lazily, once per database instance. clearAllTables deletes every
 * row off the main thread.
 */
package com.garvirio.user_database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of UserDataBase at schema version 4, with one table, user_info.
 *
 * <p>A fresh install and an install upgraded from version 1 by UserDatabaseFactory's migrations
 * (1→2, 2→3, 3→4) must end with the same table, or onValidateSchema fails after the upgrade. So
 * createAllTables writes exactly the migrated shape: the six version-1 columns first, then the
 * columns in the order the migrations append them, and marketing_opt_in with the DEFAULT 0 that
 * ALTER TABLE needs for a NOT NULL column. Only id and marketing_opt_in are NOT NULL.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDataBase_Impl extends UserDataBase {
  // volatile makes the lock-free first read in getUserInfoDao see a DAO that another thread has
  // fully constructed.
  private volatile UserInfoDao _userInfoDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(4) is the schema version. The two strings after the delegate are the identity hash
    // and a legacy hash, which RoomOpenHelper compares with the value stored in room_master_table
    // when the database opens.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_info` (`id` TEXT NOT NULL, `email` TEXT, `user_name` TEXT, `is_connected` INTEGER, `is_data_capture_answered` INTEGER, `is_terms_conditions_accepted` INTEGER, `name` TEXT, `nickname` TEXT, `picture_url` TEXT, `email_verified` INTEGER, `given_name` TEXT, `family_name` TEXT, `year_of_study` TEXT, `organisation_names` TEXT, `user_roles` TEXT, `marketing_opt_in` INTEGER NOT NULL DEFAULT 0, `created_at` INTEGER, `address` TEXT, `subject_areas` TEXT, `opt_in_ask_me_later_date` TEXT, PRIMARY KEY(`id`))");
        // The master table row stores the same identity hash given to the helper. If the stored
        // and expected hashes differ on a later open, opening fails.
        _db.execSQL(RoomMasterTable.CREATE_QUERY);
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '65ddd79fc58a7cd874e23959361521ea')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used when a destructive migration recreates the schema. Registered callbacks hear of it
        // through onDestructiveMigration after the table is dropped.
        _db.execSQL("DROP TABLE IF EXISTS `user_info`");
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
        // mDatabase is set before the tracker is initialised, and both happen before user
        // callbacks run, so any callback can already query through Room.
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
        // Runs before any migration step, so migrations start without FTS sync triggers attached.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Nullable Boolean, String, List (StringListConverter), Date (DateConverter) and Address
        // (AddressConverter) columns are nullable; id (primary key) and the primitive
        // marketing_opt_in are NOT NULL. The expected default "0" equals what both the fresh
        // table and MIGRATION_1_2's ALTER TABLE store for marketing_opt_in.
        final HashMap<String, TableInfo.Column> _columnsUserInfo = new HashMap<String, TableInfo.Column>(20);
        // The fourth argument is the column's position in the primary key: 1 for id and 0 for
        // every other column.
        _columnsUserInfo.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsUserInfo.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("user_name", new TableInfo.Column("user_name", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("is_connected", new TableInfo.Column("is_connected", "INTEGER", false, 0, null, 1));
        _columnsUserInfo.put("is_data_capture_answered", new TableInfo.Column("is_data_capture_answered", "INTEGER", false, 0, null, 1));
        _columnsUserInfo.put("is_terms_conditions_accepted", new TableInfo.Column("is_terms_conditions_accepted", "INTEGER", false, 0, null, 1));
        _columnsUserInfo.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("picture_url", new TableInfo.Column("picture_url", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("email_verified", new TableInfo.Column("email_verified", "INTEGER", false, 0, null, 1));
        _columnsUserInfo.put("given_name", new TableInfo.Column("given_name", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("family_name", new TableInfo.Column("family_name", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("year_of_study", new TableInfo.Column("year_of_study", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("organisation_names", new TableInfo.Column("organisation_names", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("user_roles", new TableInfo.Column("user_roles", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("marketing_opt_in", new TableInfo.Column("marketing_opt_in", "INTEGER", true, 0, "0", 1));
        _columnsUserInfo.put("created_at", new TableInfo.Column("created_at", "INTEGER", false, 0, null, 1));
        _columnsUserInfo.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("subject_areas", new TableInfo.Column("subject_areas", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("opt_in_ask_me_later_date", new TableInfo.Column("opt_in_ask_me_later_date", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserInfo = new TableInfo("user_info", _columnsUserInfo, _foreignKeysUserInfo, _indicesUserInfo);
        // TableInfo.read builds the same description from the live table. Any missing, extra or
        // differently typed column, nullability or default makes the two unequal. For example, a
        // table lacking opt_in_ask_me_later_date fails with both shapes printed in the message.
        final TableInfo _existingUserInfo = TableInfo.read(_db, "user_info");
        if (! _infoUserInfo.equals(_existingUserInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "user_info(com.garvirio.user_database.entitities.UserInformationRoomEntity).\n"
                  + " Expected:\n" + _infoUserInfo + "\n"
                  + " Found:\n" + _existingUserInfo);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "65ddd79fc58a7cd874e23959361521ea", "9800356256be696d2a4ceeea54d3cd4b");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The configured factory opens the file under configuration.name, with the callback above
    // driving creation, migration and validation.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only user_info is observed. There are no shadow (FTS) tables and no views whose tables must
    // be tracked.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user_info");
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread, because the delete, checkpoint and VACUUM below all touch
    // the file.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs in a transaction, so observers and readers see either every row or none.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `user_info`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs after the transaction ends, so the deletion is copied from the
      // write-ahead log into the main file.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so it is skipped when the caller still holds an
      // outer one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * StringListConverter is created with new inside UserInfoDao_Impl (not a @ProvidedTypeConverter),
   * so no converter has to be supplied to the builder. Room 2.3 would emit
   * UserInfoDao_Impl.getRequiredConverters() here; the hand-written UserInfoDao_Impl does not
   * declare it, so its empty list is written out.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserInfoDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public UserInfoDao getUserInfoDao() {
    // The fast path reads without locking. The second null check inside the lock stops two threads
    // that both saw null from each creating a DAO.
    if (_userInfoDao != null) {
      return _userInfoDao;
    } else {
      synchronized(this) {
        if(_userInfoDao == null) {
          _userInfoDao = new UserInfoDao_Impl(this);
        }
        return _userInfoDao;
      }
    }
  }
}
