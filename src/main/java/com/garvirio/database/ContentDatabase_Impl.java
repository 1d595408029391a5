/*
 * Connects the content database to Room. createOpenHelper hands Room a RoomOpenHelper whose
 * delegate creates, drops and validates the tables and prepares each connection as it opens, then
 * wraps that delegate in the SQLite helper made by the configured factory. The same table list
 * appears in createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and
 * clearAllTables, and all five must agree. clearAllTables empties every table in one transaction
 * and then compacts the file. Each of the thirteen DAO getters builds its implementation once, on
 * first use, and returns that same object afterwards.
 */
package com.garvirio.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.garvirio.database.dao.CategoryDao;
import com.garvirio.database.dao.CategoryDao_Impl;
import com.garvirio.database.dao.ChapterDao;
import com.garvirio.database.dao.ChapterDao_Impl;
import com.garvirio.database.dao.ConstantDao;
import com.garvirio.database.dao.ConstantDao_Impl;
import com.garvirio.database.dao.CrossRefDao;
import com.garvirio.database.dao.CrossRefDao_Impl;
import com.garvirio.database.dao.GlossaryItemDao;
import com.garvirio.database.dao.GlossaryItemDao_Impl;
import com.garvirio.database.dao.HomeCategoryDao;
import com.garvirio.database.dao.HomeCategoryDao_Impl;
import com.garvirio.database.dao.HomeSectionDao;
import com.garvirio.database.dao.HomeSectionDao_Impl;
import com.garvirio.database.dao.InteractiveDao;
import com.garvirio.database.dao.InteractiveDao_Impl;
import com.garvirio.database.dao.IntraRefDao;
import com.garvirio.database.dao.IntraRefDao_Impl;
import com.garvirio.database.dao.ItemDao;
import com.garvirio.database.dao.ItemDao_Impl;
import com.garvirio.database.dao.OverViewItemDAO;
import com.garvirio.database.dao.OverViewItemDAO_Impl;
import com.garvirio.database.dao.ReferenceDao;
import com.garvirio.database.dao.ReferenceDao_Impl;
import com.garvirio.database.dao.SectionDao;
import com.garvirio.database.dao.SectionDao_Impl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of ContentDatabase at schema version 2: 22 tables, read from the prepackaged
 * asset databases/content_database.db (built from src/main/sql/content_database.sql). The identity
 * hash SAMPLE_CONTENT_V1 must equal the one stored in the asset's room_master_table, or onOpen
 * throws "Room cannot verify the data integrity".
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ContentDatabase_Impl extends ContentDatabase {
  // Each DAO field stays null until its getter first runs. volatile lets the getter's unlocked
  // null check see an instance that another thread has fully built.
  private volatile ChapterDao _chapterDao;

  private volatile SectionDao _sectionDao;

  private volatile GlossaryItemDao _glossaryItemDao;

  private volatile HomeCategoryDao _homeCategoryDao;

  private volatile HomeSectionDao _homeSectionDao;

  private volatile OverViewItemDAO _overViewItemDAO;

  private volatile InteractiveDao _interactiveDao;

  private volatile ItemDao _itemDao;

  private volatile IntraRefDao _intraRefDao;

  private volatile CrossRefDao _crossRefDao;

  private volatile ConstantDao _constantDao;

  private volatile CategoryDao _categoryDao;

  private volatile ReferenceDao _referenceDao;

  // Room calls this once while it sets up the database object. The returned helper opens the file
  // lazily, on the first readable or writable request, and the RoomOpenHelper callback then
  // chooses between create, migrate and plain open.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper compares the Delegate's version argument with the file's user_version. A file
    // at another version goes through the builder's migrations. If no migration applies and
    // destructive fallback is allowed, it goes through dropAllTables and then createAllTables.
    // Otherwise opening fails.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      // Runs when the file has no schema yet, or after dropAllTables during a destructive
      // migration. Each statement must describe its table exactly as the matching block in
      // onValidateSchema does. An INTEGER NOT NULL column pairs with notNull true, a plain TEXT
      // column with false, and id is always the single primary key at position 1.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS lets a rerun over a file that already holds the table go through without
        // an error.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `asset` (`id` INTEGER NOT NULL, `cross_ref` INTEGER NOT NULL, `glossary_text` INTEGER NOT NULL, `content` INTEGER NOT NULL, `asset_ref` TEXT, `title` TEXT, `caption` TEXT, `source` TEXT, `link` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `category` (`id` INTEGER NOT NULL, `title` TEXT, `note` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chapter` (`id` INTEGER NOT NULL, `title` TEXT, `chapter_ref` TEXT, `file_name` TEXT, `lang` TEXT, `version` TEXT, `home_section` INTEGER NOT NULL, `outline` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `constant` (`id` INTEGER NOT NULL, `name` TEXT, `startsBy` TEXT, `conversionMax` TEXT, `conversionMin` TEXT, `nameFormatHTML` TEXT, `category_id` INTEGER NOT NULL, `subcategory_id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `constant_detail` (`id` INTEGER NOT NULL, `title` TEXT, `conventional_unit` TEXT, `conventional_value` TEXT, `si_unit` TEXT, `si_value` TEXT, `constant_id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `content` (`id` INTEGER NOT NULL, `paragraph` INTEGER NOT NULL, `item` INTEGER NOT NULL, `text` TEXT, `text_order` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cross_ref` (`id` INTEGER NOT NULL, `glossary_text` INTEGER NOT NULL, `content` INTEGER NOT NULL, `section_ref` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `glossary_item` (`id` INTEGER NOT NULL, `chapter` INTEGER NOT NULL, `title` TEXT, `order_value` INTEGER NOT NULL, `section_ref` TEXT, `type` INTEGER NOT NULL, `sub_type` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The only table with a foreign key. Deleting a glossary_item row deletes its
        // glossary_text rows, and changing its id updates theirs. SQLite does this only while
        // foreign_keys is on for the connection.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `glossary_text` (`id` INTEGER NOT NULL, `glossary_item` INTEGER NOT NULL, `text` TEXT, `order_text` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`glossary_item`) REFERENCES `glossary_item`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Non-unique index on the foreign-key column, so cascades and lookups by glossary_item can
        // use it. onValidateSchema expects this exact index name.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_glossary_text_glossary_item` ON `glossary_text` (`glossary_item`)");
        // The ordering column is spelled ordre here and in home_section, where other tables use
        // order_value. The validator checks the name exactly as written.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `home_category` (`id` INTEGER NOT NULL, `title` TEXT, `description` TEXT, `hidden` INTEGER NOT NULL, `ordre` INTEGER NOT NULL, `type` INTEGER NOT NULL, `activated` INTEGER NOT NULL, `sub_description` TEXT, `cover_image` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `home_section` (`id` INTEGER NOT NULL, `title` TEXT, `sub_title` TEXT, `description` TEXT, `sub_description` TEXT, `hidden` INTEGER NOT NULL, `ordre` INTEGER NOT NULL, `background` TEXT, `cover` TEXT, `picture` TEXT, `sub_type` INTEGER NOT NULL, `activated` INTEGER NOT NULL, `home_category` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // chapter, section and section_order are TEXT in this table, while other tables use the
        // same names as INTEGER NOT NULL columns. The validator holds this table to TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `interactive` (`id` INTEGER NOT NULL, `chapter` TEXT, `section` TEXT, `section_order` TEXT, `title` TEXT, `caption` TEXT, `legend` TEXT, `reference` TEXT, `details` TEXT, `image_labels_off` TEXT, `image_labels_on` TEXT, `thumbnail` TEXT, `image_order` INTEGER NOT NULL, `sub_type` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `intra_ref` (`id` INTEGER NOT NULL, `glossary_text` INTEGER NOT NULL, `content` INTEGER NOT NULL, `chapter_ref` TEXT, `intra_ref_id` TEXT, `para_id` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `item` (`id` INTEGER NOT NULL, `paragraph` INTEGER NOT NULL, `section` INTEGER NOT NULL, `parent` INTEGER NOT NULL, `annotation` TEXT, `item_id` TEXT, `order_value` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `outline` (`id` INTEGER NOT NULL, `chapter` INTEGER NOT NULL, `title` TEXT, `annotation` TEXT, `annotation_order` TEXT, `level` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `overview_item` (`id` INTEGER NOT NULL, `category_title` TEXT, `order_value` INTEGER NOT NULL, `total_questions` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `paragraph` (`id` INTEGER NOT NULL, `section` INTEGER NOT NULL, `item` INTEGER NOT NULL, `parent` INTEGER NOT NULL, `order_value` INTEGER NOT NULL, `para_id` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `question` (`id` INTEGER NOT NULL, `answer` TEXT, `question` TEXT, `order_value` INTEGER NOT NULL, `overview_item` INTEGER NOT NULL, `reference_id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `reference` (`id` INTEGER NOT NULL, `title` TEXT, `picture` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `section` (`id` INTEGER NOT NULL, `chapter` INTEGER NOT NULL, `parent` INTEGER NOT NULL, `title` TEXT, `section_ref` TEXT, `order_value` INTEGER NOT NULL, `file_name` TEXT, `annotation` TEXT, `sub_type` INTEGER NOT NULL, `cover` TEXT, `style_type` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `style` (`id` INTEGER NOT NULL, `glossary_text` INTEGER NOT NULL, `content` INTEGER NOT NULL, `style_type` TEXT, `html_content` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `subcategory` (`id` INTEGER NOT NULL, `title` TEXT, `category_id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Creates Room's one-row bookkeeping table. RoomOpenHelper reads its identity_hash every
        // time the file opens.
        _db.execSQL(RoomMasterTable.CREATE_QUERY);
        // INSERT OR REPLACE on Room's fixed row id keeps a single row. A rerun after
        // dropAllTables, which leaves room_master_table in place, overwrites that row instead of
        // adding a second.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'SAMPLE_CONTENT_V1')");
      }

      // Drops every entity table but not room_master_table, then lets each builder callback react
      // through onDestructiveMigration once the tables are gone. A table added to createAllTables
      // also needs a DROP here, or it keeps its old rows and columns through a destructive
      // migration.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `asset`");
        _db.execSQL("DROP TABLE IF EXISTS `category`");
        _db.execSQL("DROP TABLE IF EXISTS `chapter`");
        _db.execSQL("DROP TABLE IF EXISTS `constant`");
        _db.execSQL("DROP TABLE IF EXISTS `constant_detail`");
        _db.execSQL("DROP TABLE IF EXISTS `content`");
        _db.execSQL("DROP TABLE IF EXISTS `cross_ref`");
        _db.execSQL("DROP TABLE IF EXISTS `glossary_item`");
        _db.execSQL("DROP TABLE IF EXISTS `glossary_text`");
        _db.execSQL("DROP TABLE IF EXISTS `home_category`");
        _db.execSQL("DROP TABLE IF EXISTS `home_section`");
        _db.execSQL("DROP TABLE IF EXISTS `interactive`");
        _db.execSQL("DROP TABLE IF EXISTS `intra_ref`");
        _db.execSQL("DROP TABLE IF EXISTS `item`");
        _db.execSQL("DROP TABLE IF EXISTS `outline`");
        _db.execSQL("DROP TABLE IF EXISTS `overview_item`");
        _db.execSQL("DROP TABLE IF EXISTS `paragraph`");
        _db.execSQL("DROP TABLE IF EXISTS `question`");
        _db.execSQL("DROP TABLE IF EXISTS `reference`");
        _db.execSQL("DROP TABLE IF EXISTS `section`");
        _db.execSQL("DROP TABLE IF EXISTS `style`");
        _db.execSQL("DROP TABLE IF EXISTS `subcategory`");
        // mCallbacks is the builder's callback list. It is null when no callback was added, so
        // each loop over it is guarded.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a new file and only forwards to the builder callbacks, so
      // their onCreate already sees every table.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs each time a connection opens, after any create or migrate step and the identity check
      // against room_master_table.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the connection in RoomDatabase's field first, so the tracker setup and the
        // callbacks below reach the database through it.
        mDatabase = _db;
        // glossary_text declares a foreign key, so enforcement is switched on for every connection
        // before the invalidation tracker and the callbacks see the database.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up the invalidation tracker's bookkeeping on this connection, so writes made
        // through the DAOs can notify observers of the tables named in createInvalidationTracker.
        internalInitInvalidationTracker(_db);
        // Builder callbacks run last, when foreign keys are already enforced and the tracker is
        // ready.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Removes Room's FTS sync triggers before migrations run. No table declared here is an FTS
      // table, so normally there is nothing to drop.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Empty: with no FTS tables there are no sync triggers to restore after migrating.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks the tables in the same order as createAllTables and returns at the first one whose
      // shape differs from what the file holds, so one run reports one mismatch. A false result
      // carries the entity class name and both descriptions, and RoomOpenHelper turns it into an
      // IllegalStateException that stops the open. Only a run that matches every table reaches the
      // true result at the end.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Column arguments are name, declared type, notNull, primary-key position, default value
        // and origin. For example, the nullable asset_ref TEXT column becomes ("asset_ref",
        // "TEXT", false, 0, null, 1), and id gets position 1 because it is the only key column.
        // The map is sized to the table's nine columns.
        final HashMap<String, TableInfo.Column> _columnsAsset = new HashMap<String, TableInfo.Column>(9);
        _columnsAsset.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsAsset.put("cross_ref", new TableInfo.Column("cross_ref", "INTEGER", true, 0, null, 1));
        _columnsAsset.put("glossary_text", new TableInfo.Column("glossary_text", "INTEGER", true, 0, null, 1));
        _columnsAsset.put("content", new TableInfo.Column("content", "INTEGER", true, 0, null, 1));
        _columnsAsset.put("asset_ref", new TableInfo.Column("asset_ref", "TEXT", false, 0, null, 1));
        _columnsAsset.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsAsset.put("caption", new TableInfo.Column("caption", "TEXT", false, 0, null, 1));
        _columnsAsset.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, 1));
        _columnsAsset.put("link", new TableInfo.Column("link", "TEXT", false, 0, null, 1));
        // Both sets are empty because asset declares neither foreign keys nor indices in
        // createAllTables.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAsset = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAsset = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAsset = new TableInfo("asset", _columnsAsset, _foreignKeysAsset, _indicesAsset);
        final TableInfo _existingAsset = TableInfo.read(_db, "asset");
        if (! _infoAsset.equals(_existingAsset)) {
          // The message names the table and its entity class, then prints the expected and found
          // descriptions one after the other so the differing column can be read off.
          return new RoomOpenHelper.ValidationResult(false, "asset(com.garvirio.database.AssetRoomEntity).\n"
                  + " Expected:\n" + _infoAsset + "\n"
                  + " Found:\n" + _existingAsset);
        }
        // Three columns: id plus two nullable TEXT values, so only id has notNull true.
        final HashMap<String, TableInfo.Column> _columnsCategory = new HashMap<String, TableInfo.Column>(3);
        _columnsCategory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsCategory.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsCategory.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategory = new TableInfo("category", _columnsCategory, _foreignKeysCategory, _indicesCategory);
        final TableInfo _existingCategory = TableInfo.read(_db, "category");
        if (! _infoCategory.equals(_existingCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "category(com.garvirio.database.CategoryRoomEntity).\n"
                  + " Expected:\n" + _infoCategory + "\n"
                  + " Found:\n" + _existingCategory);
        }
        // home_section and outline are INTEGER NOT NULL here. A file where either column allows
        // NULL fails at this table, and the tables after it are never checked.
        final HashMap<String, TableInfo.Column> _columnsChapter = new HashMap<String, TableInfo.Column>(8);
        _columnsChapter.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsChapter.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsChapter.put("chapter_ref", new TableInfo.Column("chapter_ref", "TEXT", false, 0, null, 1));
        _columnsChapter.put("file_name", new TableInfo.Column("file_name", "TEXT", false, 0, null, 1));
        _columnsChapter.put("lang", new TableInfo.Column("lang", "TEXT", false, 0, null, 1));
        _columnsChapter.put("version", new TableInfo.Column("version", "TEXT", false, 0, null, 1));
        _columnsChapter.put("home_section", new TableInfo.Column("home_section", "INTEGER", true, 0, null, 1));
        _columnsChapter.put("outline", new TableInfo.Column("outline", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChapter = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChapter = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChapter = new TableInfo("chapter", _columnsChapter, _foreignKeysChapter, _indicesChapter);
        final TableInfo _existingChapter = TableInfo.read(_db, "chapter");
        if (! _infoChapter.equals(_existingChapter)) {
          return new RoomOpenHelper.ValidationResult(false, "chapter(com.garvirio.database.ChapterRoomEntity).\n"
                  + " Expected:\n" + _infoChapter + "\n"
                  + " Found:\n" + _existingChapter);
        }
        // The map is keyed by exact strings, so the camelCase names startsBy, conversionMax,
        // conversionMin and nameFormatHTML must keep that spelling beside the underscored
        // category_id and subcategory_id.
        final HashMap<String, TableInfo.Column> _columnsConstant = new HashMap<String, TableInfo.Column>(8);
        _columnsConstant.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsConstant.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsConstant.put("startsBy", new TableInfo.Column("startsBy", "TEXT", false, 0, null, 1));
        _columnsConstant.put("conversionMax", new TableInfo.Column("conversionMax", "TEXT", false, 0, null, 1));
        _columnsConstant.put("conversionMin", new TableInfo.Column("conversionMin", "TEXT", false, 0, null, 1));
        _columnsConstant.put("nameFormatHTML", new TableInfo.Column("nameFormatHTML", "TEXT", false, 0, null, 1));
        _columnsConstant.put("category_id", new TableInfo.Column("category_id", "INTEGER", true, 0, null, 1));
        _columnsConstant.put("subcategory_id", new TableInfo.Column("subcategory_id", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConstant = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConstant = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConstant = new TableInfo("constant", _columnsConstant, _foreignKeysConstant, _indicesConstant);
        final TableInfo _existingConstant = TableInfo.read(_db, "constant");
        if (! _infoConstant.equals(_existingConstant)) {
          return new RoomOpenHelper.ValidationResult(false, "constant(com.garvirio.database.ConstantRoomEntity).\n"
                  + " Expected:\n" + _infoConstant + "\n"
                  + " Found:\n" + _existingConstant);
        }
        // Values and units are nullable TEXT, while constant_id is INTEGER NOT NULL. No foreign
        // key is declared, so SQLite does not check that the id matches a constant row.
        final HashMap<String, TableInfo.Column> _columnsConstantDetail = new HashMap<String, TableInfo.Column>(7);
        _columnsConstantDetail.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsConstantDetail.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsConstantDetail.put("conventional_unit", new TableInfo.Column("conventional_unit", "TEXT", false, 0, null, 1));
        _columnsConstantDetail.put("conventional_value", new TableInfo.Column("conventional_value", "TEXT", false, 0, null, 1));
        _columnsConstantDetail.put("si_unit", new TableInfo.Column("si_unit", "TEXT", false, 0, null, 1));
        _columnsConstantDetail.put("si_value", new TableInfo.Column("si_value", "TEXT", false, 0, null, 1));
        _columnsConstantDetail.put("constant_id", new TableInfo.Column("constant_id", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConstantDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConstantDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConstantDetail = new TableInfo("constant_detail", _columnsConstantDetail, _foreignKeysConstantDetail, _indicesConstantDetail);
        final TableInfo _existingConstantDetail = TableInfo.read(_db, "constant_detail");
        if (! _infoConstantDetail.equals(_existingConstantDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "constant_detail(com.garvirio.database.ConstantDetailsRoomEntity).\n"
                  + " Expected:\n" + _infoConstantDetail + "\n"
                  + " Found:\n" + _existingConstantDetail);
        }
        // text may be NULL, but text_order is NOT NULL, so every content row must carry an order
        // value.
        final HashMap<String, TableInfo.Column> _columnsContent = new HashMap<String, TableInfo.Column>(5);
        _columnsContent.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsContent.put("paragraph", new TableInfo.Column("paragraph", "INTEGER", true, 0, null, 1));
        _columnsContent.put("item", new TableInfo.Column("item", "INTEGER", true, 0, null, 1));
        _columnsContent.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, 1));
        _columnsContent.put("text_order", new TableInfo.Column("text_order", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContent = new TableInfo("content", _columnsContent, _foreignKeysContent, _indicesContent);
        final TableInfo _existingContent = TableInfo.read(_db, "content");
        if (! _infoContent.equals(_existingContent)) {
          return new RoomOpenHelper.ValidationResult(false, "content(com.garvirio.database.ContentRoomEntity).\n"
                  + " Expected:\n" + _infoContent + "\n"
                  + " Found:\n" + _existingContent);
        }
        // glossary_text and content are plain INTEGER NOT NULL columns. Only glossary_text's own
        // table declares a foreign key, and this column has none.
        final HashMap<String, TableInfo.Column> _columnsCrossRef = new HashMap<String, TableInfo.Column>(4);
        _columnsCrossRef.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsCrossRef.put("glossary_text", new TableInfo.Column("glossary_text", "INTEGER", true, 0, null, 1));
        _columnsCrossRef.put("content", new TableInfo.Column("content", "INTEGER", true, 0, null, 1));
        _columnsCrossRef.put("section_ref", new TableInfo.Column("section_ref", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCrossRef = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCrossRef = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCrossRef = new TableInfo("cross_ref", _columnsCrossRef, _foreignKeysCrossRef, _indicesCrossRef);
        final TableInfo _existingCrossRef = TableInfo.read(_db, "cross_ref");
        if (! _infoCrossRef.equals(_existingCrossRef)) {
          return new RoomOpenHelper.ValidationResult(false, "cross_ref(com.garvirio.database.CrossRefRoomEntity).\n"
                  + " Expected:\n" + _infoCrossRef + "\n"
                  + " Found:\n" + _existingCrossRef);
        }
        // glossary_text refers to this table with ON DELETE CASCADE. While foreign_keys is on,
        // removing a row here also removes its texts.
        final HashMap<String, TableInfo.Column> _columnsGlossaryItem = new HashMap<String, TableInfo.Column>(7);
        _columnsGlossaryItem.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsGlossaryItem.put("chapter", new TableInfo.Column("chapter", "INTEGER", true, 0, null, 1));
        _columnsGlossaryItem.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsGlossaryItem.put("order_value", new TableInfo.Column("order_value", "INTEGER", true, 0, null, 1));
        _columnsGlossaryItem.put("section_ref", new TableInfo.Column("section_ref", "TEXT", false, 0, null, 1));
        _columnsGlossaryItem.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        _columnsGlossaryItem.put("sub_type", new TableInfo.Column("sub_type", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGlossaryItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGlossaryItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGlossaryItem = new TableInfo("glossary_item", _columnsGlossaryItem, _foreignKeysGlossaryItem, _indicesGlossaryItem);
        final TableInfo _existingGlossaryItem = TableInfo.read(_db, "glossary_item");
        if (! _infoGlossaryItem.equals(_existingGlossaryItem)) {
          return new RoomOpenHelper.ValidationResult(false, "glossary_item(com.garvirio.database.GlossaryItemRoomEntity).\n"
                  + " Expected:\n" + _infoGlossaryItem + "\n"
                  + " Found:\n" + _existingGlossaryItem);
        }
        // Unlike every other block, this one fills both sets, because glossary_text is the one
        // table with a foreign key and an index.
        final HashMap<String, TableInfo.Column> _columnsGlossaryText = new HashMap<String, TableInfo.Column>(4);
        _columnsGlossaryText.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsGlossaryText.put("glossary_item", new TableInfo.Column("glossary_item", "INTEGER", true, 0, null, 1));
        _columnsGlossaryText.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, 1));
        _columnsGlossaryText.put("order_text", new TableInfo.Column("order_text", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGlossaryText = new HashSet<TableInfo.ForeignKey>(1);
        // ForeignKey arguments are the referenced table, onDelete, onUpdate, the local columns and
        // the referenced columns. Both actions must read CASCADE, as in the CREATE TABLE, or
        // validation fails.
        _foreignKeysGlossaryText.add(new TableInfo.ForeignKey("glossary_item", "CASCADE", "CASCADE", Arrays.asList("glossary_item"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesGlossaryText = new HashSet<TableInfo.Index>(1);
        // Index arguments are name, unique and columns. The file must report this same name, so
        // renaming the index only in the CREATE INDEX statement breaks the check.
        _indicesGlossaryText.add(new TableInfo.Index("index_glossary_text_glossary_item", false, Arrays.asList("glossary_item")));
        final TableInfo _infoGlossaryText = new TableInfo("glossary_text", _columnsGlossaryText, _foreignKeysGlossaryText, _indicesGlossaryText);
        final TableInfo _existingGlossaryText = TableInfo.read(_db, "glossary_text");
        if (! _infoGlossaryText.equals(_existingGlossaryText)) {
          return new RoomOpenHelper.ValidationResult(false, "glossary_text(com.garvirio.database.GlossaryTextRoomEntity).\n"
                  + " Expected:\n" + _infoGlossaryText + "\n"
                  + " Found:\n" + _existingGlossaryText);
        }
        // hidden, ordre, type and activated are INTEGER NOT NULL, so a home_category row can never
        // leave them NULL. The text fields and cover_image are nullable.
        final HashMap<String, TableInfo.Column> _columnsHomeCategory = new HashMap<String, TableInfo.Column>(9);
        _columnsHomeCategory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsHomeCategory.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsHomeCategory.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsHomeCategory.put("hidden", new TableInfo.Column("hidden", "INTEGER", true, 0, null, 1));
        _columnsHomeCategory.put("ordre", new TableInfo.Column("ordre", "INTEGER", true, 0, null, 1));
        _columnsHomeCategory.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        _columnsHomeCategory.put("activated", new TableInfo.Column("activated", "INTEGER", true, 0, null, 1));
        _columnsHomeCategory.put("sub_description", new TableInfo.Column("sub_description", "TEXT", false, 0, null, 1));
        _columnsHomeCategory.put("cover_image", new TableInfo.Column("cover_image", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHomeCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHomeCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHomeCategory = new TableInfo("home_category", _columnsHomeCategory, _foreignKeysHomeCategory, _indicesHomeCategory);
        final TableInfo _existingHomeCategory = TableInfo.read(_db, "home_category");
        if (! _infoHomeCategory.equals(_existingHomeCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "home_category(com.garvirio.database.HomeCategoryRoomEntity).\n"
                  + " Expected:\n" + _infoHomeCategory + "\n"
                  + " Found:\n" + _existingHomeCategory);
        }
        // Thirteen columns. home_category is INTEGER NOT NULL and has no declared foreign key, so
        // SQLite accepts any number there.
        final HashMap<String, TableInfo.Column> _columnsHomeSection = new HashMap<String, TableInfo.Column>(13);
        _columnsHomeSection.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsHomeSection.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsHomeSection.put("sub_title", new TableInfo.Column("sub_title", "TEXT", false, 0, null, 1));
        _columnsHomeSection.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsHomeSection.put("sub_description", new TableInfo.Column("sub_description", "TEXT", false, 0, null, 1));
        _columnsHomeSection.put("hidden", new TableInfo.Column("hidden", "INTEGER", true, 0, null, 1));
        _columnsHomeSection.put("ordre", new TableInfo.Column("ordre", "INTEGER", true, 0, null, 1));
        _columnsHomeSection.put("background", new TableInfo.Column("background", "TEXT", false, 0, null, 1));
        _columnsHomeSection.put("cover", new TableInfo.Column("cover", "TEXT", false, 0, null, 1));
        _columnsHomeSection.put("picture", new TableInfo.Column("picture", "TEXT", false, 0, null, 1));
        _columnsHomeSection.put("sub_type", new TableInfo.Column("sub_type", "INTEGER", true, 0, null, 1));
        _columnsHomeSection.put("activated", new TableInfo.Column("activated", "INTEGER", true, 0, null, 1));
        _columnsHomeSection.put("home_category", new TableInfo.Column("home_category", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHomeSection = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHomeSection = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHomeSection = new TableInfo("home_section", _columnsHomeSection, _foreignKeysHomeSection, _indicesHomeSection);
        final TableInfo _existingHomeSection = TableInfo.read(_db, "home_section");
        if (! _infoHomeSection.equals(_existingHomeSection)) {
          return new RoomOpenHelper.ValidationResult(false, "home_section(com.garvirio.database.HomeSectionRoomEntity).\n"
                  + " Expected:\n" + _infoHomeSection + "\n"
                  + " Found:\n" + _existingHomeSection);
        }
        // Fourteen columns, the most of any table. image_order and sub_type are the only NOT NULL
        // columns besides id.
        final HashMap<String, TableInfo.Column> _columnsInteractive = new HashMap<String, TableInfo.Column>(14);
        _columnsInteractive.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsInteractive.put("chapter", new TableInfo.Column("chapter", "TEXT", false, 0, null, 1));
        _columnsInteractive.put("section", new TableInfo.Column("section", "TEXT", false, 0, null, 1));
        _columnsInteractive.put("section_order", new TableInfo.Column("section_order", "TEXT", false, 0, null, 1));
        _columnsInteractive.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsInteractive.put("caption", new TableInfo.Column("caption", "TEXT", false, 0, null, 1));
        _columnsInteractive.put("legend", new TableInfo.Column("legend", "TEXT", false, 0, null, 1));
        _columnsInteractive.put("reference", new TableInfo.Column("reference", "TEXT", false, 0, null, 1));
        _columnsInteractive.put("details", new TableInfo.Column("details", "TEXT", false, 0, null, 1));
        _columnsInteractive.put("image_labels_off", new TableInfo.Column("image_labels_off", "TEXT", false, 0, null, 1));
        _columnsInteractive.put("image_labels_on", new TableInfo.Column("image_labels_on", "TEXT", false, 0, null, 1));
        _columnsInteractive.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", false, 0, null, 1));
        _columnsInteractive.put("image_order", new TableInfo.Column("image_order", "INTEGER", true, 0, null, 1));
        _columnsInteractive.put("sub_type", new TableInfo.Column("sub_type", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInteractive = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInteractive = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInteractive = new TableInfo("interactive", _columnsInteractive, _foreignKeysInteractive, _indicesInteractive);
        final TableInfo _existingInteractive = TableInfo.read(_db, "interactive");
        if (! _infoInteractive.equals(_existingInteractive)) {
          return new RoomOpenHelper.ValidationResult(false, "interactive(com.garvirio.database.Interactive).\n"
                  + " Expected:\n" + _infoInteractive + "\n"
                  + " Found:\n" + _existingInteractive);
        }
        // Shares the glossary_text and content columns with cross_ref and style. Its three
        // reference columns, chapter_ref, intra_ref_id and para_id, are nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsIntraRef = new HashMap<String, TableInfo.Column>(6);
        _columnsIntraRef.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsIntraRef.put("glossary_text", new TableInfo.Column("glossary_text", "INTEGER", true, 0, null, 1));
        _columnsIntraRef.put("content", new TableInfo.Column("content", "INTEGER", true, 0, null, 1));
        _columnsIntraRef.put("chapter_ref", new TableInfo.Column("chapter_ref", "TEXT", false, 0, null, 1));
        _columnsIntraRef.put("intra_ref_id", new TableInfo.Column("intra_ref_id", "TEXT", false, 0, null, 1));
        _columnsIntraRef.put("para_id", new TableInfo.Column("para_id", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIntraRef = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIntraRef = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIntraRef = new TableInfo("intra_ref", _columnsIntraRef, _foreignKeysIntraRef, _indicesIntraRef);
        final TableInfo _existingIntraRef = TableInfo.read(_db, "intra_ref");
        if (! _infoIntraRef.equals(_existingIntraRef)) {
          return new RoomOpenHelper.ValidationResult(false, "intra_ref(com.garvirio.database.IntraRefRoomEntity).\n"
                  + " Expected:\n" + _infoIntraRef + "\n"
                  + " Found:\n" + _existingIntraRef);
        }
        // item_id is nullable TEXT and sits beside the INTEGER primary key id. The validator
        // checks the two as separate columns.
        final HashMap<String, TableInfo.Column> _columnsItem = new HashMap<String, TableInfo.Column>(7);
        _columnsItem.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsItem.put("paragraph", new TableInfo.Column("paragraph", "INTEGER", true, 0, null, 1));
        _columnsItem.put("section", new TableInfo.Column("section", "INTEGER", true, 0, null, 1));
        _columnsItem.put("parent", new TableInfo.Column("parent", "INTEGER", true, 0, null, 1));
        _columnsItem.put("annotation", new TableInfo.Column("annotation", "TEXT", false, 0, null, 1));
        _columnsItem.put("item_id", new TableInfo.Column("item_id", "TEXT", false, 0, null, 1));
        _columnsItem.put("order_value", new TableInfo.Column("order_value", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoItem = new TableInfo("item", _columnsItem, _foreignKeysItem, _indicesItem);
        final TableInfo _existingItem = TableInfo.read(_db, "item");
        if (! _infoItem.equals(_existingItem)) {
          return new RoomOpenHelper.ValidationResult(false, "item(com.garvirio.database.ItemRoomEntity).\n"
                  + " Expected:\n" + _infoItem + "\n"
                  + " Found:\n" + _existingItem);
        }
        // annotation_order and level are TEXT, so SQLite compares stored values as text. Under
        // ORDER BY level, "10" sorts before "9".
        final HashMap<String, TableInfo.Column> _columnsOutline = new HashMap<String, TableInfo.Column>(6);
        _columnsOutline.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsOutline.put("chapter", new TableInfo.Column("chapter", "INTEGER", true, 0, null, 1));
        _columnsOutline.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsOutline.put("annotation", new TableInfo.Column("annotation", "TEXT", false, 0, null, 1));
        _columnsOutline.put("annotation_order", new TableInfo.Column("annotation_order", "TEXT", false, 0, null, 1));
        _columnsOutline.put("level", new TableInfo.Column("level", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOutline = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOutline = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOutline = new TableInfo("outline", _columnsOutline, _foreignKeysOutline, _indicesOutline);
        final TableInfo _existingOutline = TableInfo.read(_db, "outline");
        if (! _infoOutline.equals(_existingOutline)) {
          return new RoomOpenHelper.ValidationResult(false, "outline(com.garvirio.database.OutlineRoomEntity).\n"
                  + " Expected:\n" + _infoOutline + "\n"
                  + " Found:\n" + _existingOutline);
        }
        final HashMap<String, TableInfo.Column> _columnsOverviewItem = new HashMap<String, TableInfo.Column>(4);
        _columnsOverviewItem.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsOverviewItem.put("category_title", new TableInfo.Column("category_title", "TEXT", false, 0, null, 1));
        _columnsOverviewItem.put("order_value", new TableInfo.Column("order_value", "INTEGER", true, 0, null, 1));
        _columnsOverviewItem.put("total_questions", new TableInfo.Column("total_questions", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOverviewItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOverviewItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOverviewItem = new TableInfo("overview_item", _columnsOverviewItem, _foreignKeysOverviewItem, _indicesOverviewItem);
        final TableInfo _existingOverviewItem = TableInfo.read(_db, "overview_item");
        if (! _infoOverviewItem.equals(_existingOverviewItem)) {
          return new RoomOpenHelper.ValidationResult(false, "overview_item(com.garvirio.database.OverviewItemRoomEntity).\n"
                  + " Expected:\n" + _infoOverviewItem + "\n"
                  + " Found:\n" + _existingOverviewItem);
        }
        // parent, section and item are INTEGER NOT NULL without declared foreign keys, so SQLite
        // does not check them against other rows.
        final HashMap<String, TableInfo.Column> _columnsParagraph = new HashMap<String, TableInfo.Column>(6);
        _columnsParagraph.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsParagraph.put("section", new TableInfo.Column("section", "INTEGER", true, 0, null, 1));
        _columnsParagraph.put("item", new TableInfo.Column("item", "INTEGER", true, 0, null, 1));
        _columnsParagraph.put("parent", new TableInfo.Column("parent", "INTEGER", true, 0, null, 1));
        _columnsParagraph.put("order_value", new TableInfo.Column("order_value", "INTEGER", true, 0, null, 1));
        _columnsParagraph.put("para_id", new TableInfo.Column("para_id", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysParagraph = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesParagraph = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoParagraph = new TableInfo("paragraph", _columnsParagraph, _foreignKeysParagraph, _indicesParagraph);
        final TableInfo _existingParagraph = TableInfo.read(_db, "paragraph");
        if (! _infoParagraph.equals(_existingParagraph)) {
          return new RoomOpenHelper.ValidationResult(false, "paragraph(com.garvirio.database.ParagraphRoomEntity).\n"
                  + " Expected:\n" + _infoParagraph + "\n"
                  + " Found:\n" + _existingParagraph);
        }
        // The backticks in the CREATE statement keep the column named question distinct from the
        // table of the same name. reference_id and overview_item are INTEGER NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsQuestion = new HashMap<String, TableInfo.Column>(6);
        _columnsQuestion.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsQuestion.put("answer", new TableInfo.Column("answer", "TEXT", false, 0, null, 1));
        _columnsQuestion.put("question", new TableInfo.Column("question", "TEXT", false, 0, null, 1));
        _columnsQuestion.put("order_value", new TableInfo.Column("order_value", "INTEGER", true, 0, null, 1));
        _columnsQuestion.put("overview_item", new TableInfo.Column("overview_item", "INTEGER", true, 0, null, 1));
        _columnsQuestion.put("reference_id", new TableInfo.Column("reference_id", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuestion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuestion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuestion = new TableInfo("question", _columnsQuestion, _foreignKeysQuestion, _indicesQuestion);
        final TableInfo _existingQuestion = TableInfo.read(_db, "question");
        if (! _infoQuestion.equals(_existingQuestion)) {
          return new RoomOpenHelper.ValidationResult(false, "question(com.garvirio.database.QuestionRoomEntity).\n"
                  + " Expected:\n" + _infoQuestion + "\n"
                  + " Found:\n" + _existingQuestion);
        }
        // Three columns: id plus nullable title and picture TEXT.
        final HashMap<String, TableInfo.Column> _columnsReference = new HashMap<String, TableInfo.Column>(3);
        _columnsReference.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsReference.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsReference.put("picture", new TableInfo.Column("picture", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReference = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReference = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReference = new TableInfo("reference", _columnsReference, _foreignKeysReference, _indicesReference);
        final TableInfo _existingReference = TableInfo.read(_db, "reference");
        if (! _infoReference.equals(_existingReference)) {
          return new RoomOpenHelper.ValidationResult(false, "reference(com.garvirio.database.ReferenceRoomEntity).\n"
                  + " Expected:\n" + _infoReference + "\n"
                  + " Found:\n" + _existingReference);
        }
        // Eleven columns. chapter, parent, order_value and sub_type are INTEGER NOT NULL, and
        // style_type has the same name and TEXT type it has in the style table.
        final HashMap<String, TableInfo.Column> _columnsSection = new HashMap<String, TableInfo.Column>(11);
        _columnsSection.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsSection.put("chapter", new TableInfo.Column("chapter", "INTEGER", true, 0, null, 1));
        _columnsSection.put("parent", new TableInfo.Column("parent", "INTEGER", true, 0, null, 1));
        _columnsSection.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsSection.put("section_ref", new TableInfo.Column("section_ref", "TEXT", false, 0, null, 1));
        _columnsSection.put("order_value", new TableInfo.Column("order_value", "INTEGER", true, 0, null, 1));
        _columnsSection.put("file_name", new TableInfo.Column("file_name", "TEXT", false, 0, null, 1));
        _columnsSection.put("annotation", new TableInfo.Column("annotation", "TEXT", false, 0, null, 1));
        _columnsSection.put("sub_type", new TableInfo.Column("sub_type", "INTEGER", true, 0, null, 1));
        _columnsSection.put("cover", new TableInfo.Column("cover", "TEXT", false, 0, null, 1));
        _columnsSection.put("style_type", new TableInfo.Column("style_type", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSection = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSection = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSection = new TableInfo("section", _columnsSection, _foreignKeysSection, _indicesSection);
        final TableInfo _existingSection = TableInfo.read(_db, "section");
        if (! _infoSection.equals(_existingSection)) {
          return new RoomOpenHelper.ValidationResult(false, "section(com.garvirio.database.SectionRoomEntity).\n"
                  + " Expected:\n" + _infoSection + "\n"
                  + " Found:\n" + _existingSection);
        }
        // style carries glossary_text and content like cross_ref and intra_ref, plus style_type
        // and html_content as nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsStyle = new HashMap<String, TableInfo.Column>(5);
        _columnsStyle.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsStyle.put("glossary_text", new TableInfo.Column("glossary_text", "INTEGER", true, 0, null, 1));
        _columnsStyle.put("content", new TableInfo.Column("content", "INTEGER", true, 0, null, 1));
        _columnsStyle.put("style_type", new TableInfo.Column("style_type", "TEXT", false, 0, null, 1));
        _columnsStyle.put("html_content", new TableInfo.Column("html_content", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStyle = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStyle = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStyle = new TableInfo("style", _columnsStyle, _foreignKeysStyle, _indicesStyle);
        final TableInfo _existingStyle = TableInfo.read(_db, "style");
        if (! _infoStyle.equals(_existingStyle)) {
          return new RoomOpenHelper.ValidationResult(false, "style(com.garvirio.database.StyleRoomEntity).\n"
                  + " Expected:\n" + _infoStyle + "\n"
                  + " Found:\n" + _existingStyle);
        }
        // The last table checked. Passing it means every table matched.
        final HashMap<String, TableInfo.Column> _columnsSubcategory = new HashMap<String, TableInfo.Column>(3);
        _columnsSubcategory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsSubcategory.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsSubcategory.put("category_id", new TableInfo.Column("category_id", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubcategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubcategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubcategory = new TableInfo("subcategory", _columnsSubcategory, _foreignKeysSubcategory, _indicesSubcategory);
        final TableInfo _existingSubcategory = TableInfo.read(_db, "subcategory");
        if (! _infoSubcategory.equals(_existingSubcategory)) {
          return new RoomOpenHelper.ValidationResult(false, "subcategory(com.garvirio.database.SubCategoryRoomEntity).\n"
                  + " Expected:\n" + _infoSubcategory + "\n"
                  + " Found:\n" + _existingSubcategory);
        }
        // Reached only after all tables compared equal. A valid result carries no message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "SAMPLE_CONTENT_V1", "SAMPLE_CONTENT_V1");
    // The SQLite-level configuration takes the database name from the builder and sends create,
    // upgrade and open events to the RoomOpenHelper above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory set on the builder makes the actual helper. Room keeps the returned helper for
    // every later read and write.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Shadow tables serve FTS and the view map links views to their tables. There are neither here,
  // so both maps are empty.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only these names can be observed, because the tracker rejects an observer for a table it was
    // not given. A new table must be added here as well.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "asset","category","chapter","constant","constant_detail","content","cross_ref","glossary_item","glossary_text","home_category","home_section","interactive","intra_ref","item","outline","overview_item","paragraph","question","reference","section","style","subcategory");
  }

  // Deletes every row but keeps the tables and room_master_table. The work runs synchronously on
  // the calling thread.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // Room treats API 21 as the first level whose SQLite has defer_foreign_keys. Older devices
    // switch enforcement off instead.
    boolean _supportsDeferForeignKeys = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        // Moves foreign-key checks to commit time, when every table is already empty, so the
        // delete order below cannot fail a check partway through.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // The deletes run in alphabetical order, glossary_item before glossary_text, not parent
      // after child. The defer or the switched-off enforcement above is what lets this order pass.
      _db.execSQL("DELETE FROM `asset`");
      _db.execSQL("DELETE FROM `category`");
      _db.execSQL("DELETE FROM `chapter`");
      _db.execSQL("DELETE FROM `constant`");
      _db.execSQL("DELETE FROM `constant_detail`");
      _db.execSQL("DELETE FROM `content`");
      _db.execSQL("DELETE FROM `cross_ref`");
      _db.execSQL("DELETE FROM `glossary_item`");
      _db.execSQL("DELETE FROM `glossary_text`");
      _db.execSQL("DELETE FROM `home_category`");
      _db.execSQL("DELETE FROM `home_section`");
      _db.execSQL("DELETE FROM `interactive`");
      _db.execSQL("DELETE FROM `intra_ref`");
      _db.execSQL("DELETE FROM `item`");
      _db.execSQL("DELETE FROM `outline`");
      _db.execSQL("DELETE FROM `overview_item`");
      _db.execSQL("DELETE FROM `paragraph`");
      _db.execSQL("DELETE FROM `question`");
      _db.execSQL("DELETE FROM `reference`");
      _db.execSQL("DELETE FROM `section`");
      _db.execSQL("DELETE FROM `style`");
      _db.execSQL("DELETE FROM `subcategory`");
      // Marks the deletes for commit. If any DELETE throws, this line is skipped and
      // endTransaction rolls every table back to its old rows.
      super.setTransactionSuccessful();
    } finally {
      // Runs in finally, so a failed delete still closes the transaction and the steps below still
      // run.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // Moves the write-ahead log into the main database file. The cursor is closed at once
      // because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. When the caller wrapped this call in its own
      // transaction it is skipped, and the file keeps its freed pages until a later VACUUM.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * No DAO uses a @ProvidedTypeConverter, so every list is empty. Room 2.3 would emit
   * X_Impl.getRequiredConverters() for each DAO; the hand-written Impls in dao/ other than
   * OverViewItemDAO_Impl and ReferenceDao_Impl do not declare that method, so the empty list is
   * written out for them.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Keyed by DAO interface. Room compares each listed converter class with those given to the
    // builder. With empty lists nothing is required.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ChapterDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SectionDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(GlossaryItemDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(HomeCategoryDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(HomeSectionDao.class, Collections.<Class<?>>emptyList());
    // The DAO implementation supplies its own list, so a converter it declares reaches Room
    // without changing this map.
    _typeConvertersMap.put(OverViewItemDAO.class, OverViewItemDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(InteractiveDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ItemDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(IntraRefDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CrossRefDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ConstantDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CategoryDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ReferenceDao.class, ReferenceDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Double-checked locking. After the first call, the unlocked read returns the stored DAO. The
  // second null test inside synchronized(this) stops two threads that both saw null from building
  // two ChapterDao_Impl objects.
  @Override
  public ChapterDao getChapterDao() {
    if (_chapterDao != null) {
      return _chapterDao;
    } else {
      synchronized(this) {
        if(_chapterDao == null) {
          // The DAO is built against this database instance, and the same object is returned for
          // the database's lifetime.
          _chapterDao = new ChapterDao_Impl(this);
        }
        return _chapterDao;
      }
    }
  }

  // Locks the same database object as every other getter, so concurrent first calls to different
  // getters briefly wait on each other.
  @Override
  public SectionDao getSectionDao() {
    if (_sectionDao != null) {
      return _sectionDao;
    } else {
      synchronized(this) {
        if(_sectionDao == null) {
          _sectionDao = new SectionDao_Impl(this);
        }
        return _sectionDao;
      }
    }
  }

  // The underscore in getGlossary_ItemDao is part of the ContentDatabase method it overrides, so
  // the name must stay as written.
  @Override
  public GlossaryItemDao getGlossary_ItemDao() {
    if (_glossaryItemDao != null) {
      return _glossaryItemDao;
    } else {
      synchronized(this) {
        if(_glossaryItemDao == null) {
          _glossaryItemDao = new GlossaryItemDao_Impl(this);
        }
        return _glossaryItemDao;
      }
    }
  }

  // Same lazy, locked creation as getChapterDao, for the home-category DAO.
  @Override
  public HomeCategoryDao getHomeCategoryDao() {
    if (_homeCategoryDao != null) {
      return _homeCategoryDao;
    } else {
      synchronized(this) {
        if(_homeCategoryDao == null) {
          _homeCategoryDao = new HomeCategoryDao_Impl(this);
        }
        return _homeCategoryDao;
      }
    }
  }

  // Same pattern. Once built, the home-section DAO is shared by every caller.
  @Override
  public HomeSectionDao getHomeSectionDao() {
    if (_homeSectionDao != null) {
      return _homeSectionDao;
    } else {
      synchronized(this) {
        if(_homeSectionDao == null) {
          _homeSectionDao = new HomeSectionDao_Impl(this);
        }
        return _homeSectionDao;
      }
    }
  }

  // getRequiredTypeConverters calls OverViewItemDAO_Impl's static converter list, which does not
  // need the instance built here.
  @Override
  public OverViewItemDAO getOverViewItemDAO() {
    if (_overViewItemDAO != null) {
      return _overViewItemDAO;
    } else {
      synchronized(this) {
        if(_overViewItemDAO == null) {
          _overViewItemDAO = new OverViewItemDAO_Impl(this);
        }
        return _overViewItemDAO;
      }
    }
  }

  // Lazy, locked creation as above. The returned InteractiveDao is shared by all callers.
  @Override
  public InteractiveDao getInteractiveDao() {
    if (_interactiveDao != null) {
      return _interactiveDao;
    } else {
      synchronized(this) {
        if(_interactiveDao == null) {
          _interactiveDao = new InteractiveDao_Impl(this);
        }
        return _interactiveDao;
      }
    }
  }

  // Same pattern for ItemDao, built on the first call.
  @Override
  public ItemDao getItemDao() {
    if (_itemDao != null) {
      return _itemDao;
    } else {
      synchronized(this) {
        if(_itemDao == null) {
          _itemDao = new ItemDao_Impl(this);
        }
        return _itemDao;
      }
    }
  }

  // Same pattern for IntraRefDao, built on the first call.
  @Override
  public IntraRefDao getIntraRefDao() {
    if (_intraRefDao != null) {
      return _intraRefDao;
    } else {
      synchronized(this) {
        if(_intraRefDao == null) {
          _intraRefDao = new IntraRefDao_Impl(this);
        }
        return _intraRefDao;
      }
    }
  }

  // getCross_refDao returns the CrossRefDao. Its spelling comes from the overridden
  // ContentDatabase method.
  @Override
  public CrossRefDao getCross_refDao() {
    if (_crossRefDao != null) {
      return _crossRefDao;
    } else {
      synchronized(this) {
        if(_crossRefDao == null) {
          _crossRefDao = new CrossRefDao_Impl(this);
        }
        return _crossRefDao;
      }
    }
  }

  // Same pattern for ConstantDao, built on the first call.
  @Override
  public ConstantDao getConstantDao() {
    if (_constantDao != null) {
      return _constantDao;
    } else {
      synchronized(this) {
        if(_constantDao == null) {
          _constantDao = new ConstantDao_Impl(this);
        }
        return _constantDao;
      }
    }
  }

  // Same pattern for CategoryDao, built on the first call.
  @Override
  public CategoryDao getCategoryDao() {
    if (_categoryDao != null) {
      return _categoryDao;
    } else {
      synchronized(this) {
        if(_categoryDao == null) {
          _categoryDao = new CategoryDao_Impl(this);
        }
        return _categoryDao;
      }
    }
  }

  // getReferenceDAO ends in upper-case DAO, unlike most getters here. As an override, its name
  // must match ContentDatabase.
  @Override
  public ReferenceDao getReferenceDAO() {
    if (_referenceDao != null) {
      return _referenceDao;
    } else {
      synchronized(this) {
        if(_referenceDao == null) {
          _referenceDao = new ReferenceDao_Impl(this);
        }
        return _referenceDao;
      }
    }
  }
}
