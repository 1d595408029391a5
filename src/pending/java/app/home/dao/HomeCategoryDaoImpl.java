/*
 * Reads home categories from home_category and, in two of its three queries, attaches each
 * category's home_section rows. Those two queries make two passes over one cursor. The first pass
 * gathers distinct category ids into a LongSparseArray of empty lists. The private fetch helper
 * then fills those lists with a second query on home_section.home_category. The second pass builds
 * one CompleteHomeCategory2 per row from the category columns and its filled list. getCategory
 * skips the relation step and returns the bare HomeCategoryEntity.
 */
package app.home.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;

import app.content.HomeCategoryEntity;
import app.content.HomeSection2;

import dbutil.CursorColumns;
import dbutil.CursorQueries;
import dbutil.SqlBuilders;

import java.util.ArrayList;
import java.util.List;

import query.PooledQuery;

import relations.CompleteHomeCategory2;

@SuppressWarnings("all")
public final class HomeCategoryDaoImpl implements HomeCategoryDao {
  /**
   * Database handle set at construction; every query here runs against it, including the batched
   * section fetch.
   */
  private final RoomDatabase __db;

  public HomeCategoryDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
  }

  /**
   * Returns every category with hidden = 0, in ascending ordre, each paired with its sections.
   * When no row is visible the result is an empty list, not null.
   */
  @Override
  public List<CompleteHomeCategory2> getVisibleCategories() {
    final String _sql = "SELECT * FROM home_category where hidden = 0 ORDER BY ordre";
    final PooledQuery _statement = PooledQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = CursorQueries.query(__db, _statement, true, null);
    try {
      // Column positions are looked up by name once, before any row is read, so the loops below do
      // not depend on the column order that SELECT * yields.
      final int _cursorIndexOfId = CursorColumns.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorColumns.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorColumns.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfHidden = CursorColumns.getColumnIndexOrThrow(_cursor, "hidden");
      final int _cursorIndexOfOrdre = CursorColumns.getColumnIndexOrThrow(_cursor, "ordre");
      final int _cursorIndexOfType = CursorColumns.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfActivated = CursorColumns.getColumnIndexOrThrow(_cursor, "activated");
      final int _cursorIndexOfSubDescription = CursorColumns.getColumnIndexOrThrow(_cursor, "sub_description");
      final int _cursorIndexOfCoverImage = CursorColumns.getColumnIndexOrThrow(_cursor, "cover_image");
      // Keyed by category id. Each value is the exact list that later goes into that category's
      // result object, so every list must exist before the section fetch runs.
      final LongSparseArray<ArrayList<HomeSection2>> _collectionSections = new LongSparseArray<ArrayList<HomeSection2>>();
      while (_cursor.moveToNext()) {
        // A row with a null id gets no map entry and so never receives sections.
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _key;
          _key = _cursor.getLong(_cursorIndexOfId);
          // When two rows share an id, the second finds the list already present and reuses it, so
          // both result objects later hold the same list instance.
          ArrayList<HomeSection2> _tmpSectionsCollection = _collectionSections.get(_key);
          if (_tmpSectionsCollection == null) {
            _tmpSectionsCollection = new ArrayList<HomeSection2>();
            _collectionSections.put(_key, _tmpSectionsCollection);
          }
        }
      }
      // Rewinds to before the first row. Without this the second loop's moveToNext would fail at
      // once, because the first pass left the cursor past the end, and the result would be empty.
      _cursor.moveToPosition(-1);
      // Fills the lists in place and returns nothing; the map holds the same ArrayList objects
      // that the second pass reads back by id.
      __fetchRelationshipHomeSectionAsappContentHomeSection(_collectionSections);
      // Sized to the row count, since the loop below adds exactly one item per row.
      final List<CompleteHomeCategory2> _result = new ArrayList<CompleteHomeCategory2>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CompleteHomeCategory2 _item;
        final HomeCategoryEntity _tmpHomeCategory;
        // The category entity is left null only when all nine columns are null; a row with any
        // non-null column is built in full.
        if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfHidden) && _cursor.isNull(_cursorIndexOfOrdre) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfActivated) && _cursor.isNull(_cursorIndexOfSubDescription) && _cursor.isNull(_cursorIndexOfCoverImage))) {
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final String _tmpTitle;
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          final String _tmpDescription;
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          final int _tmpHidden;
          _tmpHidden = _cursor.getInt(_cursorIndexOfHidden);
          final int _tmpOrdre;
          _tmpOrdre = _cursor.getInt(_cursorIndexOfOrdre);
          final int _tmpType;
          _tmpType = _cursor.getInt(_cursorIndexOfType);
          final int _tmpActivated;
          _tmpActivated = _cursor.getInt(_cursorIndexOfActivated);
          final String _tmpSubDescription;
          _tmpSubDescription = _cursor.getString(_cursorIndexOfSubDescription);
          final String _tmpCoverImage;
          _tmpCoverImage = _cursor.getString(_cursorIndexOfCoverImage);
          _tmpHomeCategory = new HomeCategoryEntity(_tmpId,_tmpTitle,_tmpDescription,_tmpHidden,_tmpOrdre,_tmpType,_tmpActivated,_tmpSubDescription,_tmpCoverImage);
        }  else  {
          _tmpHomeCategory = null;
        }
        final ArrayList<HomeSection2> _tmpHomeSectionsCollection;
        // Looks the list up again by the same id the first pass used; a null id skips the lookup.
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _key_1;
          _key_1 = _cursor.getLong(_cursorIndexOfId);
          _tmpHomeSectionsCollection = _collectionSections.get(_key_1);
        }  else  {
          _tmpHomeSectionsCollection = null;
        }
        ArrayList<HomeSection2> _tmpHomeSectionsCollection_1 = _tmpHomeSectionsCollection;
        // Falls back to a fresh empty list when the id was null or unmapped, so setHomeSections
        // never receives null from this method.
        if (_tmpHomeSectionsCollection == null) {
          _tmpHomeSectionsCollection_1 = new ArrayList<HomeSection2>();
        }
        _item = new CompleteHomeCategory2();
        _item.setHomeCategory(_tmpHomeCategory);
        _item.setHomeSections(_tmpHomeSectionsCollection_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first home_category row whose type equals categoryType, with its sections
   * attached, or null when no row matches. With no ORDER BY, the database decides which row comes
   * first when several share the type.
   */
  @Override
  public CompleteHomeCategory2 getCategoryWithSections(final int categoryType) {
    final String _sql = "select * from home_category where type = ? limit 1";
    final PooledQuery _statement = PooledQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, categoryType);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = CursorQueries.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfId = CursorColumns.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorColumns.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorColumns.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfHidden = CursorColumns.getColumnIndexOrThrow(_cursor, "hidden");
      final int _cursorIndexOfOrdre = CursorColumns.getColumnIndexOrThrow(_cursor, "ordre");
      final int _cursorIndexOfType = CursorColumns.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfActivated = CursorColumns.getColumnIndexOrThrow(_cursor, "activated");
      final int _cursorIndexOfSubDescription = CursorColumns.getColumnIndexOrThrow(_cursor, "sub_description");
      final int _cursorIndexOfCoverImage = CursorColumns.getColumnIndexOrThrow(_cursor, "cover_image");
      final LongSparseArray<ArrayList<HomeSection2>> _collectionSections = new LongSparseArray<ArrayList<HomeSection2>>();
      // Same first pass as getVisibleCategories; because of limit 1 it collects at most one id.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _key;
          _key = _cursor.getLong(_cursorIndexOfId);
          ArrayList<HomeSection2> _tmpSectionsCollection = _collectionSections.get(_key);
          if (_tmpSectionsCollection == null) {
            _tmpSectionsCollection = new ArrayList<HomeSection2>();
            _collectionSections.put(_key, _tmpSectionsCollection);
          }
        }
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshipHomeSectionAsappContentHomeSection(_collectionSections);
      final CompleteHomeCategory2 _result;
      // moveToFirst repositions the cursor wherever the first pass left it, and it returns false
      // only when the query matched nothing.
      if (_cursor.moveToFirst()) {
        final HomeCategoryEntity _tmpHomeCategory;
        // As in getVisibleCategories, the entity is null only if every one of the nine columns is
        // null.
        if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfHidden) && _cursor.isNull(_cursorIndexOfOrdre) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfActivated) && _cursor.isNull(_cursorIndexOfSubDescription) && _cursor.isNull(_cursorIndexOfCoverImage))) {
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final String _tmpTitle;
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          final String _tmpDescription;
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          final int _tmpHidden;
          _tmpHidden = _cursor.getInt(_cursorIndexOfHidden);
          final int _tmpOrdre;
          _tmpOrdre = _cursor.getInt(_cursorIndexOfOrdre);
          final int _tmpType;
          _tmpType = _cursor.getInt(_cursorIndexOfType);
          final int _tmpActivated;
          _tmpActivated = _cursor.getInt(_cursorIndexOfActivated);
          final String _tmpSubDescription;
          _tmpSubDescription = _cursor.getString(_cursorIndexOfSubDescription);
          final String _tmpCoverImage;
          _tmpCoverImage = _cursor.getString(_cursorIndexOfCoverImage);
          _tmpHomeCategory = new HomeCategoryEntity(_tmpId,_tmpTitle,_tmpDescription,_tmpHidden,_tmpOrdre,_tmpType,_tmpActivated,_tmpSubDescription,_tmpCoverImage);
        }  else  {
          _tmpHomeCategory = null;
        }
        final ArrayList<HomeSection2> _tmpHomeSectionsCollection;
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _key_1;
          _key_1 = _cursor.getLong(_cursorIndexOfId);
          _tmpHomeSectionsCollection = _collectionSections.get(_key_1);
        }  else  {
          _tmpHomeSectionsCollection = null;
        }
        ArrayList<HomeSection2> _tmpHomeSectionsCollection_1 = _tmpHomeSectionsCollection;
        // A null or unmapped id yields an empty sections list rather than null.
        if (_tmpHomeSectionsCollection == null) {
          _tmpHomeSectionsCollection_1 = new ArrayList<HomeSection2>();
        }
        _result = new CompleteHomeCategory2();
        _result.setHomeCategory(_tmpHomeCategory);
        _result.setHomeSections(_tmpHomeSectionsCollection_1);
      }  else  {
        // No row has this type, so the caller gets null rather than an empty wrapper.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Selects the same single row as getCategoryWithSections but returns only the category entity,
   * without loading sections. It returns null when no row has that type.
   */
  @Override
  public HomeCategoryEntity getCategory(final int categoryType) {
    final String _sql = "select * from home_category where type = ? limit 1";
    final PooledQuery _statement = PooledQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, categoryType);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = CursorQueries.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorColumns.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorColumns.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorColumns.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfHidden = CursorColumns.getColumnIndexOrThrow(_cursor, "hidden");
      final int _cursorIndexOfOrdre = CursorColumns.getColumnIndexOrThrow(_cursor, "ordre");
      final int _cursorIndexOfType = CursorColumns.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfActivated = CursorColumns.getColumnIndexOrThrow(_cursor, "activated");
      final int _cursorIndexOfSubDescription = CursorColumns.getColumnIndexOrThrow(_cursor, "sub_description");
      final int _cursorIndexOfCoverImage = CursorColumns.getColumnIndexOrThrow(_cursor, "cover_image");
      final HomeCategoryEntity _result;
      // Unlike the two relation methods, there is no all-null check here: any matching row is
      // turned into an entity.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final int _tmpHidden;
        _tmpHidden = _cursor.getInt(_cursorIndexOfHidden);
        final int _tmpOrdre;
        _tmpOrdre = _cursor.getInt(_cursorIndexOfOrdre);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpActivated;
        _tmpActivated = _cursor.getInt(_cursorIndexOfActivated);
        final String _tmpSubDescription;
        _tmpSubDescription = _cursor.getString(_cursorIndexOfSubDescription);
        final String _tmpCoverImage;
        _tmpCoverImage = _cursor.getString(_cursorIndexOfCoverImage);
        _result = new HomeCategoryEntity(_tmpId,_tmpTitle,_tmpDescription,_tmpHidden,_tmpOrdre,_tmpType,_tmpActivated,_tmpSubDescription,_tmpCoverImage);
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
   * Appends to each list in _map the home_section rows whose home_category equals that list's key.
   * Keys with no matching rows keep empty lists. Nothing is returned; callers see the rows through
   * the list objects they already hold.
   */
  private void __fetchRelationshipHomeSectionAsappContentHomeSection(
      final LongSparseArray<ArrayList<HomeSection2>> _map) {
    // With no keys there is nothing to match, so no statement is built or run.
    if (_map.isEmpty()) {
      return;
    }
    // Large key sets are queried in batches of 999 keys.
    if (_map.size() > 999) {
      LongSparseArray<ArrayList<HomeSection2>> _tmpInnerMap = new LongSparseArray<ArrayList<HomeSection2>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The sub-map stores the very same list objects, so rows added during a batch call land in
        // the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full batch is fetched at once and a new sub-map started, so every batch but the last
        // has exactly 999 keys.
        if (_tmpIndex == 999) {
          __fetchRelationshipHomeSectionAsappContentHomeSection(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<HomeSection2>>(999);
          _tmpIndex = 0;
        }
      }
      // Sends the leftover keys. When the key count is an exact multiple of 999 nothing is left
      // over and no extra query runs.
      if (_tmpIndex > 0) {
        __fetchRelationshipHomeSectionAsappContentHomeSection(_tmpInnerMap);
      }
      // Returns here so the unbatched query below does not also run over the full key set.
      return;
    }
    final StringBuilder _stringBuilder = SqlBuilders.newStringBuilder();
    // The query has no ORDER BY, so sections are appended to each list in whatever order the
    // database returns them.
    _stringBuilder.append("SELECT `id`,`title`,`sub_title`,`description`,`sub_description`,`hidden`,`ordre`,`background`,`cover`,`picture`,`sub_type`,`activated`,`home_category` FROM `home_section` WHERE `home_category` IN (");
    final int _inputSize = _map.size();
    // Adds one placeholder for each key in _map, matching the binding loop below.
    SqlBuilders.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final PooledQuery _stmt = PooledQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the keys in the map's index order to arguments 1 to n; parameter indexes start at 1,
    // not 0.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = CursorQueries.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorColumns.getColumnIndex(_cursor, "home_category");
      // Without a home_category column no row can be matched to a list, so the lists stay as they
      // were.
      if (_itemKeyIndex == -1) {
        return;
      }
      // The other columns are optional. An index of -1 makes the matching field default to 0 for
      // int fields or null for string fields.
      final int _cursorIndexOfId = CursorColumns.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfTitle = CursorColumns.getColumnIndex(_cursor, "title");
      final int _cursorIndexOfSubTitle = CursorColumns.getColumnIndex(_cursor, "sub_title");
      final int _cursorIndexOfDescription = CursorColumns.getColumnIndex(_cursor, "description");
      final int _cursorIndexOfSubDescription = CursorColumns.getColumnIndex(_cursor, "sub_description");
      final int _cursorIndexOfHidden = CursorColumns.getColumnIndex(_cursor, "hidden");
      final int _cursorIndexOfOrdre = CursorColumns.getColumnIndex(_cursor, "ordre");
      final int _cursorIndexOfBackground = CursorColumns.getColumnIndex(_cursor, "background");
      final int _cursorIndexOfCover = CursorColumns.getColumnIndex(_cursor, "cover");
      final int _cursorIndexOfPicture = CursorColumns.getColumnIndex(_cursor, "picture");
      final int _cursorIndexOfSubType = CursorColumns.getColumnIndex(_cursor, "sub_type");
      final int _cursorIndexOfActivated = CursorColumns.getColumnIndex(_cursor, "activated");
      final int _cursorIndexOfHomeCategory = CursorColumns.getColumnIndex(_cursor, "home_category");
      while (_cursor.moveToNext()) {
        // Rows with a null key, or with a key outside this batch's map, are skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<HomeSection2> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final HomeSection2 _item_1;
            final int _tmpId;
            if (_cursorIndexOfId == -1) {
              _tmpId = 0;
            }  else  {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpTitle;
            if (_cursorIndexOfTitle == -1) {
              _tmpTitle = null;
            }  else  {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpSubTitle;
            if (_cursorIndexOfSubTitle == -1) {
              _tmpSubTitle = null;
            }  else  {
              _tmpSubTitle = _cursor.getString(_cursorIndexOfSubTitle);
            }
            final String _tmpDescription;
            if (_cursorIndexOfDescription == -1) {
              _tmpDescription = null;
            }  else  {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpSubDescription;
            if (_cursorIndexOfSubDescription == -1) {
              _tmpSubDescription = null;
            }  else  {
              _tmpSubDescription = _cursor.getString(_cursorIndexOfSubDescription);
            }
            final int _tmpHidden;
            if (_cursorIndexOfHidden == -1) {
              _tmpHidden = 0;
            }  else  {
              _tmpHidden = _cursor.getInt(_cursorIndexOfHidden);
            }
            final int _tmpOrdre;
            if (_cursorIndexOfOrdre == -1) {
              _tmpOrdre = 0;
            }  else  {
              _tmpOrdre = _cursor.getInt(_cursorIndexOfOrdre);
            }
            final String _tmpBackground;
            if (_cursorIndexOfBackground == -1) {
              _tmpBackground = null;
            }  else  {
              _tmpBackground = _cursor.getString(_cursorIndexOfBackground);
            }
            final String _tmpCover;
            if (_cursorIndexOfCover == -1) {
              _tmpCover = null;
            }  else  {
              _tmpCover = _cursor.getString(_cursorIndexOfCover);
            }
            final String _tmpPicture;
            if (_cursorIndexOfPicture == -1) {
              _tmpPicture = null;
            }  else  {
              _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
            }
            final int _tmpSubType;
            if (_cursorIndexOfSubType == -1) {
              _tmpSubType = 0;
            }  else  {
              _tmpSubType = _cursor.getInt(_cursorIndexOfSubType);
            }
            final int _tmpActivated;
            if (_cursorIndexOfActivated == -1) {
              _tmpActivated = 0;
            }  else  {
              _tmpActivated = _cursor.getInt(_cursorIndexOfActivated);
            }
            final int _tmpHomeCategory;
            if (_cursorIndexOfHomeCategory == -1) {
              _tmpHomeCategory = 0;
            }  else  {
              _tmpHomeCategory = _cursor.getInt(_cursorIndexOfHomeCategory);
            }
            _item_1 = new HomeSection2(_tmpId,_tmpTitle,_tmpSubTitle,_tmpDescription,_tmpSubDescription,_tmpHidden,_tmpOrdre,_tmpBackground,_tmpCover,_tmpPicture,_tmpSubType,_tmpActivated,_tmpHomeCategory);
            // Appends to the shared list, so several rows for the same category build up in it.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // Closes the cursor on every exit, including the early return when the key column is
      // missing.
      _cursor.close();
    }
  }
}
