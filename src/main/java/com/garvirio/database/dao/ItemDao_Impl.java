/*
 * Loads the item rows that have a given parent and turns each one into a CompleteItem. Each item
 * carries its content rows, and each content row carries its asset, style, intra_ref and cross_ref
 * rows. Loading uses one query per table level (split into batches when there are many keys)
 * rather than one query per row. getChildsForItem collects item ids and passes them to the content
 * fetcher. That fetcher collects content ids and passes them to the four leaf fetchers. Each
 * fetcher takes a LongSparseArray from a parent key to an empty list and fills those same lists in
 * place, so the caller sees the child rows once the call returns.
 */
package com.garvirio.database.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.garvirio.database.AssetRoomEntity;
import com.garvirio.database.ContentRoomEntity;
import com.garvirio.database.CrossRefRoomEntity;
import com.garvirio.database.IntraRefRoomEntity;
import com.garvirio.database.ItemRoomEntity;
import com.garvirio.database.StyleRoomEntity;
import com.garvirio.database.relations.CompleteContent;
import com.garvirio.database.relations.CompleteItem;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class ItemDao_Impl implements ItemDao {
  /**
   * Database that every query in this class runs against; it is set once by the constructor and
   * never reassigned.
   */
  private final RoomDatabase db;

  public ItemDao_Impl(RoomDatabase __db) {
    this.db = __db;
  }

  /**
   * Returns one CompleteItem per item row whose parent column equals the argument, in cursor
   * order, or an empty list when no row matches. Content for all rows comes from one batched fetch
   * keyed by item id, not from one query per row.
   */
  @Override
  public List<CompleteItem> getChildsForItem(final int parent) {
    final String _sql = "SELECT * FROM item where parent = ?";
    // Takes a statement from Room's pool with a single bind slot; the finally block releases it
    // together with the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // SQLite bind positions start at 1, so the only argument goes to slot 1.
    _statement.bindLong(_argIndex, parent);
    // Room check that fails if this blocking query is issued from inside a suspending transaction.
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, true, null);
    try {
      // The OrThrow lookups raise an exception if the item table lacks a column. The relation
      // fetchers below instead fall back to default values.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfParagraph = CursorUtil.getColumnIndexOrThrow(_cursor, "paragraph");
      final int _cursorIndexOfSection = CursorUtil.getColumnIndexOrThrow(_cursor, "section");
      final int _cursorIndexOfParent = CursorUtil.getColumnIndexOrThrow(_cursor, "parent");
      final int _cursorIndexOfAnnotation = CursorUtil.getColumnIndexOrThrow(_cursor, "annotation");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_id");
      final int _cursorIndexOfOrderValue = CursorUtil.getColumnIndexOrThrow(_cursor, "order_value");
      // Maps each item id to the list that will receive that item's CompleteContent children. The
      // map is shared by reference with the content fetcher, which fills the lists.
      final LongSparseArray<ArrayList<CompleteContent>> _collectionContentList = new LongSparseArray<ArrayList<CompleteContent>>();
      while(_cursor.moveToNext()) {
        // A row with a null id gets no entry, so the build loop later gives it a fresh empty list.
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _key = _cursor.getLong(_cursorIndexOfId);
          // Only the first row with a given id creates a list. Rows with a duplicate id therefore
          // share one list object, and the content fetcher adds each matching content row to it
          // once.
          if(_collectionContentList.get(_key) == null) {
            _collectionContentList.put(_key, new ArrayList<CompleteContent>());
          }
        }
      }
      // The first loop leaves the cursor past the last row. Without this rewind the build loop
      // would see no rows and the result would be empty.
      _cursor.moveToPosition(-1);
      // Fills every list in the map with content whose item column matches its key. It must run
      // before the build loop hands the lists to the CompleteItem objects.
      __fetchRelationshipcontentAscomGarvirioDatabaseRelationsCompleteContent(_collectionContentList);
      // Pre-sized to the row count because the build loop adds exactly one CompleteItem per row.
      final List<CompleteItem> _result = new ArrayList<CompleteItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CompleteItem _item;
        final ItemRoomEntity _tmpItem;
        // The item entity is left null only when all seven columns are null. A row with any
        // non-null column is built in full.
        if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfParagraph) && _cursor.isNull(_cursorIndexOfSection) && _cursor.isNull(_cursorIndexOfParent) && _cursor.isNull(_cursorIndexOfAnnotation) && _cursor.isNull(_cursorIndexOfItemId) && _cursor.isNull(_cursorIndexOfOrderValue))) {
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final int _tmpParagraph;
          _tmpParagraph = _cursor.getInt(_cursorIndexOfParagraph);
          final int _tmpSection;
          _tmpSection = _cursor.getInt(_cursorIndexOfSection);
          final int _tmpParent;
          _tmpParent = _cursor.getInt(_cursorIndexOfParent);
          final String _tmpAnnotation;
          _tmpAnnotation = _cursor.getString(_cursorIndexOfAnnotation);
          final String _tmpItemId;
          _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
          final int _tmpOrderValue;
          _tmpOrderValue = _cursor.getInt(_cursorIndexOfOrderValue);
          _tmpItem = new ItemRoomEntity(_tmpId,_tmpParagraph,_tmpSection,_tmpParent,_tmpAnnotation,_tmpItemId,_tmpOrderValue);
        }  else  {
          _tmpItem = null;
        }
        ArrayList<CompleteContent> _tmpContentListCollection = null;
        // Looks up the list created in the first pass under the same id key. Rows that share an id
        // get the same list.
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _key = _cursor.getLong(_cursorIndexOfId);
          _tmpContentListCollection = _collectionContentList.get(_key);
        }
        // A null id, or an id with no entry, yields a new empty list, so setCompleteContentList is
        // never given null.
        if(_tmpContentListCollection == null) {
          _tmpContentListCollection = new ArrayList<CompleteContent>();
        }
        _item = new CompleteItem();
        _item.setItem(_tmpItem);
        _item.setCompleteContentList(_tmpContentListCollection);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if a column lookup or a nested fetch throws, so the cursor is closed and the
      // pooled statement returned on every path.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Adds to each list in the map the asset rows whose content column equals that list's key. Keys
   * with no matching rows keep their empty list.
   */
  private void __fetchRelationshipassetAscomGarvirioDatabaseAssetRoomEntity(
      final LongSparseArray<ArrayList<AssetRoomEntity>> _map) {
    // With no keys there is nothing to look up, so no query is built or run.
    if (_map.isEmpty()) {
      return;
    }
    // Split into batches that stay within SQLite's bind argument limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Too many keys for one statement. Copies each key and its existing list reference into
      // batches of at most MAX_BIND_PARAMETER_CNT and recurses on each batch. Because the lists
      // are shared, the recursive calls fill the caller's map. With a limit of 999, 2100 keys go
      // in batches of 999, 999 and 102.
      LongSparseArray<ArrayList<AssetRoomEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<AssetRoomEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipassetAscomGarvirioDatabaseAssetRoomEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<AssetRoomEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial batch. When the key count is an exact multiple of the limit,
      // _tmpIndex is 0 here because the loop already sent everything.
      if(_tmpIndex > 0) {
        __fetchRelationshipassetAscomGarvirioDatabaseAssetRoomEntity(_tmpInnerMap);
      }
      // Stops the single-statement query below from running again over the whole oversized map.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`cross_ref`,`glossary_text`,`content`,`asset_ref`,`title`,`caption`,`source`,`link` FROM `asset` WHERE `content` IN (");
    final int _inputSize = _map.size();
    // Adds one comma-separated placeholder per key; for example, three keys give IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds keys in index order, which for LongSparseArray is ascending key order, to slots 1
    // through n to match the placeholders.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 instead of throwing. Without the content column no row can be
      // matched to a key, so every list stays empty.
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
        // Rows whose content value is null, or is not a key in this map, are skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<AssetRoomEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final AssetRoomEntity _item_1;
            final int _tmpId;
            // A column missing from the cursor gives 0 for an int field and null for a String
            // field, so the entity is still built.
            if (_cursorIndexOfId == -1) {
              _tmpId = 0;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final int _tmpCrossRef;
            if (_cursorIndexOfCrossRef == -1) {
              _tmpCrossRef = 0;
            } else {
              _tmpCrossRef = _cursor.getInt(_cursorIndexOfCrossRef);
            }
            final int _tmpGlossaryText;
            if (_cursorIndexOfGlossaryText == -1) {
              _tmpGlossaryText = 0;
            } else {
              _tmpGlossaryText = _cursor.getInt(_cursorIndexOfGlossaryText);
            }
            final int _tmpContent;
            if (_cursorIndexOfContent == -1) {
              _tmpContent = 0;
            } else {
              _tmpContent = _cursor.getInt(_cursorIndexOfContent);
            }
            final String _tmpAssetRef;
            if (_cursorIndexOfAssetRef == -1) {
              _tmpAssetRef = null;
            } else {
              _tmpAssetRef = _cursor.getString(_cursorIndexOfAssetRef);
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
            _item_1 = new AssetRoomEntity(_tmpId,_tmpCrossRef,_tmpGlossaryText,_tmpContent,_tmpAssetRef,_tmpTitle,_tmpCaption,_tmpSource,_tmpLink);
            // Goes into the list the caller holds. Several rows with the same content value all
            // land in one list, in cursor order.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Adds to each list the style rows whose content column equals its key. Batching, binding and
   * defaults follow the asset fetcher.
   */
  private void __fetchRelationshipstyleAscomGarvirioDatabaseStyleRoomEntity(
      final LongSparseArray<ArrayList<StyleRoomEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Split into batches that stay within SQLite's bind argument limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Over the bind limit: batches share the caller's list references, so each recursive call
      // fills the original map.
      LongSparseArray<ArrayList<StyleRoomEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<StyleRoomEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipstyleAscomGarvirioDatabaseStyleRoomEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<StyleRoomEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipstyleAscomGarvirioDatabaseStyleRoomEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Style rows are matched to keys through their content column, which is also read back into
    // the entity.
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
    final Cursor _cursor = DBUtil.query(db, _stmt, false, null);
    try {
      // If the content column is absent, no style row can be matched and the lists stay empty.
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
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<StyleRoomEntity> _tmpRelation = _map.get(_tmpKey);
          // Skips a row when its key has no list in this map.
          if (_tmpRelation != null) {
            final StyleRoomEntity _item_1;
            final int _tmpId;
            if (_cursorIndexOfId == -1) {
              _tmpId = 0;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final int _tmpGlossaryText;
            if (_cursorIndexOfGlossaryText == -1) {
              _tmpGlossaryText = 0;
            } else {
              _tmpGlossaryText = _cursor.getInt(_cursorIndexOfGlossaryText);
            }
            final int _tmpContent;
            if (_cursorIndexOfContent == -1) {
              _tmpContent = 0;
            } else {
              _tmpContent = _cursor.getInt(_cursorIndexOfContent);
            }
            final String _tmpStyleType;
            // Absent string columns become null; absent int columns above become 0.
            if (_cursorIndexOfStyleType == -1) {
              _tmpStyleType = null;
            } else {
              _tmpStyleType = _cursor.getString(_cursorIndexOfStyleType);
            }
            final String _tmpHtmlcontent;
            if (_cursorIndexOfHtmlContent == -1) {
              _tmpHtmlcontent = null;
            } else {
              _tmpHtmlcontent = _cursor.getString(_cursorIndexOfHtmlContent);
            }
            _item_1 = new StyleRoomEntity(_tmpId,_tmpGlossaryText,_tmpContent,_tmpStyleType,_tmpHtmlcontent);
            // Appended in cursor order to the list shared with the content fetcher.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Adds to each list the intra_ref rows whose content column equals its key. An empty map returns
   * at once, and large maps are split into batches.
   */
  private void __fetchRelationshipintraRefAscomGarvirioDatabaseIntraRefRoomEntity(
      final LongSparseArray<ArrayList<IntraRefRoomEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Split into batches that stay within SQLite's bind argument limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Batches of at most MAX_BIND_PARAMETER_CNT keys. Each recursive call runs its own IN query
      // on a batch whose lists belong to the caller.
      LongSparseArray<ArrayList<IntraRefRoomEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<IntraRefRoomEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipintraRefAscomGarvirioDatabaseIntraRefRoomEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<IntraRefRoomEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipintraRefAscomGarvirioDatabaseIntraRefRoomEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Placeholders are appended next, one per key, closing the IN list.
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
    final Cursor _cursor = DBUtil.query(db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "content");
      // Returns with lists unchanged when the cursor has no content column.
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
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<IntraRefRoomEntity> _tmpRelation = _map.get(_tmpKey);
          // Only keys present in this map receive rows; others are ignored.
          if (_tmpRelation != null) {
            final IntraRefRoomEntity _item_1;
            final int _tmpId;
            if (_cursorIndexOfId == -1) {
              _tmpId = 0;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final int _tmpGlossaryText;
            if (_cursorIndexOfGlossaryText == -1) {
              _tmpGlossaryText = 0;
            } else {
              _tmpGlossaryText = _cursor.getInt(_cursorIndexOfGlossaryText);
            }
            final int _tmpContent;
            if (_cursorIndexOfContent == -1) {
              _tmpContent = 0;
            } else {
              _tmpContent = _cursor.getInt(_cursorIndexOfContent);
            }
            final String _tmpChapterRef;
            if (_cursorIndexOfChapterRef == -1) {
              _tmpChapterRef = null;
            } else {
              _tmpChapterRef = _cursor.getString(_cursorIndexOfChapterRef);
            }
            final String _tmpIntraRefId;
            // Each of the three reference strings is null when its column is absent, or holds the
            // cursor's string value otherwise.
            if (_cursorIndexOfIntraRefId == -1) {
              _tmpIntraRefId = null;
            } else {
              _tmpIntraRefId = _cursor.getString(_cursorIndexOfIntraRefId);
            }
            final String _tmpParaId;
            if (_cursorIndexOfParaId == -1) {
              _tmpParaId = null;
            } else {
              _tmpParaId = _cursor.getString(_cursorIndexOfParaId);
            }
            _item_1 = new IntraRefRoomEntity(_tmpId,_tmpGlossaryText,_tmpContent,_tmpChapterRef,_tmpIntraRefId,_tmpParaId);
            // The list reference comes from the caller, so this addition is visible to the content
            // build loop.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Adds to each list the cross_ref rows whose content column equals its key. An empty map returns
   * early, and large maps are batched.
   */
  private void __fetchRelationshipcrossRefAscomGarvirioDatabaseCrossRefRoomEntity(
      final LongSparseArray<ArrayList<CrossRefRoomEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Split into batches that stay within SQLite's bind argument limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Recursion on batches no larger than the bind limit. A final partial batch is sent after
      // the loop.
      LongSparseArray<ArrayList<CrossRefRoomEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<CrossRefRoomEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipcrossRefAscomGarvirioDatabaseCrossRefRoomEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<CrossRefRoomEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipcrossRefAscomGarvirioDatabaseCrossRefRoomEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Four columns are selected; content links each row to a key in the map.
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
    final Cursor _cursor = DBUtil.query(db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "content");
      // A missing key column ends the fetch with the lists still empty.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfGlossaryText = CursorUtil.getColumnIndex(_cursor, "glossary_text");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndex(_cursor, "content");
      final int _cursorIndexOfSectionRef = CursorUtil.getColumnIndex(_cursor, "section_ref");
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<CrossRefRoomEntity> _tmpRelation = _map.get(_tmpKey);
          // A row whose key is absent from the map adds nothing.
          if (_tmpRelation != null) {
            final CrossRefRoomEntity _item_1;
            final int _tmpId;
            if (_cursorIndexOfId == -1) {
              _tmpId = 0;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final int _tmpGlossaryText;
            if (_cursorIndexOfGlossaryText == -1) {
              _tmpGlossaryText = 0;
            } else {
              _tmpGlossaryText = _cursor.getInt(_cursorIndexOfGlossaryText);
            }
            final int _tmpContent;
            if (_cursorIndexOfContent == -1) {
              _tmpContent = 0;
            } else {
              _tmpContent = _cursor.getInt(_cursorIndexOfContent);
            }
            final String _tmpSectionRef;
            // section_ref falls back to null when the cursor lacks the column.
            if (_cursorIndexOfSectionRef == -1) {
              _tmpSectionRef = null;
            } else {
              _tmpSectionRef = _cursor.getString(_cursorIndexOfSectionRef);
            }
            _item_1 = new CrossRefRoomEntity(_tmpId,_tmpGlossaryText,_tmpContent,_tmpSectionRef);
            // Added in cursor order to the shared list for this content id.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills each list, keyed by item id, with a CompleteContent for every content row whose item
   * column matches. Each content gets its asset, style, intra_ref and cross_ref lists through four
   * nested batched fetches keyed by content id. Unlike the leaf fetchers, it walks its cursor
   * twice.
   */
  private void __fetchRelationshipcontentAscomGarvirioDatabaseRelationsCompleteContent(
      final LongSparseArray<ArrayList<CompleteContent>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Split into batches that stay within SQLite's bind argument limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Batches keep each IN query within the bind limit. Every batch also triggers its own four
      // leaf fetches for the content ids it returns.
      LongSparseArray<ArrayList<CompleteContent>> _tmpInnerMap = new LongSparseArray<ArrayList<CompleteContent>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipcontentAscomGarvirioDatabaseRelationsCompleteContent(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<CompleteContent>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipcontentAscomGarvirioDatabaseRelationsCompleteContent(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Content rows are matched to items through the item column.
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
    // The cursor is read in two passes, with the leaf fetches between them.
    final Cursor _cursor = DBUtil.query(db, _stmt, true, null);
    try {
      // Returns with item lists unchanged when the item column is absent.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "item");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfParagraph = CursorUtil.getColumnIndex(_cursor, "paragraph");
      final int _cursorIndexOfItem = CursorUtil.getColumnIndex(_cursor, "item");
      final int _cursorIndexOfText = CursorUtil.getColumnIndex(_cursor, "text");
      final int _cursorIndexOfTextOrder = CursorUtil.getColumnIndex(_cursor, "text_order");
      // One map per child table, each keyed by content id. The first pass seeds them with empty
      // lists, and the leaf fetchers fill them.
      final LongSparseArray<ArrayList<AssetRoomEntity>> _collectionAssetList = new LongSparseArray<ArrayList<AssetRoomEntity>>();
      final LongSparseArray<ArrayList<StyleRoomEntity>> _collectionStyleList = new LongSparseArray<ArrayList<StyleRoomEntity>>();
      final LongSparseArray<ArrayList<IntraRefRoomEntity>> _collectionIntraRefList = new LongSparseArray<ArrayList<IntraRefRoomEntity>>();
      final LongSparseArray<ArrayList<CrossRefRoomEntity>> _collectionCrossRefList = new LongSparseArray<ArrayList<CrossRefRoomEntity>>();
      while(_cursor.moveToNext()) {
        // Each of the four maps gets one list per distinct non-null content id. Null ids get none
        // and later receive empty lists.
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _key = _cursor.getLong(_cursorIndexOfId);
          if(_collectionAssetList.get(_key) == null) {
            _collectionAssetList.put(_key, new ArrayList<AssetRoomEntity>());
          }
        }
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _key = _cursor.getLong(_cursorIndexOfId);
          if(_collectionStyleList.get(_key) == null) {
            _collectionStyleList.put(_key, new ArrayList<StyleRoomEntity>());
          }
        }
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _key = _cursor.getLong(_cursorIndexOfId);
          if(_collectionIntraRefList.get(_key) == null) {
            _collectionIntraRefList.put(_key, new ArrayList<IntraRefRoomEntity>());
          }
        }
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _key = _cursor.getLong(_cursorIndexOfId);
          if(_collectionCrossRefList.get(_key) == null) {
            _collectionCrossRefList.put(_key, new ArrayList<CrossRefRoomEntity>());
          }
        }
      }
      // Rewind so the build loop can read the same rows again after the first pass reached the
      // end.
      _cursor.moveToPosition(-1);
      // The four child fetches complete before any CompleteContent is built. Each runs its own
      // query, or batches, against one table.
      __fetchRelationshipassetAscomGarvirioDatabaseAssetRoomEntity(_collectionAssetList);
      __fetchRelationshipstyleAscomGarvirioDatabaseStyleRoomEntity(_collectionStyleList);
      __fetchRelationshipintraRefAscomGarvirioDatabaseIntraRefRoomEntity(_collectionIntraRefList);
      __fetchRelationshipcrossRefAscomGarvirioDatabaseCrossRefRoomEntity(_collectionCrossRefList);
      while(_cursor.moveToNext()) {
        // Skips rows with a null item value or an item id not in this map.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<CompleteContent> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final CompleteContent _item_1;
            final ContentRoomEntity _tmpContent;
            // The content entity is null only when every column is absent from the cursor or null.
            // Otherwise absent columns take 0 or null.
            if (! ((_cursorIndexOfId == -1 || _cursor.isNull(_cursorIndexOfId)) && (_cursorIndexOfParagraph == -1 || _cursor.isNull(_cursorIndexOfParagraph)) && (_cursorIndexOfItem == -1 || _cursor.isNull(_cursorIndexOfItem)) && (_cursorIndexOfText == -1 || _cursor.isNull(_cursorIndexOfText)) && (_cursorIndexOfTextOrder == -1 || _cursor.isNull(_cursorIndexOfTextOrder)))) {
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
              final int _tmpTextOrder;
              if (_cursorIndexOfTextOrder == -1) {
                _tmpTextOrder = 0;
              } else {
                _tmpTextOrder = _cursor.getInt(_cursorIndexOfTextOrder);
              }
              _tmpContent = new ContentRoomEntity(_tmpId,_tmpParagraph,_tmpItem,_tmpText,_tmpTextOrder);
            }  else  {
              _tmpContent = null;
            }
            // Asset list for this content id, or a new empty list when the id is null or has no
            // entry.
            ArrayList<AssetRoomEntity> _tmpAssetListCollection = null;
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _key_1 = _cursor.getLong(_cursorIndexOfId);
              _tmpAssetListCollection = _collectionAssetList.get(_key_1);
            }
            if(_tmpAssetListCollection == null) {
              _tmpAssetListCollection = new ArrayList<AssetRoomEntity>();
            }
            // Style list lookup under the same content id, with the same empty-list fallback.
            ArrayList<StyleRoomEntity> _tmpStyleListCollection = null;
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _key_2 = _cursor.getLong(_cursorIndexOfId);
              _tmpStyleListCollection = _collectionStyleList.get(_key_2);
            }
            if(_tmpStyleListCollection == null) {
              _tmpStyleListCollection = new ArrayList<StyleRoomEntity>();
            }
            // Intra_ref list lookup, empty when no entry exists.
            ArrayList<IntraRefRoomEntity> _tmpIntraRefListCollection = null;
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _key_3 = _cursor.getLong(_cursorIndexOfId);
              _tmpIntraRefListCollection = _collectionIntraRefList.get(_key_3);
            }
            if(_tmpIntraRefListCollection == null) {
              _tmpIntraRefListCollection = new ArrayList<IntraRefRoomEntity>();
            }
            // Cross_ref list lookup, empty when no entry exists.
            ArrayList<CrossRefRoomEntity> _tmpCrossRefListCollection = null;
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _key_4 = _cursor.getLong(_cursorIndexOfId);
              _tmpCrossRefListCollection = _collectionCrossRefList.get(_key_4);
            }
            if(_tmpCrossRefListCollection == null) {
              _tmpCrossRefListCollection = new ArrayList<CrossRefRoomEntity>();
            }
            _item_1 = new CompleteContent();
            _item_1.setContent(_tmpContent);
            _item_1.setAssetList(_tmpAssetListCollection);
            _item_1.setStyleList(_tmpStyleListCollection);
            _item_1.setIntraRefList(_tmpIntraRefListCollection);
            _item_1.setCrossRefList(_tmpCrossRefListCollection);
            // Added to the list held by getChildsForItem, which reads it after this call returns.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // Closes the content cursor even if a nested fetch throws.
      _cursor.close();
    }
  }
}
