/*
 * Reads chapters from a Room-managed SQLite database in two ways: as single ChapterRoomEntity rows
 * on the calling thread, or as a LiveData that assembles one chapter into a tree of nested
 * relation objects. The tree is built top-down. A caller collects parent ids from its cursor into
 * LongSparseArray maps of empty lists and passes each map to a private fetch helper. It then walks
 * its cursor again and attaches the lists, which the helper has now filled. Helpers repeat this
 * pattern one level down until they reach the leaf tables asset, style, intra_ref, cross_ref and
 * outline. All nested reads for one load share a single transaction.
 */
package com.garvirio.database.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.garvirio.database.AssetRoomEntity;
import com.garvirio.database.ChapterRoomEntity;
import com.garvirio.database.ContentRoomEntity;
import com.garvirio.database.CrossRefRoomEntity;
import com.garvirio.database.GlossaryItemRoomEntity;
import com.garvirio.database.GlossaryTextRoomEntity;
import com.garvirio.database.IntraRefRoomEntity;
import com.garvirio.database.ItemRoomEntity;
import com.garvirio.database.OutlineRoomEntity;
import com.garvirio.database.ParagraphRoomEntity;
import com.garvirio.database.SectionRoomEntity;
import com.garvirio.database.StyleRoomEntity;
import com.garvirio.database.relations.CompleteChapter;
import com.garvirio.database.relations.CompleteContent;
import com.garvirio.database.relations.CompleteGlossaryItem;
import com.garvirio.database.relations.CompleteGlossaryText;
import com.garvirio.database.relations.CompleteItem;
import com.garvirio.database.relations.CompleteParagraphe;
import com.garvirio.database.relations.CompleteSection;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Implements ChapterDao against one RoomDatabase, and every method only reads. The private helpers
 * are reached only from getCompleteChapterByHomeSection or from each other: glossary items,
 * sections and outline first, then glossary texts, paragraphs and items, then content, then the
 * leaf tables.
 */
@SuppressWarnings("unchecked")
public final class ChapterDao_Impl implements ChapterDao {
  /**
   * The one database handle behind every query here. It is the target of each pooled statement,
   * owns the transaction opened by the LiveData load, and provides the invalidation tracker that
   * re-runs that load.
   */
  private final RoomDatabase __db;

  /**
   * Only stores the handle. No statement is prepared and no I/O happens until a method is called,
   * so building this object is cheap and can happen on any thread.
   */
  public ChapterDao_Impl(RoomDatabase db) {
    this.__db = db;
  }

  /**
   * Returns the first chapter whose title equals the argument exactly, or null when none matches.
   * The query has no ORDER BY, so if several chapters share a title, the one returned depends on
   * the row order SQLite produces.
   */
  @Override
  public ChapterRoomEntity getChapterByTitle(String title) {
    final String _sql = "select * from chapter where title = ?";
    // Borrows a pooled statement sized for one argument. It must go back to the pool through
    // release() in the finally block, or the pooled entry is never reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null title is bound as SQL NULL. Since `title = NULL` is never true in SQL, a null
    // argument always matches no row, and the method then returns null.
    if (title == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, title);
    }
    // Fails fast if this blocking read is attempted inside a suspending transaction, before any
    // cursor is opened.
    __db.assertNotSuspendingTransaction();
    // The copy flag is false because this cursor is read once, front to back. No cancellation
    // signal is passed, so the query cannot be interrupted from outside.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name, so the mapping does not depend on the column order
      // that `select *` returns. A missing column throws instead of silently reading the wrong
      // field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfChapterRef = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_ref");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
      final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfHomeSection = CursorUtil.getColumnIndexOrThrow(_cursor, "home_section");
      final int _cursorIndexOfOutline = CursorUtil.getColumnIndexOrThrow(_cursor, "outline");
      final ChapterRoomEntity _result;
      // Only the first row is mapped and any further matches are ignored. An empty result leaves
      // the cursor unmoved and gives null.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpTitle;
        // getString returns null for a NULL cell, so the String fields of the entity can be null
        // even when the row exists.
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpChapterRef;
        _tmpChapterRef = _cursor.getString(_cursorIndexOfChapterRef);
        final String _tmpFileName;
        _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        final String _tmpLang;
        _tmpLang = _cursor.getString(_cursorIndexOfLang);
        final String _tmpVersion;
        _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
        final int _tmpHomeSection;
        _tmpHomeSection = _cursor.getInt(_cursorIndexOfHomeSection);
        final int _tmpOutline;
        _tmpOutline = _cursor.getInt(_cursorIndexOfOutline);
        // The arguments follow ChapterRoomEntity's constructor order: id, title, chapter_ref,
        // file_name, lang, version, home_section, outline. Swapping two of the String columns here
        // would still compile but would mislabel fields.
        _result = new ChapterRoomEntity(_tmpId,_tmpTitle,_tmpChapterRef,_tmpFileName,_tmpLang,_tmpVersion,_tmpHomeSection,_tmpOutline);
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
   * Same mapping as the title lookup, but filtered on the id column. It returns null when no row
   * has that id, including when chapterId itself is null.
   */
  @Override
  public ChapterRoomEntity getChapterById(Integer chapterId) {
    final String _sql = "select * from chapter where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null Integer is bound as SQL NULL and matches nothing. Any other value is unboxed and
    // widened to long for bindLong, so every int id binds exactly.
    if (chapterId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, chapterId);
    }
    __db.assertNotSuspendingTransaction();
    // One forward read again, so the cursor is not copied. Column lookup, mapping and cleanup
    // below follow the same steps as getChapterByTitle.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfChapterRef = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_ref");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
      final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfHomeSection = CursorUtil.getColumnIndexOrThrow(_cursor, "home_section");
      final int _cursorIndexOfOutline = CursorUtil.getColumnIndexOrThrow(_cursor, "outline");
      final ChapterRoomEntity _result;
      // Filtering on id is expected to match at most one row, but the code does not rely on that:
      // it maps the first row and ignores the rest.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpChapterRef;
        _tmpChapterRef = _cursor.getString(_cursorIndexOfChapterRef);
        final String _tmpFileName;
        _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        final String _tmpLang;
        _tmpLang = _cursor.getString(_cursorIndexOfLang);
        final String _tmpVersion;
        _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
        final int _tmpHomeSection;
        _tmpHomeSection = _cursor.getInt(_cursorIndexOfHomeSection);
        final int _tmpOutline;
        _tmpOutline = _cursor.getInt(_cursorIndexOfOutline);
        _result = new ChapterRoomEntity(_tmpId,_tmpTitle,_tmpChapterRef,_tmpFileName,_tmpLang,_tmpVersion,_tmpHomeSection,_tmpOutline);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement happen whether the row was found, missing
      // or failed to map.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a LiveData for the chapter whose home_section equals door, together with its glossary
   * items, sections and outline entries, each expanded down to its leaf rows. The Callable runs
   * only while the LiveData has an active observer. It runs again whenever any table in the list
   * below changes, and each run returns a new CompleteChapter rather than updating the previous
   * one.
   */
  @Override
  public LiveData<CompleteChapter> getCompleteChapterByHomeSection(int door) {
    final String _sql = "select * from chapter where home_section = ?";
    // This statement is acquired once, outside the Callable, because every re-run of call()
    // executes the same statement. That is why it is not released at the end of call().
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // door is bound once here. Each re-run of the observed query therefore uses the same
    // home_section value for as long as this LiveData exists.
    _statement.bindLong(_argIndex, door);
    // The table list names every table read by the nested helpers, so a change to any of them,
    // even a leaf table such as style, re-runs the whole load. A table read by a helper but
    // missing from this list would leave observers with stale children. The true flag marks the
    // computation as transactional.
    return __db.getInvalidationTracker().createLiveData(new String[]{"asset","cross_ref","intra_ref","style","glossary_text","glossary_item","content","item","paragraph","section","outline","chapter"}, true, new Callable<CompleteChapter>() {
      @Override
      public CompleteChapter call() throws Exception {
        // One transaction covers the chapter query and all the helper queries below it. Every
        // level then reads the same snapshot, and a write landing between two helper queries
        // cannot attach children to a parent that has already changed.
        __db.beginTransaction();
        try {
          // The copy flag is true because this cursor is read twice: a key-collecting pass, then a
          // rewind and a second read to build the result.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfChapterRef = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_ref");
            final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
            final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
            final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
            final int _cursorIndexOfHomeSection = CursorUtil.getColumnIndexOrThrow(_cursor, "home_section");
            final int _cursorIndexOfOutline = CursorUtil.getColumnIndexOrThrow(_cursor, "outline");
            // Three key maps. Glossary items and sections are both keyed by the chapter's id.
            // Outline entries are keyed by the chapter's outline column, because their helper
            // matches on outline.id. For example, a chapter row with id 7 and outline 3 puts key 7
            // in the first two maps and key 3 in the third.
            final LongSparseArray<ArrayList<CompleteGlossaryItem>> _collectionGlossaryItem = new LongSparseArray<ArrayList<CompleteGlossaryItem>>();
            final LongSparseArray<ArrayList<CompleteSection>> _collectionSection = new LongSparseArray<ArrayList<CompleteSection>>();
            final LongSparseArray<ArrayList<OutlineRoomEntity>> _collectionOutline = new LongSparseArray<ArrayList<OutlineRoomEntity>>();
            // First pass: records every key the children will be looked up by, each with an empty
            // list. The helpers fill these lists in place, and the second read picks up the same
            // list objects by key.
            while(_cursor.moveToNext()) {
              // A row with a NULL id adds no key. That chapter gets empty glossary and section
              // lists instead of a lookup on NULL.
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_cursorIndexOfId);
                // The get-then-put keeps one list per key. A repeated id reuses the stored list
                // rather than replacing it, so each key is bound only once in the helper's IN
                // list.
                ArrayList<CompleteGlossaryItem> _tmpGlossaryItemCollection = _collectionGlossaryItem.get(_tmpKey);
                if (_tmpGlossaryItemCollection == null) {
                  _tmpGlossaryItemCollection = new ArrayList<CompleteGlossaryItem>();
                  _collectionGlossaryItem.put(_tmpKey, _tmpGlossaryItemCollection);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_1;
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                ArrayList<CompleteSection> _tmpSectionCollection = _collectionSection.get(_tmpKey_1);
                if (_tmpSectionCollection == null) {
                  _tmpSectionCollection = new ArrayList<CompleteSection>();
                  _collectionSection.put(_tmpKey_1, _tmpSectionCollection);
                }
              }
              // A NULL outline column adds no key to the outline map. If no row has an outline
              // value, the map stays empty and the outline helper returns without running a query.
              if (!_cursor.isNull(_cursorIndexOfOutline)) {
                final long _tmpKey_2;
                _tmpKey_2 = _cursor.getLong(_cursorIndexOfOutline);
                ArrayList<OutlineRoomEntity> _tmpOutlineCollection = _collectionOutline.get(_tmpKey_2);
                if (_tmpOutlineCollection == null) {
                  _tmpOutlineCollection = new ArrayList<OutlineRoomEntity>();
                  _collectionOutline.put(_tmpKey_2, _tmpOutlineCollection);
                }
              }
            }
            // Resets the cursor after the first pass has moved it past the last row, so the second
            // read starts from a known position.
            _cursor.moveToPosition(-1);
            // The three helpers must run before the result is built, because they fill the lists
            // held in the maps and the result receives those same list instances. Each helper goes
            // deeper: sections pull paragraphs and items, paragraphs pull content and items, and
            // content pulls assets, styles and both kinds of reference.
            __fetchRelationshipglossaryItemAscomGarvirioDatabaseRelationsCompleteGlossaryItem(_collectionGlossaryItem);
            __fetchRelationshipsectionAscomGarvirioDatabaseRelationsCompleteSection(_collectionSection);
            __fetchRelationshipoutlineAscomGarvirioDatabaseOutlineRoomEntity(_collectionOutline);
            final CompleteChapter _result;
            // Only the first matching chapter becomes the value. Keys were collected from every
            // matching row, so children of later rows are fetched but not returned. When no
            // chapter matches, observers receive null.
            if(_cursor.moveToFirst()) {
              final ChapterRoomEntity _tmpChapter;
              // The chapter entity is null only when every one of its eight columns is NULL. A
              // single non-NULL column is enough to build it, with getString giving null for the
              // NULL text columns.
              if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfChapterRef) && _cursor.isNull(_cursorIndexOfFileName) && _cursor.isNull(_cursorIndexOfLang) && _cursor.isNull(_cursorIndexOfVersion) && _cursor.isNull(_cursorIndexOfHomeSection) && _cursor.isNull(_cursorIndexOfOutline))) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                final String _tmpChapterRef;
                _tmpChapterRef = _cursor.getString(_cursorIndexOfChapterRef);
                final String _tmpFileName;
                _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
                final String _tmpLang;
                _tmpLang = _cursor.getString(_cursorIndexOfLang);
                final String _tmpVersion;
                _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
                final int _tmpHomeSection;
                _tmpHomeSection = _cursor.getInt(_cursorIndexOfHomeSection);
                final int _tmpOutline;
                _tmpOutline = _cursor.getInt(_cursorIndexOfOutline);
                _tmpChapter = new ChapterRoomEntity(_tmpId,_tmpTitle,_tmpChapterRef,_tmpFileName,_tmpLang,_tmpVersion,_tmpHomeSection,_tmpOutline);
              } else  {
                _tmpChapter = null;
              }
              // Each list is looked up by the key used in the first pass. A NULL key, or a key the
              // helper never filled, falls back to a fresh empty list, so the result never holds a
              // null collection.
              ArrayList<CompleteGlossaryItem> _tmpGlossaryItemCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_3;
                _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
                _tmpGlossaryItemCollection_1 = _collectionGlossaryItem.get(_tmpKey_3);
              }
              if (_tmpGlossaryItemCollection_1 == null) {
                _tmpGlossaryItemCollection_1 = new ArrayList<CompleteGlossaryItem>();
              }
              ArrayList<CompleteSection> _tmpSectionCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_4;
                _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
                _tmpSectionCollection_1 = _collectionSection.get(_tmpKey_4);
              }
              if (_tmpSectionCollection_1 == null) {
                _tmpSectionCollection_1 = new ArrayList<CompleteSection>();
              }
              // The outline list is found through the row's outline column, not its id, matching
              // how the key was stored in the first pass.
              ArrayList<OutlineRoomEntity> _tmpOutlineCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfOutline)) {
                final long _tmpKey_5;
                _tmpKey_5 = _cursor.getLong(_cursorIndexOfOutline);
                _tmpOutlineCollection_1 = _collectionOutline.get(_tmpKey_5);
              }
              if (_tmpOutlineCollection_1 == null) {
                _tmpOutlineCollection_1 = new ArrayList<OutlineRoomEntity>();
              }
              // CompleteChapter is filled through setters: the chapter entity, which can be null
              // as explained above, plus three lists that may be empty but are never null.
              _result = new CompleteChapter();
              _result.setChapter(_tmpChapter);
              _result.setCompleteGlossaryItemList(_tmpGlossaryItemCollection_1);
              _result.setCompleteSectionList(_tmpSectionCollection_1);
              _result.setOutlineList(_tmpOutlineCollection_1);
            } else {
              _result = null;
            }
            // Reached only after the whole tree has been built. An exception anywhere above skips
            // this line, so endTransaction ends the transaction without marking it successful.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed before the transaction ends, on success and on failure alike.
            _cursor.close();
          }
        } finally {
          // Always ends the transaction opened at the start of call(), even when the query or one
          // of the helpers throws.
          __db.endTransaction();
        }
      }

      // The statement has to outlive every run of call(). It goes back to the pool only when the
      // garbage collector finalizes this Callable object, which happens after the LiveData is no
      // longer referenced.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * For each glossary_text id in the map, appends to the list stored under that id every asset row
   * whose glossary_text column equals it. The caller owns the lists, and this method only appends.
   * A key with no matching asset keeps its empty list, and nothing is returned.
   */
  private void __fetchRelationshipassetAscomGarvirioDatabaseAssetRoomEntity(
      final LongSparseArray<ArrayList<AssetRoomEntity>> _map) {
    // With no parents there is nothing to attach, so no SQL is built or run.
    if (_map.isEmpty()) {
      return;
    }
    // Split large key sets into batches that fit SQLite's bind parameter limit.
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Copies keys into a reusable inner map in index order and recurses on each full batch. Each
      // batch holds at most the limit, so the recursive call takes the single-query path. With a
      // limit of 999, 2,500 keys give batches of 999, 999 and 502, which is three queries in all.
      final LongSparseArray<ArrayList<AssetRoomEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<AssetRoomEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        // The inner map holds the caller's own list objects, so rows appended during a batch land
        // directly in the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipassetAscomGarvirioDatabaseAssetRoomEntity(_tmpInnerMap);
          // clear() drops only the inner map's entries. The lists themselves stay referenced by
          // the outer map and keep what was appended.
          _tmpInnerMap.clear();
          _tmpIndex = 0;
        }
      }
      // Sends the remainder when the key count is not an exact multiple of the limit. For an exact
      // multiple, _tmpIndex is already 0 here and no extra query runs.
      if(_tmpIndex > 0) {
        __fetchRelationshipassetAscomGarvirioDatabaseAssetRoomEntity(_tmpInnerMap);
      }
      // The batches have already handled every key, so the single-query code below must not run
      // again for the full map.
      return;
    }
    // Builds `... IN (?,?,...)` with one placeholder per key, then binds the keys in ascending key
    // order, which is the order LongSparseArray keeps. Both the placeholder count and the bind
    // count come from _map.size(), so they always agree.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`cross_ref`,`glossary_text`,`content`,`asset_ref`,`title`,`caption`,`source`,`link` FROM `asset` WHERE `glossary_text` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // No fixed arguments come before the key list, so the argument count equals the number of
    // keys. For example, three keys give three placeholders and bind indexes 1 to 3.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // Read once, so the cursor is not copied.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 instead of throwing. Without the link column no row can be
      // matched to a parent, so the method returns and every list stays empty, with the cursor
      // still closed by the finally block.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "glossary_text");
      if (_itemKeyIndex == -1) {
        return;
      }
      // The other columns may also be missing from the cursor. A missing int field becomes 0 and a
      // missing String field becomes null, as the branches below show.
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfCrossRef = CursorUtil.getColumnIndex(_cursor, "cross_ref");
      final int _cursorIndexOfGlossaryText = CursorUtil.getColumnIndex(_cursor, "glossary_text");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndex(_cursor, "content");
      final int _cursorIndexOfAssetRef = CursorUtil.getColumnIndex(_cursor, "asset_ref");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
      final int _cursorIndexOfCaption = CursorUtil.getColumnIndex(_cursor, "caption");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndex(_cursor, "source");
      final int _cursorIndexOfLink = CursorUtil.getColumnIndex(_cursor, "link");
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        // A row whose glossary_text is NULL cannot belong to any parent key, so it is skipped.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Looks up the parent list by link value. A null lookup drops the row. Otherwise the row
        // is appended, so each parent collects its assets in cursor order.
        final ArrayList<AssetRoomEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final AssetRoomEntity _item_1;
          final int _tmpId;
          if (_cursorIndexOfId == -1) {
            _tmpId = 0;
          } else {
            _tmpId = _cursor.getInt(_cursorIndexOfId);
          }
          final int _tmpCross_ref;
          if (_cursorIndexOfCrossRef == -1) {
            _tmpCross_ref = 0;
          } else {
            _tmpCross_ref = _cursor.getInt(_cursorIndexOfCrossRef);
          }
          final int _tmpGlossary_text;
          if (_cursorIndexOfGlossaryText == -1) {
            _tmpGlossary_text = 0;
          } else {
            _tmpGlossary_text = _cursor.getInt(_cursorIndexOfGlossaryText);
          }
          final int _tmpContent;
          if (_cursorIndexOfContent == -1) {
            _tmpContent = 0;
          } else {
            _tmpContent = _cursor.getInt(_cursorIndexOfContent);
          }
          final String _tmpAsset_ref;
          if (_cursorIndexOfAssetRef == -1) {
            _tmpAsset_ref = null;
          } else {
            _tmpAsset_ref = _cursor.getString(_cursorIndexOfAssetRef);
          }
          final String _tmpTitle;
          if (_cursorIndexOfTitle == -1) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpCaption;
          if (_cursorIndexOfCaption == -1) {
            _tmpCaption = null;
          } else {
            _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
          }
          final String _tmpSource;
          if (_cursorIndexOfSource == -1) {
            _tmpSource = null;
          } else {
            _tmpSource = _cursor.getString(_cursorIndexOfSource);
          }
          final String _tmpLink;
          if (_cursorIndexOfLink == -1) {
            _tmpLink = null;
          } else {
            _tmpLink = _cursor.getString(_cursorIndexOfLink);
          }
          // Arguments follow the SELECT order: id, cross_ref, glossary_text, content, then the
          // five String columns asset_ref, title, caption, source and link.
          _item_1 = new AssetRoomEntity(_tmpId,_tmpCross_ref,_tmpGlossary_text,_tmpContent,_tmpAsset_ref,_tmpTitle,_tmpCaption,_tmpSource,_tmpLink);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // Runs on normal completion and on the early return after the column check.
      _cursor.close();
    }
  }

  /**
   * Appends to each glossary_text id's list the cross_ref rows whose glossary_text column matches
   * it. It follows the same empty check, batching, ordered binding and missing-column fallbacks as
   * the asset fetch keyed by glossary_text.
   */
  private void __fetchRelationshipcrossRefAscomGarvirioDatabaseCrossRefRoomEntity(
      final LongSparseArray<ArrayList<CrossRefRoomEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Split large key sets into batches that fit SQLite's bind parameter limit.
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // The inner map is created with capacity equal to the limit, so filling one batch needs no
      // resizing.
      final LongSparseArray<ArrayList<CrossRefRoomEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<CrossRefRoomEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipcrossRefAscomGarvirioDatabaseCrossRefRoomEntity(_tmpInnerMap);
          _tmpInnerMap.clear();
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipcrossRefAscomGarvirioDatabaseCrossRefRoomEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Rows are matched on glossary_text only. A cross_ref row that also has a content value is
    // still attached here by its glossary_text, and can also be picked up by the content-keyed
    // cross_ref fetch further down.
    _stringBuilder.append("SELECT `id`,`glossary_text`,`content`,`section_ref` FROM `cross_ref` WHERE `glossary_text` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the cursor lacks glossary_text, nothing can be matched and every list stays empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "glossary_text");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfGlossaryText = CursorUtil.getColumnIndex(_cursor, "glossary_text");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndex(_cursor, "content");
      final int _cursorIndexOfSectionRef = CursorUtil.getColumnIndex(_cursor, "section_ref");
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        // A row with a NULL link value belongs to no glossary text and is skipped.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Each row is appended to at most one list: the list stored under its own glossary_text
        // value.
        final ArrayList<CrossRefRoomEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final CrossRefRoomEntity _item_1;
          final int _tmpId;
          if (_cursorIndexOfId == -1) {
            _tmpId = 0;
          } else {
            _tmpId = _cursor.getInt(_cursorIndexOfId);
          }
          final int _tmpGlossary_text;
          if (_cursorIndexOfGlossaryText == -1) {
            _tmpGlossary_text = 0;
          } else {
            _tmpGlossary_text = _cursor.getInt(_cursorIndexOfGlossaryText);
          }
          final int _tmpContent;
          if (_cursorIndexOfContent == -1) {
            _tmpContent = 0;
          } else {
            _tmpContent = _cursor.getInt(_cursorIndexOfContent);
          }
          final String _tmpSection_ref;
          if (_cursorIndexOfSectionRef == -1) {
            _tmpSection_ref = null;
          } else {
            _tmpSection_ref = _cursor.getString(_cursorIndexOfSectionRef);
          }
          // Built in SELECT order: id, glossary_text, content, section_ref. section_ref is null
          // when the column is absent or the cell is NULL.
          _item_1 = new CrossRefRoomEntity(_tmpId,_tmpGlossary_text,_tmpContent,_tmpSection_ref);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends intra_ref rows to the lists keyed by their glossary_text value. It uses the same early
   * return for an empty map and the same batching at the bind limit as the other leaf fetches.
   */
  private void __fetchRelationshipintraRefAscomGarvirioDatabaseIntraRefRoomEntity(
      final LongSparseArray<ArrayList<IntraRefRoomEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Split large key sets into batches that fit SQLite's bind parameter limit.
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // One inner map is reused across batches. Each recursive call reads it before clear() runs,
      // so no batch sees keys from another batch.
      final LongSparseArray<ArrayList<IntraRefRoomEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<IntraRefRoomEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipintraRefAscomGarvirioDatabaseIntraRefRoomEntity(_tmpInnerMap);
          _tmpInnerMap.clear();
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipintraRefAscomGarvirioDatabaseIntraRefRoomEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Six columns are selected. chapter_ref, intra_ref_id and para_id are read as Strings, while
    // id, glossary_text and content are read as ints.
    _stringBuilder.append("SELECT `id`,`glossary_text`,`content`,`chapter_ref`,`intra_ref_id`,`para_id` FROM `intra_ref` WHERE `glossary_text` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The link column must be present. Otherwise the method returns and the caller's lists
      // remain empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "glossary_text");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfGlossaryText = CursorUtil.getColumnIndex(_cursor, "glossary_text");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndex(_cursor, "content");
      final int _cursorIndexOfChapterRef = CursorUtil.getColumnIndex(_cursor, "chapter_ref");
      final int _cursorIndexOfIntraRefId = CursorUtil.getColumnIndex(_cursor, "intra_ref_id");
      final int _cursorIndexOfParaId = CursorUtil.getColumnIndex(_cursor, "para_id");
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Only keys requested in this batch are in the map, so each row goes to the list of the
        // glossary text that asked for it.
        final ArrayList<IntraRefRoomEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final IntraRefRoomEntity _item_1;
          final int _tmpId;
          if (_cursorIndexOfId == -1) {
            _tmpId = 0;
          } else {
            _tmpId = _cursor.getInt(_cursorIndexOfId);
          }
          final int _tmpGlossary_text;
          if (_cursorIndexOfGlossaryText == -1) {
            _tmpGlossary_text = 0;
          } else {
            _tmpGlossary_text = _cursor.getInt(_cursorIndexOfGlossaryText);
          }
          final int _tmpContent;
          if (_cursorIndexOfContent == -1) {
            _tmpContent = 0;
          } else {
            _tmpContent = _cursor.getInt(_cursorIndexOfContent);
          }
          final String _tmpChapter_ref;
          if (_cursorIndexOfChapterRef == -1) {
            _tmpChapter_ref = null;
          } else {
            _tmpChapter_ref = _cursor.getString(_cursorIndexOfChapterRef);
          }
          final String _tmpIntra_ref_id;
          if (_cursorIndexOfIntraRefId == -1) {
            _tmpIntra_ref_id = null;
          } else {
            _tmpIntra_ref_id = _cursor.getString(_cursorIndexOfIntraRefId);
          }
          final String _tmpPara_id;
          if (_cursorIndexOfParaId == -1) {
            _tmpPara_id = null;
          } else {
            _tmpPara_id = _cursor.getString(_cursorIndexOfParaId);
          }
          // Constructor order matches the SELECT list. The three reference fields become null when
          // their column is missing or the cell is NULL.
          _item_1 = new IntraRefRoomEntity(_tmpId,_tmpGlossary_text,_tmpContent,_tmpChapter_ref,_tmpIntra_ref_id,_tmpPara_id);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends style rows to the lists keyed by their glossary_text value, one StyleRoomEntity per
   * row. Like the other leaf fetches it loads nothing further, so it needs only one pass over its
   * cursor.
   */
  private void __fetchRelationshipstyleAscomGarvirioDatabaseStyleRoomEntity(
      final LongSparseArray<ArrayList<StyleRoomEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Split large key sets into batches that fit SQLite's bind parameter limit.
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Batches of at most the limit are sent to the recursive call, which then runs the
      // single-query path.
      final LongSparseArray<ArrayList<StyleRoomEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<StyleRoomEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipstyleAscomGarvirioDatabaseStyleRoomEntity(_tmpInnerMap);
          _tmpInnerMap.clear();
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipstyleAscomGarvirioDatabaseStyleRoomEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects style_type and html_content as text. id, glossary_text and content are read as ints
    // for the entity.
    _stringBuilder.append("SELECT `id`,`glossary_text`,`content`,`style_type`,`html_content` FROM `style` WHERE `glossary_text` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // The copy flag is false because this cursor is read once.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "glossary_text");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfGlossaryText = CursorUtil.getColumnIndex(_cursor, "glossary_text");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndex(_cursor, "content");
      final int _cursorIndexOfStyleType = CursorUtil.getColumnIndex(_cursor, "style_type");
      final int _cursorIndexOfHtmlContent = CursorUtil.getColumnIndex(_cursor, "html_content");
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        // A NULL glossary_text cannot match any parent key, so the row is skipped.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<StyleRoomEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final StyleRoomEntity _item_1;
          final int _tmpId;
          if (_cursorIndexOfId == -1) {
            _tmpId = 0;
          } else {
            _tmpId = _cursor.getInt(_cursorIndexOfId);
          }
          final int _tmpGlossary_text;
          if (_cursorIndexOfGlossaryText == -1) {
            _tmpGlossary_text = 0;
          } else {
            _tmpGlossary_text = _cursor.getInt(_cursorIndexOfGlossaryText);
          }
          final int _tmpContent;
          if (_cursorIndexOfContent == -1) {
            _tmpContent = 0;
          } else {
            _tmpContent = _cursor.getInt(_cursorIndexOfContent);
          }
          final String _tmpStyle_type;
          if (_cursorIndexOfStyleType == -1) {
            _tmpStyle_type = null;
          } else {
            _tmpStyle_type = _cursor.getString(_cursorIndexOfStyleType);
          }
          final String _tmpHtml_content;
          if (_cursorIndexOfHtmlContent == -1) {
            _tmpHtml_content = null;
          } else {
            _tmpHtml_content = _cursor.getString(_cursorIndexOfHtmlContent);
          }
          // Built in SELECT order: id, glossary_text, content, style_type, html_content.
          _item_1 = new StyleRoomEntity(_tmpId,_tmpGlossary_text,_tmpContent,_tmpStyle_type,_tmpHtml_content);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Loads glossary_text rows for the given glossary_item ids. Before each row is wrapped in a
   * CompleteGlossaryText and appended to its item's list, its assets, cross refs, intra refs and
   * styles are loaded. This is the level between the glossary item fetch above and the four leaf
   * fetches keyed by glossary_text.
   */
  private void __fetchRelationshipglossaryTextAscomGarvirioDatabaseRelationsCompleteGlossaryText(
      final LongSparseArray<ArrayList<CompleteGlossaryText>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Split large key sets into batches that fit SQLite's bind parameter limit.
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // A batch is passed whole to the recursive call, and that call runs both cursor passes and
      // all four child fetches for the batch before the next batch starts.
      final LongSparseArray<ArrayList<CompleteGlossaryText>> _tmpInnerMap = new LongSparseArray<ArrayList<CompleteGlossaryText>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipglossaryTextAscomGarvirioDatabaseRelationsCompleteGlossaryText(_tmpInnerMap);
          _tmpInnerMap.clear();
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipglossaryTextAscomGarvirioDatabaseRelationsCompleteGlossaryText(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Rows are matched to parents on glossary_item. order_text is only read into the entity, and
    // no ORDER BY is applied.
    _stringBuilder.append("SELECT `id`,`glossary_item`,`text`,`order_text` FROM `glossary_text` WHERE `glossary_item` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // The copy flag is true because this cursor is read twice: once to collect its own ids, and
    // again to build results after the child fetches.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // Without the glossary_item column no row can be matched to a parent, so the method returns
      // before any child query runs.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "glossary_item");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfGlossaryItem = CursorUtil.getColumnIndex(_cursor, "glossary_item");
      final int _cursorIndexOfText = CursorUtil.getColumnIndex(_cursor, "text");
      final int _cursorIndexOfOrderText = CursorUtil.getColumnIndex(_cursor, "order_text");
      // One key map per child table, all keyed by this row's own id. The four maps hold separate
      // lists for the same id, so each child type stays in its own collection.
      final LongSparseArray<ArrayList<AssetRoomEntity>> _collectionAsset = new LongSparseArray<ArrayList<AssetRoomEntity>>();
      final LongSparseArray<ArrayList<CrossRefRoomEntity>> _collectionCrossRef = new LongSparseArray<ArrayList<CrossRefRoomEntity>>();
      final LongSparseArray<ArrayList<IntraRefRoomEntity>> _collectionIntraRef = new LongSparseArray<ArrayList<IntraRefRoomEntity>>();
      final LongSparseArray<ArrayList<StyleRoomEntity>> _collectionStyle = new LongSparseArray<ArrayList<StyleRoomEntity>>();
      // First pass: registers each non-NULL id in all four maps. A repeated id reuses its existing
      // lists.
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfId);
          ArrayList<AssetRoomEntity> _tmpAssetCollection = _collectionAsset.get(_tmpKey);
          if (_tmpAssetCollection == null) {
            _tmpAssetCollection = new ArrayList<AssetRoomEntity>();
            _collectionAsset.put(_tmpKey, _tmpAssetCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<CrossRefRoomEntity> _tmpCrossRefCollection = _collectionCrossRef.get(_tmpKey_1);
          if (_tmpCrossRefCollection == null) {
            _tmpCrossRefCollection = new ArrayList<CrossRefRoomEntity>();
            _collectionCrossRef.put(_tmpKey_1, _tmpCrossRefCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey_2;
          _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<IntraRefRoomEntity> _tmpIntraRefCollection = _collectionIntraRef.get(_tmpKey_2);
          if (_tmpIntraRefCollection == null) {
            _tmpIntraRefCollection = new ArrayList<IntraRefRoomEntity>();
            _collectionIntraRef.put(_tmpKey_2, _tmpIntraRefCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey_3;
          _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<StyleRoomEntity> _tmpStyleCollection = _collectionStyle.get(_tmpKey_3);
          if (_tmpStyleCollection == null) {
            _tmpStyleCollection = new ArrayList<StyleRoomEntity>();
            _collectionStyle.put(_tmpKey_3, _tmpStyleCollection);
          }
        }
      }
      // Rewinds so the second pass sees every row again. The four fetches in between fill the
      // lists keyed by glossary_text id.
      _cursor.moveToPosition(-1);
      // These four calls write to different maps, so their order does not affect the result. They
      // must all finish before the second pass reads the lists.
      __fetchRelationshipassetAscomGarvirioDatabaseAssetRoomEntity(_collectionAsset);
      __fetchRelationshipcrossRefAscomGarvirioDatabaseCrossRefRoomEntity(_collectionCrossRef);
      __fetchRelationshipintraRefAscomGarvirioDatabaseIntraRefRoomEntity(_collectionIntraRef);
      __fetchRelationshipstyleAscomGarvirioDatabaseStyleRoomEntity(_collectionStyle);
      while(_cursor.moveToNext()) {
        final long _tmpKey_4;
        // A NULL glossary_item belongs to no parent. That row is skipped here, although its
        // children may already have been fetched in the first pass.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        _tmpKey_4 = _cursor.getLong(_itemKeyIndex);
        final ArrayList<CompleteGlossaryText> _tmpRelation = _map.get(_tmpKey_4);
        if (_tmpRelation != null) {
          final CompleteGlossaryText _item_1;
          final GlossaryTextRoomEntity _tmpGlossaryText;
          // The entity is built when at least one of its four columns is present and non-NULL.
          // Only a row where all four are missing or NULL gets a null GlossaryTextRoomEntity, and
          // its child lists are still attached.
          if (! (_cursorIndexOfId == -1 || _cursor.isNull(_cursorIndexOfId))
             || ! (_cursorIndexOfGlossaryItem == -1 || _cursor.isNull(_cursorIndexOfGlossaryItem))
             || ! (_cursorIndexOfText == -1 || _cursor.isNull(_cursorIndexOfText))
             || ! (_cursorIndexOfOrderText == -1 || _cursor.isNull(_cursorIndexOfOrderText))) {
            final int _tmpId;
            if (_cursorIndexOfId == -1) {
              _tmpId = 0;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final int _tmpGlossary_item;
            if (_cursorIndexOfGlossaryItem == -1) {
              _tmpGlossary_item = 0;
            } else {
              _tmpGlossary_item = _cursor.getInt(_cursorIndexOfGlossaryItem);
            }
            final String _tmpText;
            if (_cursorIndexOfText == -1) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final int _tmpOrder_text;
            if (_cursorIndexOfOrderText == -1) {
              _tmpOrder_text = 0;
            } else {
              _tmpOrder_text = _cursor.getInt(_cursorIndexOfOrderText);
            }
            // A missing id, glossary_item or order_text column becomes 0, and a missing text
            // column becomes null.
            _tmpGlossaryText = new GlossaryTextRoomEntity(_tmpId,_tmpGlossary_item,_tmpText,_tmpOrder_text);
          }  else  {
            _tmpGlossaryText = null;
          }
          // Child lists are found again by this row's id. A NULL id gets fresh empty lists in all
          // four places.
          ArrayList<AssetRoomEntity> _tmpAssetCollection_1 = null;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _tmpKey_5;
            _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
            _tmpAssetCollection_1 = _collectionAsset.get(_tmpKey_5);
          }
          if (_tmpAssetCollection_1 == null) {
            _tmpAssetCollection_1 = new ArrayList<AssetRoomEntity>();
          }
          ArrayList<CrossRefRoomEntity> _tmpCrossRefCollection_1 = null;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _tmpKey_6;
            _tmpKey_6 = _cursor.getLong(_cursorIndexOfId);
            _tmpCrossRefCollection_1 = _collectionCrossRef.get(_tmpKey_6);
          }
          if (_tmpCrossRefCollection_1 == null) {
            _tmpCrossRefCollection_1 = new ArrayList<CrossRefRoomEntity>();
          }
          ArrayList<IntraRefRoomEntity> _tmpIntraRefCollection_1 = null;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _tmpKey_7;
            _tmpKey_7 = _cursor.getLong(_cursorIndexOfId);
            _tmpIntraRefCollection_1 = _collectionIntraRef.get(_tmpKey_7);
          }
          if (_tmpIntraRefCollection_1 == null) {
            _tmpIntraRefCollection_1 = new ArrayList<IntraRefRoomEntity>();
          }
          ArrayList<StyleRoomEntity> _tmpStyleCollection_1 = null;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _tmpKey_8;
            _tmpKey_8 = _cursor.getLong(_cursorIndexOfId);
            _tmpStyleCollection_1 = _collectionStyle.get(_tmpKey_8);
          }
          if (_tmpStyleCollection_1 == null) {
            _tmpStyleCollection_1 = new ArrayList<StyleRoomEntity>();
          }
          // Each CompleteGlossaryText is appended to the list of its glossary_item, so several
          // texts of one item end up in cursor order.
          _item_1 = new CompleteGlossaryText();
          _item_1.setGlossaryText(_tmpGlossaryText);
          _item_1.setAssetList(_tmpAssetCollection_1);
          _item_1.setCrossRefList(_tmpCrossRefCollection_1);
          _item_1.setIntraRefList(_tmpIntraRefCollection_1);
          _item_1.setStyleList(_tmpStyleCollection_1);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Loads glossary_item rows whose chapter column is among the given chapter ids and expands each
   * into a CompleteGlossaryItem with its glossary texts. Each result is appended to the list of
   * its chapter. The keys come from chapter ids collected by the LiveData load.
   */
  private void __fetchRelationshipglossaryItemAscomGarvirioDatabaseRelationsCompleteGlossaryItem(
      final LongSparseArray<ArrayList<CompleteGlossaryItem>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Split large key sets into batches that fit SQLite's bind parameter limit.
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Each batch runs the full two-pass process, including the nested glossary_text fetch, for
      // at most the limit of chapter keys.
      final LongSparseArray<ArrayList<CompleteGlossaryItem>> _tmpInnerMap = new LongSparseArray<ArrayList<CompleteGlossaryItem>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipglossaryItemAscomGarvirioDatabaseRelationsCompleteGlossaryItem(_tmpInnerMap);
          _tmpInnerMap.clear();
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipglossaryItemAscomGarvirioDatabaseRelationsCompleteGlossaryItem(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Seven columns are selected. chapter is the link to the parent, and the remaining columns
    // only fill the entity.
    _stringBuilder.append("SELECT `id`,`chapter`,`title`,`order_value`,`section_ref`,`type`,`sub_type` FROM `glossary_item` WHERE `chapter` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // The copy flag is true because the cursor is rewound after the glossary_text fetch and read
    // again.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // Missing chapter column: the method returns and every chapter's glossary list stays empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "chapter");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfChapter = CursorUtil.getColumnIndex(_cursor, "chapter");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
      final int _cursorIndexOfOrderValue = CursorUtil.getColumnIndex(_cursor, "order_value");
      final int _cursorIndexOfSectionRef = CursorUtil.getColumnIndex(_cursor, "section_ref");
      final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
      final int _cursorIndexOfSubType = CursorUtil.getColumnIndex(_cursor, "sub_type");
      // Keyed by each glossary item's own id. The nested fetch matches glossary_text.glossary_item
      // against these keys.
      final LongSparseArray<ArrayList<CompleteGlossaryText>> _collectionCompleteGlossaryText = new LongSparseArray<ArrayList<CompleteGlossaryText>>();
      // First pass: one empty list per distinct non-NULL item id.
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfId);
          ArrayList<CompleteGlossaryText> _tmpCompleteGlossaryTextCollection = _collectionCompleteGlossaryText.get(_tmpKey);
          if (_tmpCompleteGlossaryTextCollection == null) {
            _tmpCompleteGlossaryTextCollection = new ArrayList<CompleteGlossaryText>();
            _collectionCompleteGlossaryText.put(_tmpKey, _tmpCompleteGlossaryTextCollection);
          }
        }
      }
      _cursor.moveToPosition(-1);
      // Runs before the second pass, so each CompleteGlossaryText list, including its assets and
      // references, is complete when an item picks it up.
      __fetchRelationshipglossaryTextAscomGarvirioDatabaseRelationsCompleteGlossaryText(_collectionCompleteGlossaryText);
      while(_cursor.moveToNext()) {
        final long _tmpKey_1;
        // A row with a NULL chapter is skipped because no chapter key can claim it.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
        final ArrayList<CompleteGlossaryItem> _tmpRelation = _map.get(_tmpKey_1);
        if (_tmpRelation != null) {
          final CompleteGlossaryItem _item_1;
          final GlossaryItemRoomEntity _tmpGlossaryItem;
          // Builds the entity if any of the seven columns is present and non-NULL. The entity is
          // null only when all of them are missing or NULL.
          if (! (_cursorIndexOfId == -1 || _cursor.isNull(_cursorIndexOfId))
             || ! (_cursorIndexOfChapter == -1 || _cursor.isNull(_cursorIndexOfChapter))
             || ! (_cursorIndexOfTitle == -1 || _cursor.isNull(_cursorIndexOfTitle))
             || ! (_cursorIndexOfOrderValue == -1 || _cursor.isNull(_cursorIndexOfOrderValue))
             || ! (_cursorIndexOfSectionRef == -1 || _cursor.isNull(_cursorIndexOfSectionRef))
             || ! (_cursorIndexOfType == -1 || _cursor.isNull(_cursorIndexOfType))
             || ! (_cursorIndexOfSubType == -1 || _cursor.isNull(_cursorIndexOfSubType))) {
            final int _tmpId;
            if (_cursorIndexOfId == -1) {
              _tmpId = 0;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final int _tmpChapter;
            if (_cursorIndexOfChapter == -1) {
              _tmpChapter = 0;
            } else {
              _tmpChapter = _cursor.getInt(_cursorIndexOfChapter);
            }
            final String _tmpTitle;
            if (_cursorIndexOfTitle == -1) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final int _tmpOrder_value;
            if (_cursorIndexOfOrderValue == -1) {
              _tmpOrder_value = 0;
            } else {
              _tmpOrder_value = _cursor.getInt(_cursorIndexOfOrderValue);
            }
            final String _tmpSection_ref;
            if (_cursorIndexOfSectionRef == -1) {
              _tmpSection_ref = null;
            } else {
              _tmpSection_ref = _cursor.getString(_cursorIndexOfSectionRef);
            }
            final int _tmpType;
            if (_cursorIndexOfType == -1) {
              _tmpType = 0;
            } else {
              _tmpType = _cursor.getInt(_cursorIndexOfType);
            }
            final int _tmpSub_type;
            if (_cursorIndexOfSubType == -1) {
              _tmpSub_type = 0;
            } else {
              _tmpSub_type = _cursor.getInt(_cursorIndexOfSubType);
            }
            _tmpGlossaryItem = new GlossaryItemRoomEntity(_tmpId,_tmpChapter,_tmpTitle,_tmpOrder_value,_tmpSection_ref,_tmpType,_tmpSub_type);
          }  else  {
            _tmpGlossaryItem = null;
          }
          // Looks the text list up by this item's id and falls back to an empty list, so
          // setCompleteGlossaryTextList never receives null.
          ArrayList<CompleteGlossaryText> _tmpCompleteGlossaryTextCollection_1 = null;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _tmpKey_2;
            _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
            _tmpCompleteGlossaryTextCollection_1 = _collectionCompleteGlossaryText.get(_tmpKey_2);
          }
          if (_tmpCompleteGlossaryTextCollection_1 == null) {
            _tmpCompleteGlossaryTextCollection_1 = new ArrayList<CompleteGlossaryText>();
          }
          // The assembled item is appended to its chapter's list. Items of one chapter keep cursor
          // order, since no ORDER BY is applied.
          _item_1 = new CompleteGlossaryItem();
          _item_1.setGlossaryItem(_tmpGlossaryItem);
          _item_1.setCompleteGlossaryTextList(_tmpCompleteGlossaryTextCollection_1);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * A second asset fetch that matches rows on the content column instead of glossary_text. It
   * serves both content fetches, so assets reach content rows through this method and glossary
   * texts through the other one. An asset carrying both links can appear in both trees.
   */
  private void __fetchRelationshipassetAscomGarvirioDatabaseAssetRoomEntity_1(
      final LongSparseArray<ArrayList<AssetRoomEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Split large key sets into batches that fit SQLite's bind parameter limit.
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Splits key sets over the limit into batches exactly as the glossary_text variant does,
      // recursing into this content-keyed method.
      final LongSparseArray<ArrayList<AssetRoomEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<AssetRoomEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipassetAscomGarvirioDatabaseAssetRoomEntity_1(_tmpInnerMap);
          _tmpInnerMap.clear();
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipassetAscomGarvirioDatabaseAssetRoomEntity_1(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The same nine columns as the other asset query, filtered on content.
    _stringBuilder.append("SELECT `id`,`cross_ref`,`glossary_text`,`content`,`asset_ref`,`title`,`caption`,`source`,`link` FROM `asset` WHERE `content` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Without a content column nothing can be matched, and the content lists stay empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "content");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfCrossRef = CursorUtil.getColumnIndex(_cursor, "cross_ref");
      final int _cursorIndexOfGlossaryText = CursorUtil.getColumnIndex(_cursor, "glossary_text");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndex(_cursor, "content");
      final int _cursorIndexOfAssetRef = CursorUtil.getColumnIndex(_cursor, "asset_ref");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
      final int _cursorIndexOfCaption = CursorUtil.getColumnIndex(_cursor, "caption");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndex(_cursor, "source");
      final int _cursorIndexOfLink = CursorUtil.getColumnIndex(_cursor, "link");
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        // Assets with a NULL content column are skipped here, even if they are linked by
        // glossary_text.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Only content ids requested in this batch have a list. Every matching asset is appended
        // to its content's list in cursor order.
        final ArrayList<AssetRoomEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final AssetRoomEntity _item_1;
          final int _tmpId;
          if (_cursorIndexOfId == -1) {
            _tmpId = 0;
          } else {
            _tmpId = _cursor.getInt(_cursorIndexOfId);
          }
          final int _tmpCross_ref;
          if (_cursorIndexOfCrossRef == -1) {
            _tmpCross_ref = 0;
          } else {
            _tmpCross_ref = _cursor.getInt(_cursorIndexOfCrossRef);
          }
          final int _tmpGlossary_text;
          if (_cursorIndexOfGlossaryText == -1) {
            _tmpGlossary_text = 0;
          } else {
            _tmpGlossary_text = _cursor.getInt(_cursorIndexOfGlossaryText);
          }
          final int _tmpContent;
          if (_cursorIndexOfContent == -1) {
            _tmpContent = 0;
          } else {
            _tmpContent = _cursor.getInt(_cursorIndexOfContent);
          }
          final String _tmpAsset_ref;
          if (_cursorIndexOfAssetRef == -1) {
            _tmpAsset_ref = null;
          } else {
            _tmpAsset_ref = _cursor.getString(_cursorIndexOfAssetRef);
          }
          final String _tmpTitle;
          if (_cursorIndexOfTitle == -1) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpCaption;
          if (_cursorIndexOfCaption == -1) {
            _tmpCaption = null;
          } else {
            _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
          }
          final String _tmpSource;
          if (_cursorIndexOfSource == -1) {
            _tmpSource = null;
          } else {
            _tmpSource = _cursor.getString(_cursorIndexOfSource);
          }
          final String _tmpLink;
          if (_cursorIndexOfLink == -1) {
            _tmpLink = null;
          } else {
            _tmpLink = _cursor.getString(_cursorIndexOfLink);
          }
          // The entity is filled the same way as in the glossary_text-keyed asset fetch.
          _item_1 = new AssetRoomEntity(_tmpId,_tmpCross_ref,_tmpGlossary_text,_tmpContent,_tmpAsset_ref,_tmpTitle,_tmpCaption,_tmpSource,_tmpLink);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Content-keyed style fetch: appends each style row to the list of the content id in its content
   * column. It is called by both content fetches.
   */
  private void __fetchRelationshipstyleAscomGarvirioDatabaseStyleRoomEntity_1(
      final LongSparseArray<ArrayList<StyleRoomEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Split large key sets into batches that fit SQLite's bind parameter limit.
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Batches of up to the limit go to the recursive call, and the remainder is sent after the
      // loop.
      final LongSparseArray<ArrayList<StyleRoomEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<StyleRoomEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipstyleAscomGarvirioDatabaseStyleRoomEntity_1(_tmpInnerMap);
          _tmpInnerMap.clear();
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipstyleAscomGarvirioDatabaseStyleRoomEntity_1(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The same five columns as the glossary_text style query, matched here on content.
    _stringBuilder.append("SELECT `id`,`glossary_text`,`content`,`style_type`,`html_content` FROM `style` WHERE `content` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // A missing content column ends the method with every list still empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "content");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfGlossaryText = CursorUtil.getColumnIndex(_cursor, "glossary_text");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndex(_cursor, "content");
      final int _cursorIndexOfStyleType = CursorUtil.getColumnIndex(_cursor, "style_type");
      final int _cursorIndexOfHtmlContent = CursorUtil.getColumnIndex(_cursor, "html_content");
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // A key outside this batch returns null and the row is dropped. Otherwise it is appended.
        final ArrayList<StyleRoomEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final StyleRoomEntity _item_1;
          final int _tmpId;
          if (_cursorIndexOfId == -1) {
            _tmpId = 0;
          } else {
            _tmpId = _cursor.getInt(_cursorIndexOfId);
          }
          final int _tmpGlossary_text;
          if (_cursorIndexOfGlossaryText == -1) {
            _tmpGlossary_text = 0;
          } else {
            _tmpGlossary_text = _cursor.getInt(_cursorIndexOfGlossaryText);
          }
          final int _tmpContent;
          if (_cursorIndexOfContent == -1) {
            _tmpContent = 0;
          } else {
            _tmpContent = _cursor.getInt(_cursorIndexOfContent);
          }
          final String _tmpStyle_type;
          if (_cursorIndexOfStyleType == -1) {
            _tmpStyle_type = null;
          } else {
            _tmpStyle_type = _cursor.getString(_cursorIndexOfStyleType);
          }
          final String _tmpHtml_content;
          if (_cursorIndexOfHtmlContent == -1) {
            _tmpHtml_content = null;
          } else {
            _tmpHtml_content = _cursor.getString(_cursorIndexOfHtmlContent);
          }
          // SELECT order again: id, glossary_text, content, style_type, html_content.
          _item_1 = new StyleRoomEntity(_tmpId,_tmpGlossary_text,_tmpContent,_tmpStyle_type,_tmpHtml_content);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Content-keyed intra_ref fetch. Each row goes to the list of the content id in its content
   * column, which lets both paragraph-linked and item-linked content carry intra references.
   */
  private void __fetchRelationshipintraRefAscomGarvirioDatabaseIntraRefRoomEntity_1(
      final LongSparseArray<ArrayList<IntraRefRoomEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Split large key sets into batches that fit SQLite's bind parameter limit.
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // The inner map is reused for every batch and cleared after each recursive call.
      final LongSparseArray<ArrayList<IntraRefRoomEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<IntraRefRoomEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipintraRefAscomGarvirioDatabaseIntraRefRoomEntity_1(_tmpInnerMap);
          _tmpInnerMap.clear();
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipintraRefAscomGarvirioDatabaseIntraRefRoomEntity_1(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The same six columns as the glossary_text variant, with only the WHERE column changed.
    _stringBuilder.append("SELECT `id`,`glossary_text`,`content`,`chapter_ref`,`intra_ref_id`,`para_id` FROM `intra_ref` WHERE `content` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Without content there is no way to match rows, so the method returns early.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "content");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfGlossaryText = CursorUtil.getColumnIndex(_cursor, "glossary_text");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndex(_cursor, "content");
      final int _cursorIndexOfChapterRef = CursorUtil.getColumnIndex(_cursor, "chapter_ref");
      final int _cursorIndexOfIntraRefId = CursorUtil.getColumnIndex(_cursor, "intra_ref_id");
      final int _cursorIndexOfParaId = CursorUtil.getColumnIndex(_cursor, "para_id");
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        // An intra_ref row with a NULL content link is skipped here.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<IntraRefRoomEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final IntraRefRoomEntity _item_1;
          final int _tmpId;
          if (_cursorIndexOfId == -1) {
            _tmpId = 0;
          } else {
            _tmpId = _cursor.getInt(_cursorIndexOfId);
          }
          final int _tmpGlossary_text;
          if (_cursorIndexOfGlossaryText == -1) {
            _tmpGlossary_text = 0;
          } else {
            _tmpGlossary_text = _cursor.getInt(_cursorIndexOfGlossaryText);
          }
          final int _tmpContent;
          if (_cursorIndexOfContent == -1) {
            _tmpContent = 0;
          } else {
            _tmpContent = _cursor.getInt(_cursorIndexOfContent);
          }
          final String _tmpChapter_ref;
          if (_cursorIndexOfChapterRef == -1) {
            _tmpChapter_ref = null;
          } else {
            _tmpChapter_ref = _cursor.getString(_cursorIndexOfChapterRef);
          }
          final String _tmpIntra_ref_id;
          if (_cursorIndexOfIntraRefId == -1) {
            _tmpIntra_ref_id = null;
          } else {
            _tmpIntra_ref_id = _cursor.getString(_cursorIndexOfIntraRefId);
          }
          final String _tmpPara_id;
          if (_cursorIndexOfParaId == -1) {
            _tmpPara_id = null;
          } else {
            _tmpPara_id = _cursor.getString(_cursorIndexOfParaId);
          }
          // The three String references come back null when the column is absent or NULL.
          _item_1 = new IntraRefRoomEntity(_tmpId,_tmpGlossary_text,_tmpContent,_tmpChapter_ref,_tmpIntra_ref_id,_tmpPara_id);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Content-keyed cross_ref fetch. It appends cross_ref rows to the lists of the content ids they
   * point to, using the same batching and fallbacks as the other leaf fetches.
   */
  private void __fetchRelationshipcrossRefAscomGarvirioDatabaseCrossRefRoomEntity_1(
      final LongSparseArray<ArrayList<CrossRefRoomEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Split large key sets into batches that fit SQLite's bind parameter limit.
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // For more keys than the limit, the keys are split into batches and this method is
      // re-entered once per batch.
      final LongSparseArray<ArrayList<CrossRefRoomEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<CrossRefRoomEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipcrossRefAscomGarvirioDatabaseCrossRefRoomEntity_1(_tmpInnerMap);
          _tmpInnerMap.clear();
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipcrossRefAscomGarvirioDatabaseCrossRefRoomEntity_1(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Matches on content. glossary_text is still read into each entity but plays no part in
    // matching here.
    _stringBuilder.append("SELECT `id`,`glossary_text`,`content`,`section_ref` FROM `cross_ref` WHERE `content` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // A missing content column leaves all lists empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "content");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfGlossaryText = CursorUtil.getColumnIndex(_cursor, "glossary_text");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndex(_cursor, "content");
      final int _cursorIndexOfSectionRef = CursorUtil.getColumnIndex(_cursor, "section_ref");
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Each row is appended to the list of its content id if that id was requested.
        final ArrayList<CrossRefRoomEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final CrossRefRoomEntity _item_1;
          final int _tmpId;
          if (_cursorIndexOfId == -1) {
            _tmpId = 0;
          } else {
            _tmpId = _cursor.getInt(_cursorIndexOfId);
          }
          final int _tmpGlossary_text;
          if (_cursorIndexOfGlossaryText == -1) {
            _tmpGlossary_text = 0;
          } else {
            _tmpGlossary_text = _cursor.getInt(_cursorIndexOfGlossaryText);
          }
          final int _tmpContent;
          if (_cursorIndexOfContent == -1) {
            _tmpContent = 0;
          } else {
            _tmpContent = _cursor.getInt(_cursorIndexOfContent);
          }
          final String _tmpSection_ref;
          if (_cursorIndexOfSectionRef == -1) {
            _tmpSection_ref = null;
          } else {
            _tmpSection_ref = _cursor.getString(_cursorIndexOfSectionRef);
          }
          // Constructor order: id, glossary_text, content, section_ref.
          _item_1 = new CrossRefRoomEntity(_tmpId,_tmpGlossary_text,_tmpContent,_tmpSection_ref);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Loads content rows whose paragraph column is among the given paragraph ids. Each row gets its
   * assets, styles, intra refs and cross refs and is appended to its paragraph's list as a
   * CompleteContent. The paragraph fetch is its caller.
   */
  private void __fetchRelationshipcontentAscomGarvirioDatabaseRelationsCompleteContent(
      final LongSparseArray<ArrayList<CompleteContent>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Split large key sets into batches that fit SQLite's bind parameter limit.
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Each batch of paragraph ids goes through the full two-pass process, including the four
      // child fetches.
      final LongSparseArray<ArrayList<CompleteContent>> _tmpInnerMap = new LongSparseArray<ArrayList<CompleteContent>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipcontentAscomGarvirioDatabaseRelationsCompleteContent(_tmpInnerMap);
          _tmpInnerMap.clear();
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipcontentAscomGarvirioDatabaseRelationsCompleteContent(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Rows are matched on paragraph. A content row that also has an item value is fetched here by
    // paragraph and may also be fetched by the item-keyed content query.
    _stringBuilder.append("SELECT `id`,`paragraph`,`item`,`text`,`text_order` FROM `content` WHERE `paragraph` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // The copy flag is true because the cursor is read again after the child fetches.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // Without a paragraph column no content can be matched, so the method returns before any
      // child query.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "paragraph");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfParagraph = CursorUtil.getColumnIndex(_cursor, "paragraph");
      final int _cursorIndexOfItem = CursorUtil.getColumnIndex(_cursor, "item");
      final int _cursorIndexOfText = CursorUtil.getColumnIndex(_cursor, "text");
      final int _cursorIndexOfTextOrder = CursorUtil.getColumnIndex(_cursor, "text_order");
      // Four child maps, each keyed by this content row's own id and each handed to one
      // content-keyed leaf fetch.
      final LongSparseArray<ArrayList<AssetRoomEntity>> _collectionAsset = new LongSparseArray<ArrayList<AssetRoomEntity>>();
      final LongSparseArray<ArrayList<StyleRoomEntity>> _collectionStyle = new LongSparseArray<ArrayList<StyleRoomEntity>>();
      final LongSparseArray<ArrayList<IntraRefRoomEntity>> _collectionIntraRef = new LongSparseArray<ArrayList<IntraRefRoomEntity>>();
      final LongSparseArray<ArrayList<CrossRefRoomEntity>> _collectionCrossRef = new LongSparseArray<ArrayList<CrossRefRoomEntity>>();
      // First pass: one empty list per child table for every distinct non-NULL content id.
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfId);
          ArrayList<AssetRoomEntity> _tmpAssetCollection = _collectionAsset.get(_tmpKey);
          if (_tmpAssetCollection == null) {
            _tmpAssetCollection = new ArrayList<AssetRoomEntity>();
            _collectionAsset.put(_tmpKey, _tmpAssetCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<StyleRoomEntity> _tmpStyleCollection = _collectionStyle.get(_tmpKey_1);
          if (_tmpStyleCollection == null) {
            _tmpStyleCollection = new ArrayList<StyleRoomEntity>();
            _collectionStyle.put(_tmpKey_1, _tmpStyleCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey_2;
          _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<IntraRefRoomEntity> _tmpIntraRefCollection = _collectionIntraRef.get(_tmpKey_2);
          if (_tmpIntraRefCollection == null) {
            _tmpIntraRefCollection = new ArrayList<IntraRefRoomEntity>();
            _collectionIntraRef.put(_tmpKey_2, _tmpIntraRefCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey_3;
          _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<CrossRefRoomEntity> _tmpCrossRefCollection = _collectionCrossRef.get(_tmpKey_3);
          if (_tmpCrossRefCollection == null) {
            _tmpCrossRefCollection = new ArrayList<CrossRefRoomEntity>();
            _collectionCrossRef.put(_tmpKey_3, _tmpCrossRefCollection);
          }
        }
      }
      // Rewinds after the first pass. The four fetches that follow fill the child lists before the
      // second pass reads them.
      _cursor.moveToPosition(-1);
      __fetchRelationshipassetAscomGarvirioDatabaseAssetRoomEntity_1(_collectionAsset);
      __fetchRelationshipstyleAscomGarvirioDatabaseStyleRoomEntity_1(_collectionStyle);
      __fetchRelationshipintraRefAscomGarvirioDatabaseIntraRefRoomEntity_1(_collectionIntraRef);
      __fetchRelationshipcrossRefAscomGarvirioDatabaseCrossRefRoomEntity_1(_collectionCrossRef);
      while(_cursor.moveToNext()) {
        final long _tmpKey_4;
        // A content row with a NULL paragraph belongs to no parent and is skipped.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        _tmpKey_4 = _cursor.getLong(_itemKeyIndex);
        final ArrayList<CompleteContent> _tmpRelation = _map.get(_tmpKey_4);
        if (_tmpRelation != null) {
          final CompleteContent _item_1;
          final ContentRoomEntity _tmpContent;
          // The entity is null only when all five columns are missing or NULL. Otherwise it is
          // built, with missing int columns set to 0 and a missing text column set to null.
          if (! (_cursorIndexOfId == -1 || _cursor.isNull(_cursorIndexOfId))
             || ! (_cursorIndexOfParagraph == -1 || _cursor.isNull(_cursorIndexOfParagraph))
             || ! (_cursorIndexOfItem == -1 || _cursor.isNull(_cursorIndexOfItem))
             || ! (_cursorIndexOfText == -1 || _cursor.isNull(_cursorIndexOfText))
             || ! (_cursorIndexOfTextOrder == -1 || _cursor.isNull(_cursorIndexOfTextOrder))) {
            final int _tmpId;
            if (_cursorIndexOfId == -1) {
              _tmpId = 0;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final int _tmpParagraph;
            if (_cursorIndexOfParagraph == -1) {
              _tmpParagraph = 0;
            } else {
              _tmpParagraph = _cursor.getInt(_cursorIndexOfParagraph);
            }
            final int _tmpItem;
            if (_cursorIndexOfItem == -1) {
              _tmpItem = 0;
            } else {
              _tmpItem = _cursor.getInt(_cursorIndexOfItem);
            }
            final String _tmpText;
            if (_cursorIndexOfText == -1) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final int _tmpText_order;
            if (_cursorIndexOfTextOrder == -1) {
              _tmpText_order = 0;
            } else {
              _tmpText_order = _cursor.getInt(_cursorIndexOfTextOrder);
            }
            _tmpContent = new ContentRoomEntity(_tmpId,_tmpParagraph,_tmpItem,_tmpText,_tmpText_order);
          }  else  {
            _tmpContent = null;
          }
          // Child lists are found by the content id. A NULL id or an absent entry gives a new
          // empty list.
          ArrayList<AssetRoomEntity> _tmpAssetCollection_1 = null;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _tmpKey_5;
            _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
            _tmpAssetCollection_1 = _collectionAsset.get(_tmpKey_5);
          }
          if (_tmpAssetCollection_1 == null) {
            _tmpAssetCollection_1 = new ArrayList<AssetRoomEntity>();
          }
          ArrayList<StyleRoomEntity> _tmpStyleCollection_1 = null;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _tmpKey_6;
            _tmpKey_6 = _cursor.getLong(_cursorIndexOfId);
            _tmpStyleCollection_1 = _collectionStyle.get(_tmpKey_6);
          }
          if (_tmpStyleCollection_1 == null) {
            _tmpStyleCollection_1 = new ArrayList<StyleRoomEntity>();
          }
          ArrayList<IntraRefRoomEntity> _tmpIntraRefCollection_1 = null;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _tmpKey_7;
            _tmpKey_7 = _cursor.getLong(_cursorIndexOfId);
            _tmpIntraRefCollection_1 = _collectionIntraRef.get(_tmpKey_7);
          }
          if (_tmpIntraRefCollection_1 == null) {
            _tmpIntraRefCollection_1 = new ArrayList<IntraRefRoomEntity>();
          }
          ArrayList<CrossRefRoomEntity> _tmpCrossRefCollection_1 = null;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _tmpKey_8;
            _tmpKey_8 = _cursor.getLong(_cursorIndexOfId);
            _tmpCrossRefCollection_1 = _collectionCrossRef.get(_tmpKey_8);
          }
          if (_tmpCrossRefCollection_1 == null) {
            _tmpCrossRefCollection_1 = new ArrayList<CrossRefRoomEntity>();
          }
          // The assembled CompleteContent is appended to the list of its paragraph.
          _item_1 = new CompleteContent();
          _item_1.setContent(_tmpContent);
          _item_1.setAssetList(_tmpAssetCollection_1);
          _item_1.setStyleList(_tmpStyleCollection_1);
          _item_1.setIntraRefList(_tmpIntraRefCollection_1);
          _item_1.setCrossRefList(_tmpCrossRefCollection_1);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same structure as the paragraph-keyed content fetch, but matching content rows on their item
   * column. Its callers are the two item fetches, so content reaches items through this method and
   * paragraphs through the other.
   */
  private void __fetchRelationshipcontentAscomGarvirioDatabaseRelationsCompleteContent_1(
      final LongSparseArray<ArrayList<CompleteContent>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Split large key sets into batches that fit SQLite's bind parameter limit.
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Batches over the limit recurse into this item-keyed method, not the paragraph-keyed one.
      final LongSparseArray<ArrayList<CompleteContent>> _tmpInnerMap = new LongSparseArray<ArrayList<CompleteContent>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipcontentAscomGarvirioDatabaseRelationsCompleteContent_1(_tmpInnerMap);
          _tmpInnerMap.clear();
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipcontentAscomGarvirioDatabaseRelationsCompleteContent_1(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The WHERE column is item. The selected columns match the paragraph-keyed query.
    _stringBuilder.append("SELECT `id`,`paragraph`,`item`,`text`,`text_order` FROM `content` WHERE `item` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // The copy flag is true for the two-pass read.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // A missing item column ends the method with every item's content list empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "item");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfParagraph = CursorUtil.getColumnIndex(_cursor, "paragraph");
      final int _cursorIndexOfItem = CursorUtil.getColumnIndex(_cursor, "item");
      final int _cursorIndexOfText = CursorUtil.getColumnIndex(_cursor, "text");
      final int _cursorIndexOfTextOrder = CursorUtil.getColumnIndex(_cursor, "text_order");
      // Child maps keyed by content id, filled by the same four content-keyed leaf fetches the
      // paragraph variant uses.
      final LongSparseArray<ArrayList<AssetRoomEntity>> _collectionAsset = new LongSparseArray<ArrayList<AssetRoomEntity>>();
      final LongSparseArray<ArrayList<StyleRoomEntity>> _collectionStyle = new LongSparseArray<ArrayList<StyleRoomEntity>>();
      final LongSparseArray<ArrayList<IntraRefRoomEntity>> _collectionIntraRef = new LongSparseArray<ArrayList<IntraRefRoomEntity>>();
      final LongSparseArray<ArrayList<CrossRefRoomEntity>> _collectionCrossRef = new LongSparseArray<ArrayList<CrossRefRoomEntity>>();
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfId);
          ArrayList<AssetRoomEntity> _tmpAssetCollection = _collectionAsset.get(_tmpKey);
          if (_tmpAssetCollection == null) {
            _tmpAssetCollection = new ArrayList<AssetRoomEntity>();
            _collectionAsset.put(_tmpKey, _tmpAssetCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<StyleRoomEntity> _tmpStyleCollection = _collectionStyle.get(_tmpKey_1);
          if (_tmpStyleCollection == null) {
            _tmpStyleCollection = new ArrayList<StyleRoomEntity>();
            _collectionStyle.put(_tmpKey_1, _tmpStyleCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey_2;
          _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<IntraRefRoomEntity> _tmpIntraRefCollection = _collectionIntraRef.get(_tmpKey_2);
          if (_tmpIntraRefCollection == null) {
            _tmpIntraRefCollection = new ArrayList<IntraRefRoomEntity>();
            _collectionIntraRef.put(_tmpKey_2, _tmpIntraRefCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey_3;
          _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<CrossRefRoomEntity> _tmpCrossRefCollection = _collectionCrossRef.get(_tmpKey_3);
          if (_tmpCrossRefCollection == null) {
            _tmpCrossRefCollection = new ArrayList<CrossRefRoomEntity>();
            _collectionCrossRef.put(_tmpKey_3, _tmpCrossRefCollection);
          }
        }
      }
      // Rewinds before the leaf fetches. After they return, the second pass attaches their
      // results.
      _cursor.moveToPosition(-1);
      __fetchRelationshipassetAscomGarvirioDatabaseAssetRoomEntity_1(_collectionAsset);
      __fetchRelationshipstyleAscomGarvirioDatabaseStyleRoomEntity_1(_collectionStyle);
      __fetchRelationshipintraRefAscomGarvirioDatabaseIntraRefRoomEntity_1(_collectionIntraRef);
      __fetchRelationshipcrossRefAscomGarvirioDatabaseCrossRefRoomEntity_1(_collectionCrossRef);
      while(_cursor.moveToNext()) {
        final long _tmpKey_4;
        // A NULL item value cannot match a requested item key, so the row is skipped.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        _tmpKey_4 = _cursor.getLong(_itemKeyIndex);
        final ArrayList<CompleteContent> _tmpRelation = _map.get(_tmpKey_4);
        if (_tmpRelation != null) {
          final CompleteContent _item_1;
          final ContentRoomEntity _tmpContent;
          // Built if any of the five columns is present and non-NULL. Otherwise the content entity
          // is null while its lists are still attached.
          if (! (_cursorIndexOfId == -1 || _cursor.isNull(_cursorIndexOfId))
             || ! (_cursorIndexOfParagraph == -1 || _cursor.isNull(_cursorIndexOfParagraph))
             || ! (_cursorIndexOfItem == -1 || _cursor.isNull(_cursorIndexOfItem))
             || ! (_cursorIndexOfText == -1 || _cursor.isNull(_cursorIndexOfText))
             || ! (_cursorIndexOfTextOrder == -1 || _cursor.isNull(_cursorIndexOfTextOrder))) {
            final int _tmpId;
            if (_cursorIndexOfId == -1) {
              _tmpId = 0;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final int _tmpParagraph;
            if (_cursorIndexOfParagraph == -1) {
              _tmpParagraph = 0;
            } else {
              _tmpParagraph = _cursor.getInt(_cursorIndexOfParagraph);
            }
            final int _tmpItem;
            if (_cursorIndexOfItem == -1) {
              _tmpItem = 0;
            } else {
              _tmpItem = _cursor.getInt(_cursorIndexOfItem);
            }
            final String _tmpText;
            if (_cursorIndexOfText == -1) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final int _tmpText_order;
            if (_cursorIndexOfTextOrder == -1) {
              _tmpText_order = 0;
            } else {
              _tmpText_order = _cursor.getInt(_cursorIndexOfTextOrder);
            }
            _tmpContent = new ContentRoomEntity(_tmpId,_tmpParagraph,_tmpItem,_tmpText,_tmpText_order);
          }  else  {
            _tmpContent = null;
          }
          // Looks the lists up by content id. A missing entry is replaced with an empty list.
          ArrayList<AssetRoomEntity> _tmpAssetCollection_1 = null;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _tmpKey_5;
            _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
            _tmpAssetCollection_1 = _collectionAsset.get(_tmpKey_5);
          }
          if (_tmpAssetCollection_1 == null) {
            _tmpAssetCollection_1 = new ArrayList<AssetRoomEntity>();
          }
          ArrayList<StyleRoomEntity> _tmpStyleCollection_1 = null;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _tmpKey_6;
            _tmpKey_6 = _cursor.getLong(_cursorIndexOfId);
            _tmpStyleCollection_1 = _collectionStyle.get(_tmpKey_6);
          }
          if (_tmpStyleCollection_1 == null) {
            _tmpStyleCollection_1 = new ArrayList<StyleRoomEntity>();
          }
          ArrayList<IntraRefRoomEntity> _tmpIntraRefCollection_1 = null;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _tmpKey_7;
            _tmpKey_7 = _cursor.getLong(_cursorIndexOfId);
            _tmpIntraRefCollection_1 = _collectionIntraRef.get(_tmpKey_7);
          }
          if (_tmpIntraRefCollection_1 == null) {
            _tmpIntraRefCollection_1 = new ArrayList<IntraRefRoomEntity>();
          }
          ArrayList<CrossRefRoomEntity> _tmpCrossRefCollection_1 = null;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _tmpKey_8;
            _tmpKey_8 = _cursor.getLong(_cursorIndexOfId);
            _tmpCrossRefCollection_1 = _collectionCrossRef.get(_tmpKey_8);
          }
          if (_tmpCrossRefCollection_1 == null) {
            _tmpCrossRefCollection_1 = new ArrayList<CrossRefRoomEntity>();
          }
          // The assembled content is appended to its item's list in cursor order.
          _item_1 = new CompleteContent();
          _item_1.setContent(_tmpContent);
          _item_1.setAssetList(_tmpAssetCollection_1);
          _item_1.setStyleList(_tmpStyleCollection_1);
          _item_1.setIntraRefList(_tmpIntraRefCollection_1);
          _item_1.setCrossRefList(_tmpCrossRefCollection_1);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Loads item rows whose paragraph column is among the given paragraph ids and expands each with
   * its item-keyed content. The results are appended to the paragraph's item list. The paragraph
   * fetch is its caller.
   */
  private void __fetchRelationshipitemAscomGarvirioDatabaseRelationsCompleteItem(
      final LongSparseArray<ArrayList<CompleteItem>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Split large key sets into batches that fit SQLite's bind parameter limit.
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Each batch of paragraph ids runs the item query, the nested content fetch and the second
      // pass before the next batch starts.
      final LongSparseArray<ArrayList<CompleteItem>> _tmpInnerMap = new LongSparseArray<ArrayList<CompleteItem>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipitemAscomGarvirioDatabaseRelationsCompleteItem(_tmpInnerMap);
          _tmpInnerMap.clear();
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipitemAscomGarvirioDatabaseRelationsCompleteItem(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Matched on paragraph. An item whose section column also matches a requested section is
    // loaded again by the section-keyed item fetch.
    _stringBuilder.append("SELECT `id`,`paragraph`,`section`,`parent`,`annotation`,`item_id`,`order_value` FROM `item` WHERE `paragraph` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // The copy flag is true because the cursor is rewound after the content fetch.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // A missing paragraph column returns early, and the paragraphs keep empty item lists.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "paragraph");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfParagraph = CursorUtil.getColumnIndex(_cursor, "paragraph");
      final int _cursorIndexOfSection = CursorUtil.getColumnIndex(_cursor, "section");
      final int _cursorIndexOfParent = CursorUtil.getColumnIndex(_cursor, "parent");
      final int _cursorIndexOfAnnotation = CursorUtil.getColumnIndex(_cursor, "annotation");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndex(_cursor, "item_id");
      final int _cursorIndexOfOrderValue = CursorUtil.getColumnIndex(_cursor, "order_value");
      // Keyed by each item's id. The content fetch matches content.item against these keys.
      final LongSparseArray<ArrayList<CompleteContent>> _collectionCompleteContent = new LongSparseArray<ArrayList<CompleteContent>>();
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfId);
          ArrayList<CompleteContent> _tmpCompleteContentCollection = _collectionCompleteContent.get(_tmpKey);
          if (_tmpCompleteContentCollection == null) {
            _tmpCompleteContentCollection = new ArrayList<CompleteContent>();
            _collectionCompleteContent.put(_tmpKey, _tmpCompleteContentCollection);
          }
        }
      }
      // Rewinds so the second pass re-reads all item rows once content lists are filled.
      _cursor.moveToPosition(-1);
      // Must finish before the second pass so each CompleteItem gets a complete content list.
      __fetchRelationshipcontentAscomGarvirioDatabaseRelationsCompleteContent_1(_collectionCompleteContent);
      while(_cursor.moveToNext()) {
        final long _tmpKey_1;
        // Items with a NULL paragraph are skipped because no paragraph key claims them.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
        final ArrayList<CompleteItem> _tmpRelation = _map.get(_tmpKey_1);
        if (_tmpRelation != null) {
          final CompleteItem _item_1;
          final ItemRoomEntity _tmpItem;
          // The item entity is null only if all seven columns are missing or NULL. annotation and
          // item_id are read as text, the rest as ints.
          if (! (_cursorIndexOfId == -1 || _cursor.isNull(_cursorIndexOfId))
             || ! (_cursorIndexOfParagraph == -1 || _cursor.isNull(_cursorIndexOfParagraph))
             || ! (_cursorIndexOfSection == -1 || _cursor.isNull(_cursorIndexOfSection))
             || ! (_cursorIndexOfParent == -1 || _cursor.isNull(_cursorIndexOfParent))
             || ! (_cursorIndexOfAnnotation == -1 || _cursor.isNull(_cursorIndexOfAnnotation))
             || ! (_cursorIndexOfItemId == -1 || _cursor.isNull(_cursorIndexOfItemId))
             || ! (_cursorIndexOfOrderValue == -1 || _cursor.isNull(_cursorIndexOfOrderValue))) {
            final int _tmpId;
            if (_cursorIndexOfId == -1) {
              _tmpId = 0;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final int _tmpParagraph;
            if (_cursorIndexOfParagraph == -1) {
              _tmpParagraph = 0;
            } else {
              _tmpParagraph = _cursor.getInt(_cursorIndexOfParagraph);
            }
            final int _tmpSection;
            if (_cursorIndexOfSection == -1) {
              _tmpSection = 0;
            } else {
              _tmpSection = _cursor.getInt(_cursorIndexOfSection);
            }
            final int _tmpParent;
            if (_cursorIndexOfParent == -1) {
              _tmpParent = 0;
            } else {
              _tmpParent = _cursor.getInt(_cursorIndexOfParent);
            }
            final String _tmpAnnotation;
            if (_cursorIndexOfAnnotation == -1) {
              _tmpAnnotation = null;
            } else {
              _tmpAnnotation = _cursor.getString(_cursorIndexOfAnnotation);
            }
            final String _tmpItem_id;
            if (_cursorIndexOfItemId == -1) {
              _tmpItem_id = null;
            } else {
              _tmpItem_id = _cursor.getString(_cursorIndexOfItemId);
            }
            final int _tmpOrder_value;
            if (_cursorIndexOfOrderValue == -1) {
              _tmpOrder_value = 0;
            } else {
              _tmpOrder_value = _cursor.getInt(_cursorIndexOfOrderValue);
            }
            _tmpItem = new ItemRoomEntity(_tmpId,_tmpParagraph,_tmpSection,_tmpParent,_tmpAnnotation,_tmpItem_id,_tmpOrder_value);
          }  else  {
            _tmpItem = null;
          }
          // Looks the content list up by this item's id, with an empty list as the fallback.
          ArrayList<CompleteContent> _tmpCompleteContentCollection_1 = null;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _tmpKey_2;
            _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
            _tmpCompleteContentCollection_1 = _collectionCompleteContent.get(_tmpKey_2);
          }
          if (_tmpCompleteContentCollection_1 == null) {
            _tmpCompleteContentCollection_1 = new ArrayList<CompleteContent>();
          }
          // The CompleteItem is appended to the list of its paragraph.
          _item_1 = new CompleteItem();
          _item_1.setItem(_tmpItem);
          _item_1.setCompleteContentList(_tmpCompleteContentCollection_1);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Loads paragraph rows whose section column is among the given section ids. Each paragraph is
   * expanded with its paragraph-keyed content and paragraph-keyed items, then appended to its
   * section's list as a CompleteParagraphe. The section fetch is its caller.
   */
  private void __fetchRelationshipparagraphAscomGarvirioDatabaseRelationsCompleteParagraphe(
      final LongSparseArray<ArrayList<CompleteParagraphe>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Split large key sets into batches that fit SQLite's bind parameter limit.
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Each batch of section ids runs the paragraph query and both nested fetches.
      final LongSparseArray<ArrayList<CompleteParagraphe>> _tmpInnerMap = new LongSparseArray<ArrayList<CompleteParagraphe>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipparagraphAscomGarvirioDatabaseRelationsCompleteParagraphe(_tmpInnerMap);
          _tmpInnerMap.clear();
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipparagraphAscomGarvirioDatabaseRelationsCompleteParagraphe(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Matched on section. The item column of a paragraph is only read into the entity, not used
    // for matching.
    _stringBuilder.append("SELECT `id`,`section`,`item`,`parent`,`order_value`,`para_id` FROM `paragraph` WHERE `section` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // The copy flag is true for the two-pass read.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // A missing section column ends the method, and the sections keep empty paragraph lists.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "section");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfSection = CursorUtil.getColumnIndex(_cursor, "section");
      final int _cursorIndexOfItem = CursorUtil.getColumnIndex(_cursor, "item");
      final int _cursorIndexOfParent = CursorUtil.getColumnIndex(_cursor, "parent");
      final int _cursorIndexOfOrderValue = CursorUtil.getColumnIndex(_cursor, "order_value");
      final int _cursorIndexOfParaId = CursorUtil.getColumnIndex(_cursor, "para_id");
      // Two child maps keyed by paragraph id: one for content matched on content.paragraph and one
      // for items matched on item.paragraph.
      final LongSparseArray<ArrayList<CompleteContent>> _collectionCompleteContent = new LongSparseArray<ArrayList<CompleteContent>>();
      final LongSparseArray<ArrayList<CompleteItem>> _collectionCompleteItem = new LongSparseArray<ArrayList<CompleteItem>>();
      // First pass: each non-NULL paragraph id gets one empty content list and one empty item
      // list.
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfId);
          ArrayList<CompleteContent> _tmpCompleteContentCollection = _collectionCompleteContent.get(_tmpKey);
          if (_tmpCompleteContentCollection == null) {
            _tmpCompleteContentCollection = new ArrayList<CompleteContent>();
            _collectionCompleteContent.put(_tmpKey, _tmpCompleteContentCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<CompleteItem> _tmpCompleteItemCollection = _collectionCompleteItem.get(_tmpKey_1);
          if (_tmpCompleteItemCollection == null) {
            _tmpCompleteItemCollection = new ArrayList<CompleteItem>();
            _collectionCompleteItem.put(_tmpKey_1, _tmpCompleteItemCollection);
          }
        }
      }
      // Rewinds before the two nested fetches. Their lists are read in the second pass.
      _cursor.moveToPosition(-1);
      // Content first, then items. The order does not matter because each writes to its own map,
      // but both must finish before the second pass.
      __fetchRelationshipcontentAscomGarvirioDatabaseRelationsCompleteContent(_collectionCompleteContent);
      __fetchRelationshipitemAscomGarvirioDatabaseRelationsCompleteItem(_collectionCompleteItem);
      while(_cursor.moveToNext()) {
        final long _tmpKey_2;
        // Paragraphs with a NULL section are skipped because no requested section claims them.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        _tmpKey_2 = _cursor.getLong(_itemKeyIndex);
        final ArrayList<CompleteParagraphe> _tmpRelation = _map.get(_tmpKey_2);
        if (_tmpRelation != null) {
          final CompleteParagraphe _item_1;
          final ParagraphRoomEntity _tmpParagraphe;
          // The paragraph entity is built if any of the six columns is present and non-NULL.
          // para_id is the only text field and is null when absent.
          if (! (_cursorIndexOfId == -1 || _cursor.isNull(_cursorIndexOfId))
             || ! (_cursorIndexOfSection == -1 || _cursor.isNull(_cursorIndexOfSection))
             || ! (_cursorIndexOfItem == -1 || _cursor.isNull(_cursorIndexOfItem))
             || ! (_cursorIndexOfParent == -1 || _cursor.isNull(_cursorIndexOfParent))
             || ! (_cursorIndexOfOrderValue == -1 || _cursor.isNull(_cursorIndexOfOrderValue))
             || ! (_cursorIndexOfParaId == -1 || _cursor.isNull(_cursorIndexOfParaId))) {
            final int _tmpId;
            if (_cursorIndexOfId == -1) {
              _tmpId = 0;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final int _tmpSection;
            if (_cursorIndexOfSection == -1) {
              _tmpSection = 0;
            } else {
              _tmpSection = _cursor.getInt(_cursorIndexOfSection);
            }
            final int _tmpItem;
            if (_cursorIndexOfItem == -1) {
              _tmpItem = 0;
            } else {
              _tmpItem = _cursor.getInt(_cursorIndexOfItem);
            }
            final int _tmpParent;
            if (_cursorIndexOfParent == -1) {
              _tmpParent = 0;
            } else {
              _tmpParent = _cursor.getInt(_cursorIndexOfParent);
            }
            final int _tmpOrder_value;
            if (_cursorIndexOfOrderValue == -1) {
              _tmpOrder_value = 0;
            } else {
              _tmpOrder_value = _cursor.getInt(_cursorIndexOfOrderValue);
            }
            final String _tmpPara_id;
            if (_cursorIndexOfParaId == -1) {
              _tmpPara_id = null;
            } else {
              _tmpPara_id = _cursor.getString(_cursorIndexOfParaId);
            }
            _tmpParagraphe = new ParagraphRoomEntity(_tmpId,_tmpSection,_tmpItem,_tmpParent,_tmpOrder_value,_tmpPara_id);
          }  else  {
            _tmpParagraphe = null;
          }
          // Lists are matched back by paragraph id. A missing entry gives an empty list, so
          // neither setter receives null.
          ArrayList<CompleteContent> _tmpCompleteContentCollection_1 = null;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _tmpKey_3;
            _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
            _tmpCompleteContentCollection_1 = _collectionCompleteContent.get(_tmpKey_3);
          }
          if (_tmpCompleteContentCollection_1 == null) {
            _tmpCompleteContentCollection_1 = new ArrayList<CompleteContent>();
          }
          ArrayList<CompleteItem> _tmpCompleteItemCollection_1 = null;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _tmpKey_4;
            _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
            _tmpCompleteItemCollection_1 = _collectionCompleteItem.get(_tmpKey_4);
          }
          if (_tmpCompleteItemCollection_1 == null) {
            _tmpCompleteItemCollection_1 = new ArrayList<CompleteItem>();
          }
          // The CompleteParagraphe is appended to its section's list, in cursor order.
          _item_1 = new CompleteParagraphe();
          _item_1.setParagraphe(_tmpParagraphe);
          _item_1.setCompleteContentList(_tmpCompleteContentCollection_1);
          _item_1.setCompleteItemList(_tmpCompleteItemCollection_1);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Section-keyed item fetch. It loads item rows whose section column is among the given section
   * ids, expands each with its item-keyed content, and appends it to the section's direct item
   * list. The section fetch calls it.
   */
  private void __fetchRelationshipitemAscomGarvirioDatabaseRelationsCompleteItem_1(
      final LongSparseArray<ArrayList<CompleteItem>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Split large key sets into batches that fit SQLite's bind parameter limit.
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Batches of up to the limit recurse into this section-keyed variant.
      final LongSparseArray<ArrayList<CompleteItem>> _tmpInnerMap = new LongSparseArray<ArrayList<CompleteItem>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipitemAscomGarvirioDatabaseRelationsCompleteItem_1(_tmpInnerMap);
          _tmpInnerMap.clear();
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipitemAscomGarvirioDatabaseRelationsCompleteItem_1(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Same seven columns as the paragraph-keyed item query. Only the WHERE column differs, so an
    // item linked to both a section and a paragraph can appear under both.
    _stringBuilder.append("SELECT `id`,`paragraph`,`section`,`parent`,`annotation`,`item_id`,`order_value` FROM `item` WHERE `section` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // The copy flag is true because the cursor is read again after the content fetch.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // Without a section column the method returns early.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "section");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfParagraph = CursorUtil.getColumnIndex(_cursor, "paragraph");
      final int _cursorIndexOfSection = CursorUtil.getColumnIndex(_cursor, "section");
      final int _cursorIndexOfParent = CursorUtil.getColumnIndex(_cursor, "parent");
      final int _cursorIndexOfAnnotation = CursorUtil.getColumnIndex(_cursor, "annotation");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndex(_cursor, "item_id");
      final int _cursorIndexOfOrderValue = CursorUtil.getColumnIndex(_cursor, "order_value");
      // Keyed by item id. The item-keyed content fetch fills these lists.
      final LongSparseArray<ArrayList<CompleteContent>> _collectionCompleteContent = new LongSparseArray<ArrayList<CompleteContent>>();
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfId);
          ArrayList<CompleteContent> _tmpCompleteContentCollection = _collectionCompleteContent.get(_tmpKey);
          if (_tmpCompleteContentCollection == null) {
            _tmpCompleteContentCollection = new ArrayList<CompleteContent>();
            _collectionCompleteContent.put(_tmpKey, _tmpCompleteContentCollection);
          }
        }
      }
      // Rewinds so the second pass can attach the filled content lists.
      _cursor.moveToPosition(-1);
      __fetchRelationshipcontentAscomGarvirioDatabaseRelationsCompleteContent_1(_collectionCompleteContent);
      while(_cursor.moveToNext()) {
        final long _tmpKey_1;
        // Items with a NULL section are skipped here, though they may still be reached through a
        // paragraph.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
        final ArrayList<CompleteItem> _tmpRelation = _map.get(_tmpKey_1);
        if (_tmpRelation != null) {
          final CompleteItem _item_1;
          final ItemRoomEntity _tmpItem;
          // Builds the item entity if any column is present and non-NULL. Otherwise it is null,
          // with its content list still attached.
          if (! (_cursorIndexOfId == -1 || _cursor.isNull(_cursorIndexOfId))
             || ! (_cursorIndexOfParagraph == -1 || _cursor.isNull(_cursorIndexOfParagraph))
             || ! (_cursorIndexOfSection == -1 || _cursor.isNull(_cursorIndexOfSection))
             || ! (_cursorIndexOfParent == -1 || _cursor.isNull(_cursorIndexOfParent))
             || ! (_cursorIndexOfAnnotation == -1 || _cursor.isNull(_cursorIndexOfAnnotation))
             || ! (_cursorIndexOfItemId == -1 || _cursor.isNull(_cursorIndexOfItemId))
             || ! (_cursorIndexOfOrderValue == -1 || _cursor.isNull(_cursorIndexOfOrderValue))) {
            final int _tmpId;
            if (_cursorIndexOfId == -1) {
              _tmpId = 0;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final int _tmpParagraph;
            if (_cursorIndexOfParagraph == -1) {
              _tmpParagraph = 0;
            } else {
              _tmpParagraph = _cursor.getInt(_cursorIndexOfParagraph);
            }
            final int _tmpSection;
            if (_cursorIndexOfSection == -1) {
              _tmpSection = 0;
            } else {
              _tmpSection = _cursor.getInt(_cursorIndexOfSection);
            }
            final int _tmpParent;
            if (_cursorIndexOfParent == -1) {
              _tmpParent = 0;
            } else {
              _tmpParent = _cursor.getInt(_cursorIndexOfParent);
            }
            final String _tmpAnnotation;
            if (_cursorIndexOfAnnotation == -1) {
              _tmpAnnotation = null;
            } else {
              _tmpAnnotation = _cursor.getString(_cursorIndexOfAnnotation);
            }
            final String _tmpItem_id;
            if (_cursorIndexOfItemId == -1) {
              _tmpItem_id = null;
            } else {
              _tmpItem_id = _cursor.getString(_cursorIndexOfItemId);
            }
            final int _tmpOrder_value;
            if (_cursorIndexOfOrderValue == -1) {
              _tmpOrder_value = 0;
            } else {
              _tmpOrder_value = _cursor.getInt(_cursorIndexOfOrderValue);
            }
            _tmpItem = new ItemRoomEntity(_tmpId,_tmpParagraph,_tmpSection,_tmpParent,_tmpAnnotation,_tmpItem_id,_tmpOrder_value);
          }  else  {
            _tmpItem = null;
          }
          // Looks the content list up by item id. A NULL id or a missing entry gives an empty
          // list.
          ArrayList<CompleteContent> _tmpCompleteContentCollection_1 = null;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _tmpKey_2;
            _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
            _tmpCompleteContentCollection_1 = _collectionCompleteContent.get(_tmpKey_2);
          }
          if (_tmpCompleteContentCollection_1 == null) {
            _tmpCompleteContentCollection_1 = new ArrayList<CompleteContent>();
          }
          // The CompleteItem is appended to the list of its section.
          _item_1 = new CompleteItem();
          _item_1.setItem(_tmpItem);
          _item_1.setCompleteContentList(_tmpCompleteContentCollection_1);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Loads section rows whose chapter column is among the given chapter ids. Each section is
   * expanded with its paragraphs and its directly linked items, then appended to the chapter's
   * section list. It is called by the LiveData load with chapter ids as keys.
   */
  private void __fetchRelationshipsectionAscomGarvirioDatabaseRelationsCompleteSection(
      final LongSparseArray<ArrayList<CompleteSection>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Split large key sets into batches that fit SQLite's bind parameter limit.
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Each batch of chapter ids runs the section query and the full nested paragraph and item
      // loads for that batch.
      final LongSparseArray<ArrayList<CompleteSection>> _tmpInnerMap = new LongSparseArray<ArrayList<CompleteSection>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipsectionAscomGarvirioDatabaseRelationsCompleteSection(_tmpInnerMap);
          _tmpInnerMap.clear();
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipsectionAscomGarvirioDatabaseRelationsCompleteSection(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Eleven columns are selected, with chapter used for matching. parent, order_value and
    // sub_type are read as ints, and the other non-id columns as text.
    _stringBuilder.append("SELECT `id`,`chapter`,`parent`,`title`,`section_ref`,`order_value`,`file_name`,`annotation`,`sub_type`,`cover`,`style_type` FROM `section` WHERE `chapter` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // The copy flag is true because the cursor is read twice.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // If the chapter column is absent, no section can be matched and the chapter lists stay
      // empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "chapter");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfChapter = CursorUtil.getColumnIndex(_cursor, "chapter");
      final int _cursorIndexOfParent = CursorUtil.getColumnIndex(_cursor, "parent");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
      final int _cursorIndexOfSectionRef = CursorUtil.getColumnIndex(_cursor, "section_ref");
      final int _cursorIndexOfOrderValue = CursorUtil.getColumnIndex(_cursor, "order_value");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndex(_cursor, "file_name");
      final int _cursorIndexOfAnnotation = CursorUtil.getColumnIndex(_cursor, "annotation");
      final int _cursorIndexOfSubType = CursorUtil.getColumnIndex(_cursor, "sub_type");
      final int _cursorIndexOfCover = CursorUtil.getColumnIndex(_cursor, "cover");
      final int _cursorIndexOfStyleType = CursorUtil.getColumnIndex(_cursor, "style_type");
      // Two maps keyed by section id: paragraphs are matched on paragraph.section and items on
      // item.section.
      final LongSparseArray<ArrayList<CompleteParagraphe>> _collectionCompleteParagraphe = new LongSparseArray<ArrayList<CompleteParagraphe>>();
      final LongSparseArray<ArrayList<CompleteItem>> _collectionCompleteItem = new LongSparseArray<ArrayList<CompleteItem>>();
      // First pass: each non-NULL section id gets one empty paragraph list and one empty item
      // list.
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfId);
          ArrayList<CompleteParagraphe> _tmpCompleteParagrapheCollection = _collectionCompleteParagraphe.get(_tmpKey);
          if (_tmpCompleteParagrapheCollection == null) {
            _tmpCompleteParagrapheCollection = new ArrayList<CompleteParagraphe>();
            _collectionCompleteParagraphe.put(_tmpKey, _tmpCompleteParagrapheCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<CompleteItem> _tmpCompleteItemCollection = _collectionCompleteItem.get(_tmpKey_1);
          if (_tmpCompleteItemCollection == null) {
            _tmpCompleteItemCollection = new ArrayList<CompleteItem>();
            _collectionCompleteItem.put(_tmpKey_1, _tmpCompleteItemCollection);
          }
        }
      }
      // Rewinds before the nested loads. The paragraph load alone can go three levels deeper,
      // through content and items to the leaf tables.
      _cursor.moveToPosition(-1);
      // Both loads must finish before the second pass, because it hands the filled lists to each
      // CompleteSection.
      __fetchRelationshipparagraphAscomGarvirioDatabaseRelationsCompleteParagraphe(_collectionCompleteParagraphe);
      __fetchRelationshipitemAscomGarvirioDatabaseRelationsCompleteItem_1(_collectionCompleteItem);
      while(_cursor.moveToNext()) {
        final long _tmpKey_2;
        // Sections with a NULL chapter are skipped because no requested chapter key can claim
        // them.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        _tmpKey_2 = _cursor.getLong(_itemKeyIndex);
        final ArrayList<CompleteSection> _tmpRelation = _map.get(_tmpKey_2);
        if (_tmpRelation != null) {
          final CompleteSection _item_1;
          final SectionRoomEntity _tmpSection;
          // The section entity is null only if all eleven columns are missing or NULL. A single
          // non-NULL value, such as title alone, is enough to build it.
          if (! (_cursorIndexOfId == -1 || _cursor.isNull(_cursorIndexOfId))
             || ! (_cursorIndexOfChapter == -1 || _cursor.isNull(_cursorIndexOfChapter))
             || ! (_cursorIndexOfParent == -1 || _cursor.isNull(_cursorIndexOfParent))
             || ! (_cursorIndexOfTitle == -1 || _cursor.isNull(_cursorIndexOfTitle))
             || ! (_cursorIndexOfSectionRef == -1 || _cursor.isNull(_cursorIndexOfSectionRef))
             || ! (_cursorIndexOfOrderValue == -1 || _cursor.isNull(_cursorIndexOfOrderValue))
             || ! (_cursorIndexOfFileName == -1 || _cursor.isNull(_cursorIndexOfFileName))
             || ! (_cursorIndexOfAnnotation == -1 || _cursor.isNull(_cursorIndexOfAnnotation))
             || ! (_cursorIndexOfSubType == -1 || _cursor.isNull(_cursorIndexOfSubType))
             || ! (_cursorIndexOfCover == -1 || _cursor.isNull(_cursorIndexOfCover))
             || ! (_cursorIndexOfStyleType == -1 || _cursor.isNull(_cursorIndexOfStyleType))) {
            final int _tmpId;
            if (_cursorIndexOfId == -1) {
              _tmpId = 0;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final int _tmpChapter;
            if (_cursorIndexOfChapter == -1) {
              _tmpChapter = 0;
            } else {
              _tmpChapter = _cursor.getInt(_cursorIndexOfChapter);
            }
            final int _tmpParent;
            if (_cursorIndexOfParent == -1) {
              _tmpParent = 0;
            } else {
              _tmpParent = _cursor.getInt(_cursorIndexOfParent);
            }
            final String _tmpTitle;
            if (_cursorIndexOfTitle == -1) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpSection_ref;
            if (_cursorIndexOfSectionRef == -1) {
              _tmpSection_ref = null;
            } else {
              _tmpSection_ref = _cursor.getString(_cursorIndexOfSectionRef);
            }
            final int _tmpOrder_value;
            if (_cursorIndexOfOrderValue == -1) {
              _tmpOrder_value = 0;
            } else {
              _tmpOrder_value = _cursor.getInt(_cursorIndexOfOrderValue);
            }
            final String _tmpFile_name;
            if (_cursorIndexOfFileName == -1) {
              _tmpFile_name = null;
            } else {
              _tmpFile_name = _cursor.getString(_cursorIndexOfFileName);
            }
            final String _tmpAnnotation;
            if (_cursorIndexOfAnnotation == -1) {
              _tmpAnnotation = null;
            } else {
              _tmpAnnotation = _cursor.getString(_cursorIndexOfAnnotation);
            }
            final int _tmpSub_type;
            if (_cursorIndexOfSubType == -1) {
              _tmpSub_type = 0;
            } else {
              _tmpSub_type = _cursor.getInt(_cursorIndexOfSubType);
            }
            final String _tmpCover;
            if (_cursorIndexOfCover == -1) {
              _tmpCover = null;
            } else {
              _tmpCover = _cursor.getString(_cursorIndexOfCover);
            }
            final String _tmpStyle_type;
            if (_cursorIndexOfStyleType == -1) {
              _tmpStyle_type = null;
            } else {
              _tmpStyle_type = _cursor.getString(_cursorIndexOfStyleType);
            }
            _tmpSection = new SectionRoomEntity(_tmpId,_tmpChapter,_tmpParent,_tmpTitle,_tmpSection_ref,_tmpOrder_value,_tmpFile_name,_tmpAnnotation,_tmpSub_type,_tmpCover,_tmpStyle_type);
          }  else  {
            _tmpSection = null;
          }
          // Looks both lists up by section id, each falling back to an empty list.
          ArrayList<CompleteParagraphe> _tmpCompleteParagrapheCollection_1 = null;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _tmpKey_3;
            _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
            _tmpCompleteParagrapheCollection_1 = _collectionCompleteParagraphe.get(_tmpKey_3);
          }
          if (_tmpCompleteParagrapheCollection_1 == null) {
            _tmpCompleteParagrapheCollection_1 = new ArrayList<CompleteParagraphe>();
          }
          ArrayList<CompleteItem> _tmpCompleteItemCollection_1 = null;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _tmpKey_4;
            _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
            _tmpCompleteItemCollection_1 = _collectionCompleteItem.get(_tmpKey_4);
          }
          if (_tmpCompleteItemCollection_1 == null) {
            _tmpCompleteItemCollection_1 = new ArrayList<CompleteItem>();
          }
          // The CompleteSection is appended to its chapter's list in cursor order.
          _item_1 = new CompleteSection();
          _item_1.setSection(_tmpSection);
          _item_1.setCompleteParagrapheList(_tmpCompleteParagrapheCollection_1);
          _item_1.setCompleteItemList(_tmpCompleteItemCollection_1);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Loads outline rows whose own id is among the given keys, which the LiveData load took from the
   * chapter's outline column. Each row is appended to the list stored under its id. Outlines load
   * nothing further.
   */
  private void __fetchRelationshipoutlineAscomGarvirioDatabaseOutlineRoomEntity(
      final LongSparseArray<ArrayList<OutlineRoomEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Split large key sets into batches that fit SQLite's bind parameter limit.
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Batching works as in the other fetches, though a single chapter load usually supplies only
      // a few outline keys.
      final LongSparseArray<ArrayList<OutlineRoomEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<OutlineRoomEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipoutlineAscomGarvirioDatabaseOutlineRoomEntity(_tmpInnerMap);
          _tmpInnerMap.clear();
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipoutlineAscomGarvirioDatabaseOutlineRoomEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Matches on id rather than on a link column. The outline's chapter column is only read into
    // the entity.
    _stringBuilder.append("SELECT `id`,`chapter`,`title`,`annotation`,`annotation_order`,`level` FROM `outline` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // Read once, so the cursor is not copied.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The key column here is id itself. If it is absent, the method returns and the outline
      // lists stay empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfChapter = CursorUtil.getColumnIndex(_cursor, "chapter");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
      final int _cursorIndexOfAnnotation = CursorUtil.getColumnIndex(_cursor, "annotation");
      final int _cursorIndexOfAnnotationOrder = CursorUtil.getColumnIndex(_cursor, "annotation_order");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndex(_cursor, "level");
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        // A row with a NULL id cannot match any requested key and is skipped.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Each outline row goes to the list of its own id. That list belongs to the chapter whose
        // outline column held that value.
        final ArrayList<OutlineRoomEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final OutlineRoomEntity _item_1;
          final int _tmpId;
          if (_cursorIndexOfId == -1) {
            _tmpId = 0;
          } else {
            _tmpId = _cursor.getInt(_cursorIndexOfId);
          }
          final int _tmpChapter;
          if (_cursorIndexOfChapter == -1) {
            _tmpChapter = 0;
          } else {
            _tmpChapter = _cursor.getInt(_cursorIndexOfChapter);
          }
          final String _tmpTitle;
          if (_cursorIndexOfTitle == -1) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpAnnotation;
          if (_cursorIndexOfAnnotation == -1) {
            _tmpAnnotation = null;
          } else {
            _tmpAnnotation = _cursor.getString(_cursorIndexOfAnnotation);
          }
          // annotation_order and level are read as Strings, not ints, and become null when missing
          // or NULL.
          final String _tmpAnnotation_order;
          if (_cursorIndexOfAnnotationOrder == -1) {
            _tmpAnnotation_order = null;
          } else {
            _tmpAnnotation_order = _cursor.getString(_cursorIndexOfAnnotationOrder);
          }
          final String _tmpLevel;
          if (_cursorIndexOfLevel == -1) {
            _tmpLevel = null;
          } else {
            _tmpLevel = _cursor.getString(_cursorIndexOfLevel);
          }
          // Constructor order: id, chapter, title, annotation, annotation_order, level.
          _item_1 = new OutlineRoomEntity(_tmpId,_tmpChapter,_tmpTitle,_tmpAnnotation,_tmpAnnotation_order,_tmpLevel);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // The cursor is closed on both normal completion and the early return.
      _cursor.close();
    }
  }
}
