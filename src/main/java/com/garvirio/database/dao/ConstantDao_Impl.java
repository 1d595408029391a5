/*
 * Reads constants from the constant table and attaches each one's rows from constant_detail,
 * returning them as CompleteConstant objects. Every query that returns full constants makes two
 * passes over its cursor. The first pass puts each row's id as a key in a LongSparseArray of empty
 * lists, and the private relation fetcher then fills those lists through IN queries. The second
 * pass pairs each constant entity with its list. The blocking methods run on the caller's thread
 * and close the cursor and release the statement before returning, while the title search defers
 * all work to a Single that queries inside a transaction when subscribed.
 */
package com.garvirio.database.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.garvirio.database.ConstantDetailsRoomEntity;
import com.garvirio.database.ConstantRoomEntity;
import com.garvirio.database.relations.CompleteConstant;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ConstantDao_Impl implements ConstantDao {
  /**
   * Database every statement runs against; the title search also opens and ends its transaction on
   * it.
   */
  private final RoomDatabase db;

  /**
   * Only stores the database; no query runs until one of the methods is called.
   */
  public ConstantDao_Impl(RoomDatabase __db) {
    this.db = __db;
  }

  /**
   * Returns every constant ordered by name, ignoring ASCII case through COLLATE nocase, each with
   * its detail rows; an empty table yields an empty list, not null.
   */
  @Override
  public List<CompleteConstant> getAllConstants() {
    final String _sql = "SELECT * FROM constant order by name COLLATE nocase";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Fails fast if this blocking read is made from inside a suspending Room transaction.
    db.assertNotSuspendingTransaction();
    // The query runs at once on the calling thread; the cursor it returns is closed in the finally
    // block below.
    final Cursor _cursor = DBUtil.query(db, _statement, true, null);
    try {
      // Looking columns up by name keeps the read independent of column order, and a missing
      // column throws IllegalArgumentException instead of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStartsBy = CursorUtil.getColumnIndexOrThrow(_cursor, "startsBy");
      final int _cursorIndexOfConversionMax = CursorUtil.getColumnIndexOrThrow(_cursor, "conversionMax");
      final int _cursorIndexOfConversionMin = CursorUtil.getColumnIndexOrThrow(_cursor, "conversionMin");
      final int _cursorIndexOfNameFormatHTML = CursorUtil.getColumnIndexOrThrow(_cursor, "nameFormatHTML");
      final int _cursorIndexOfCategoryid = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfSubcategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "subcategory_id");
      // Maps constant id to the list its details will be added to; each distinct id gets one list,
      // so a repeated id shares a single list.
      final LongSparseArray<ArrayList<ConstantDetailsRoomEntity>> _collectionDetails = new LongSparseArray<ArrayList<ConstantDetailsRoomEntity>>();
      // First pass only registers keys; a row with a null id gets no entry and later ends up with
      // an empty details list.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfId);
          ArrayList<ConstantDetailsRoomEntity> _tmpDetailsCollection = _collectionDetails.get(_tmpKey);
          if (_tmpDetailsCollection == null) {
            _tmpDetailsCollection = new ArrayList<ConstantDetailsRoomEntity>();
            _collectionDetails.put(_tmpKey, _tmpDetailsCollection);
          }
        }
      }
      // Rewinds to before the first row so the second moveToNext loop starts again at row 0;
      // without it that loop would see no rows.
      _cursor.moveToPosition(-1);
      // Must run after the key pass and before the build pass, because it fills in place the lists
      // that the second pass hands to each CompleteConstant.
      __fetchRelationshipconstantDetailAscomGarvirioDatabaseConstantDetailsRoomEntity(_collectionDetails);
      // Sized to the row count, since each row yields exactly one item.
      final List<CompleteConstant> _result = new ArrayList<CompleteConstant>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ConstantRoomEntity _tmpConstant;
        // The entity is null only when all eight columns are null; any single non-null column
        // produces an entity.
        if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfStartsBy) && _cursor.isNull(_cursorIndexOfConversionMax) && _cursor.isNull(_cursorIndexOfConversionMin) && _cursor.isNull(_cursorIndexOfNameFormatHTML) && _cursor.isNull(_cursorIndexOfCategoryid) && _cursor.isNull(_cursorIndexOfSubcategoryId)) {
          _tmpConstant = null;
        } else {
          final int _tmpId;
          // The id is read as an int for the entity but as a long for the map key; both come from
          // the same column.
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final String _tmpStartsBy;
          _tmpStartsBy = _cursor.getString(_cursorIndexOfStartsBy);
          final String _tmpConversionMax;
          _tmpConversionMax = _cursor.getString(_cursorIndexOfConversionMax);
          final String _tmpConversionMin;
          _tmpConversionMin = _cursor.getString(_cursorIndexOfConversionMin);
          final String _tmpNameFormatHTML;
          _tmpNameFormatHTML = _cursor.getString(_cursorIndexOfNameFormatHTML);
          final int _tmpCategory_id;
          _tmpCategory_id = _cursor.getInt(_cursorIndexOfCategoryid);
          final int _tmpSubcategory_id;
          _tmpSubcategory_id = _cursor.getInt(_cursorIndexOfSubcategoryId);
          // Arguments follow the constructor order id, name, startsBy, conversionMax,
          // conversionMin, nameFormatHTML, category_id, subcategory_id; changing either side would
          // mix up fields.
          _tmpConstant = new ConstantRoomEntity(_tmpId,_tmpName,_tmpStartsBy,_tmpConversionMax,_tmpConversionMin,_tmpNameFormatHTML,_tmpCategory_id,_tmpSubcategory_id);
        }
        // Picks up the list filled by the relation fetch; a constant with no detail rows still
        // gets the empty list created in the first pass.
        ArrayList<ConstantDetailsRoomEntity> _tmpDetailsCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          _tmpDetailsCollection_1 = _collectionDetails.get(_tmpKey_1);
        }
        // Ensures setDetails never receives null, for example for a row whose id is null.
        if (_tmpDetailsCollection_1 == null) {
          _tmpDetailsCollection_1 = new ArrayList<ConstantDetailsRoomEntity>();
        }
        final CompleteConstant _item;
        // CompleteConstant is built empty and filled by setters, so its constant may be null while
        // its details are always a list.
        _item = new CompleteConstant();
        _item.setConstant(_tmpConstant);
        _item.setDetails(_tmpDetailsCollection_1);
        _result.add(_item);
      }
      // Returned only after both passes; the finally block closes the cursor and releases the
      // pooled statement even if a column lookup throws.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns constants whose startsBy equals the upper-cased argument, ordered by name; passing "b"
   * or "B" both compare against "B".
   */
  @Override
  public List<CompleteConstant> getConstantsByFirstLetter(String firstChar) {
    final String _sql = "SELECT * FROM constant WHERE startsBy = UPPER(?) order by name COLLATE nocase";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument is bound as SQL NULL, and startsBy = UPPER(NULL) is never true, so the
    // result is an empty list.
    if (firstChar == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, firstChar);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, true, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStartsBy = CursorUtil.getColumnIndexOrThrow(_cursor, "startsBy");
      final int _cursorIndexOfConversionMax = CursorUtil.getColumnIndexOrThrow(_cursor, "conversionMax");
      final int _cursorIndexOfConversionMin = CursorUtil.getColumnIndexOrThrow(_cursor, "conversionMin");
      final int _cursorIndexOfNameFormatHTML = CursorUtil.getColumnIndexOrThrow(_cursor, "nameFormatHTML");
      final int _cursorIndexOfCategoryid = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfSubcategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "subcategory_id");
      final LongSparseArray<ArrayList<ConstantDetailsRoomEntity>> _collectionDetails = new LongSparseArray<ArrayList<ConstantDetailsRoomEntity>>();
      // Same key pass as in getAllConstants, so details are fetched only for constants that passed
      // the letter filter.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfId);
          ArrayList<ConstantDetailsRoomEntity> _tmpDetailsCollection = _collectionDetails.get(_tmpKey);
          if (_tmpDetailsCollection == null) {
            _tmpDetailsCollection = new ArrayList<ConstantDetailsRoomEntity>();
            _collectionDetails.put(_tmpKey, _tmpDetailsCollection);
          }
        }
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshipconstantDetailAscomGarvirioDatabaseConstantDetailsRoomEntity(_collectionDetails);
      final List<CompleteConstant> _result = new ArrayList<CompleteConstant>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ConstantRoomEntity _tmpConstant;
        if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfStartsBy) && _cursor.isNull(_cursorIndexOfConversionMax) && _cursor.isNull(_cursorIndexOfConversionMin) && _cursor.isNull(_cursorIndexOfNameFormatHTML) && _cursor.isNull(_cursorIndexOfCategoryid) && _cursor.isNull(_cursorIndexOfSubcategoryId)) {
          _tmpConstant = null;
        } else {
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final String _tmpStartsBy;
          _tmpStartsBy = _cursor.getString(_cursorIndexOfStartsBy);
          final String _tmpConversionMax;
          _tmpConversionMax = _cursor.getString(_cursorIndexOfConversionMax);
          final String _tmpConversionMin;
          _tmpConversionMin = _cursor.getString(_cursorIndexOfConversionMin);
          final String _tmpNameFormatHTML;
          _tmpNameFormatHTML = _cursor.getString(_cursorIndexOfNameFormatHTML);
          final int _tmpCategory_id;
          _tmpCategory_id = _cursor.getInt(_cursorIndexOfCategoryid);
          final int _tmpSubcategory_id;
          _tmpSubcategory_id = _cursor.getInt(_cursorIndexOfSubcategoryId);
          _tmpConstant = new ConstantRoomEntity(_tmpId,_tmpName,_tmpStartsBy,_tmpConversionMax,_tmpConversionMin,_tmpNameFormatHTML,_tmpCategory_id,_tmpSubcategory_id);
        }
        ArrayList<ConstantDetailsRoomEntity> _tmpDetailsCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          _tmpDetailsCollection_1 = _collectionDetails.get(_tmpKey_1);
        }
        if (_tmpDetailsCollection_1 == null) {
          _tmpDetailsCollection_1 = new ArrayList<ConstantDetailsRoomEntity>();
        }
        final CompleteConstant _item;
        _item = new CompleteConstant();
        _item.setConstant(_tmpConstant);
        _item.setDetails(_tmpDetailsCollection_1);
        _result.add(_item);
      }
      // Same contract as getAllConstants: an empty list when nothing matches, never null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns constants whose upper-cased startsBy is not one of the 26 letters A to Z, such as a
   * startsBy of "1" or "%"; lowercase letters are also excluded because UPPER folds them first.
   * Rows with a NULL startsBy are not returned, since NOT IN applied to NULL gives NULL rather
   * than true.
   */
  @Override
  public List<CompleteConstant> getConstantsStartingWithSpecialCharacter() {
    final String _sql = "SELECT * FROM constant WHERE UPPER(startsBy) NOT IN ('A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I','J', 'K', 'L', 'M', 'N', 'O','P', 'Q', 'R', 'S', 'T', 'U','V','W', 'X', 'Y', 'Z') order by name COLLATE nocase";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, true, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStartsBy = CursorUtil.getColumnIndexOrThrow(_cursor, "startsBy");
      final int _cursorIndexOfConversionMax = CursorUtil.getColumnIndexOrThrow(_cursor, "conversionMax");
      final int _cursorIndexOfConversionMin = CursorUtil.getColumnIndexOrThrow(_cursor, "conversionMin");
      final int _cursorIndexOfNameFormatHTML = CursorUtil.getColumnIndexOrThrow(_cursor, "nameFormatHTML");
      final int _cursorIndexOfCategoryid = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfSubcategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "subcategory_id");
      final LongSparseArray<ArrayList<ConstantDetailsRoomEntity>> _collectionDetails = new LongSparseArray<ArrayList<ConstantDetailsRoomEntity>>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfId);
          ArrayList<ConstantDetailsRoomEntity> _tmpDetailsCollection = _collectionDetails.get(_tmpKey);
          if (_tmpDetailsCollection == null) {
            _tmpDetailsCollection = new ArrayList<ConstantDetailsRoomEntity>();
            _collectionDetails.put(_tmpKey, _tmpDetailsCollection);
          }
        }
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshipconstantDetailAscomGarvirioDatabaseConstantDetailsRoomEntity(_collectionDetails);
      final List<CompleteConstant> _result = new ArrayList<CompleteConstant>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ConstantRoomEntity _tmpConstant;
        if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfStartsBy) && _cursor.isNull(_cursorIndexOfConversionMax) && _cursor.isNull(_cursorIndexOfConversionMin) && _cursor.isNull(_cursorIndexOfNameFormatHTML) && _cursor.isNull(_cursorIndexOfCategoryid) && _cursor.isNull(_cursorIndexOfSubcategoryId)) {
          _tmpConstant = null;
        } else {
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final String _tmpStartsBy;
          _tmpStartsBy = _cursor.getString(_cursorIndexOfStartsBy);
          final String _tmpConversionMax;
          _tmpConversionMax = _cursor.getString(_cursorIndexOfConversionMax);
          final String _tmpConversionMin;
          _tmpConversionMin = _cursor.getString(_cursorIndexOfConversionMin);
          final String _tmpNameFormatHTML;
          _tmpNameFormatHTML = _cursor.getString(_cursorIndexOfNameFormatHTML);
          final int _tmpCategory_id;
          _tmpCategory_id = _cursor.getInt(_cursorIndexOfCategoryid);
          final int _tmpSubcategory_id;
          _tmpSubcategory_id = _cursor.getInt(_cursorIndexOfSubcategoryId);
          _tmpConstant = new ConstantRoomEntity(_tmpId,_tmpName,_tmpStartsBy,_tmpConversionMax,_tmpConversionMin,_tmpNameFormatHTML,_tmpCategory_id,_tmpSubcategory_id);
        }
        ArrayList<ConstantDetailsRoomEntity> _tmpDetailsCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          _tmpDetailsCollection_1 = _collectionDetails.get(_tmpKey_1);
        }
        if (_tmpDetailsCollection_1 == null) {
          _tmpDetailsCollection_1 = new ArrayList<ConstantDetailsRoomEntity>();
        }
        final CompleteConstant _item;
        _item = new CompleteConstant();
        _item.setConstant(_tmpConstant);
        _item.setDetails(_tmpDetailsCollection_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the id of a constant whose name equals the argument exactly, or 0 when no row matches;
   * if several rows share the name, the first row the cursor yields is used, and the query sets no
   * order.
   */
  @Override
  public int retrieveLabvalueIdItemsbyName(String name) {
    final String _sql = "SELECT id FROM constant where name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    db.assertNotSuspendingTransaction();
    // No relation is loaded, so the value is read by position 0, the only selected column.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _result;
      // moveToFirst is false on an empty result, which gives the 0 fallback; callers cannot tell
      // that apart from a stored id of 0.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Loads one constant by id together with its details, or returns null when no row has that id.
   */
  @Override
  public CompleteConstant retrieveLabvalueItemsbyId(int id) {
    final String _sql = "SELECT * FROM constant where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is widened to long for binding.
    _statement.bindLong(_argIndex, id);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, true, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStartsBy = CursorUtil.getColumnIndexOrThrow(_cursor, "startsBy");
      final int _cursorIndexOfConversionMax = CursorUtil.getColumnIndexOrThrow(_cursor, "conversionMax");
      final int _cursorIndexOfConversionMin = CursorUtil.getColumnIndexOrThrow(_cursor, "conversionMin");
      final int _cursorIndexOfNameFormatHTML = CursorUtil.getColumnIndexOrThrow(_cursor, "nameFormatHTML");
      final int _cursorIndexOfCategoryid = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfSubcategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "subcategory_id");
      final LongSparseArray<ArrayList<ConstantDetailsRoomEntity>> _collectionDetails = new LongSparseArray<ArrayList<ConstantDetailsRoomEntity>>();
      // The key pass still walks every returned row, so the details map has an entry for each of
      // them.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfId);
          ArrayList<ConstantDetailsRoomEntity> _tmpDetailsCollection = _collectionDetails.get(_tmpKey);
          if (_tmpDetailsCollection == null) {
            _tmpDetailsCollection = new ArrayList<ConstantDetailsRoomEntity>();
            _collectionDetails.put(_tmpKey, _tmpDetailsCollection);
          }
        }
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshipconstantDetailAscomGarvirioDatabaseConstantDetailsRoomEntity(_collectionDetails);
      final CompleteConstant _result;
      // moveToFirst returns to row 0 after the key pass; only that row is built, and an empty
      // result leaves the method returning null.
      if(_cursor.moveToFirst()) {
        final ConstantRoomEntity _tmpConstant;
        if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfStartsBy) && _cursor.isNull(_cursorIndexOfConversionMax) && _cursor.isNull(_cursorIndexOfConversionMin) && _cursor.isNull(_cursorIndexOfNameFormatHTML) && _cursor.isNull(_cursorIndexOfCategoryid) && _cursor.isNull(_cursorIndexOfSubcategoryId)) {
          _tmpConstant = null;
        } else {
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final String _tmpStartsBy;
          _tmpStartsBy = _cursor.getString(_cursorIndexOfStartsBy);
          final String _tmpConversionMax;
          _tmpConversionMax = _cursor.getString(_cursorIndexOfConversionMax);
          final String _tmpConversionMin;
          _tmpConversionMin = _cursor.getString(_cursorIndexOfConversionMin);
          final String _tmpNameFormatHTML;
          _tmpNameFormatHTML = _cursor.getString(_cursorIndexOfNameFormatHTML);
          final int _tmpCategory_id;
          _tmpCategory_id = _cursor.getInt(_cursorIndexOfCategoryid);
          final int _tmpSubcategory_id;
          _tmpSubcategory_id = _cursor.getInt(_cursorIndexOfSubcategoryId);
          _tmpConstant = new ConstantRoomEntity(_tmpId,_tmpName,_tmpStartsBy,_tmpConversionMax,_tmpConversionMin,_tmpNameFormatHTML,_tmpCategory_id,_tmpSubcategory_id);
        }
        ArrayList<ConstantDetailsRoomEntity> _tmpDetailsCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          _tmpDetailsCollection_1 = _collectionDetails.get(_tmpKey_1);
        }
        if (_tmpDetailsCollection_1 == null) {
          _tmpDetailsCollection_1 = new ArrayList<ConstantDetailsRoomEntity>();
        }
        _result = new CompleteConstant();
        _result.setConstant(_tmpConstant);
        _result.setDetails(_tmpDetailsCollection_1);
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
   * Prefix search on name: the bound text is followed by '%', so "Gl" matches names starting with
   * "Gl". Any % or _ in the argument acts as a wildcard, and SQLite's LIKE ignores ASCII case by
   * default. The query is not run here; it runs each time the returned Single is subscribed.
   */
  @Override
  public Single<List<CompleteConstant>> retrieveLabvalueItemsByTitle(String name) {
    final String _sql = "SELECT * FROM constant WHERE name LIKE ?  || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument joined with '%' gives NULL, and LIKE NULL matches nothing, so the Single
    // then emits an empty list.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // Arguments are bound now, at call time, but the query runs on subscription; the Single emits
    // the callable's result or passes its exception on as an error.
    return RxRoom.createSingle(new Callable<List<CompleteConstant>>() {
      @Override
      public List<CompleteConstant> call() throws Exception {
        // The main query and the detail query share one transaction, so both read the same
        // database state.
        db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfStartsBy = CursorUtil.getColumnIndexOrThrow(_cursor, "startsBy");
            final int _cursorIndexOfConversionMax = CursorUtil.getColumnIndexOrThrow(_cursor, "conversionMax");
            final int _cursorIndexOfConversionMin = CursorUtil.getColumnIndexOrThrow(_cursor, "conversionMin");
            final int _cursorIndexOfNameFormatHTML = CursorUtil.getColumnIndexOrThrow(_cursor, "nameFormatHTML");
            final int _cursorIndexOfCategoryid = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
            final int _cursorIndexOfSubcategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "subcategory_id");
            final LongSparseArray<ArrayList<ConstantDetailsRoomEntity>> _collectionDetails = new LongSparseArray<ArrayList<ConstantDetailsRoomEntity>>();
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_cursorIndexOfId);
                ArrayList<ConstantDetailsRoomEntity> _tmpDetailsCollection = _collectionDetails.get(_tmpKey);
                if (_tmpDetailsCollection == null) {
                  _tmpDetailsCollection = new ArrayList<ConstantDetailsRoomEntity>();
                  _collectionDetails.put(_tmpKey, _tmpDetailsCollection);
                }
              }
            }
            // Same rewind as in the blocking methods, needed before the build pass.
            _cursor.moveToPosition(-1);
            __fetchRelationshipconstantDetailAscomGarvirioDatabaseConstantDetailsRoomEntity(_collectionDetails);
            final List<CompleteConstant> _result = new ArrayList<CompleteConstant>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ConstantRoomEntity _tmpConstant;
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfStartsBy) && _cursor.isNull(_cursorIndexOfConversionMax) && _cursor.isNull(_cursorIndexOfConversionMin) && _cursor.isNull(_cursorIndexOfNameFormatHTML) && _cursor.isNull(_cursorIndexOfCategoryid) && _cursor.isNull(_cursorIndexOfSubcategoryId)) {
                _tmpConstant = null;
              } else {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final String _tmpStartsBy;
                _tmpStartsBy = _cursor.getString(_cursorIndexOfStartsBy);
                final String _tmpConversionMax;
                _tmpConversionMax = _cursor.getString(_cursorIndexOfConversionMax);
                final String _tmpConversionMin;
                _tmpConversionMin = _cursor.getString(_cursorIndexOfConversionMin);
                final String _tmpNameFormatHTML;
                _tmpNameFormatHTML = _cursor.getString(_cursorIndexOfNameFormatHTML);
                final int _tmpCategory_id;
                _tmpCategory_id = _cursor.getInt(_cursorIndexOfCategoryid);
                final int _tmpSubcategory_id;
                _tmpSubcategory_id = _cursor.getInt(_cursorIndexOfSubcategoryId);
                _tmpConstant = new ConstantRoomEntity(_tmpId,_tmpName,_tmpStartsBy,_tmpConversionMax,_tmpConversionMin,_tmpNameFormatHTML,_tmpCategory_id,_tmpSubcategory_id);
              }
              ArrayList<ConstantDetailsRoomEntity> _tmpDetailsCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_1;
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                _tmpDetailsCollection_1 = _collectionDetails.get(_tmpKey_1);
              }
              if (_tmpDetailsCollection_1 == null) {
                _tmpDetailsCollection_1 = new ArrayList<ConstantDetailsRoomEntity>();
              }
              final CompleteConstant _item;
              _item = new CompleteConstant();
              _item.setConstant(_tmpConstant);
              _item.setDetails(_tmpDetailsCollection_1);
              _result.add(_item);
            }
            // Marked successful only after the whole list is built; if anything throws first,
            // endTransaction ends the transaction without this mark and it is rolled back.
            db.setTransactionSuccessful();
            return _result;
          } finally {
            // Only the cursor is closed here; the bound statement stays acquired so later
            // subscriptions can run it again.
            _cursor.close();
          }
        } finally {
          db.endTransaction();
        }
      }

      // Releases the statement back to the pool only when this callable is garbage-collected,
      // which keeps it valid for every subscription of the Single.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Fills the lists in the given map with the constant_detail rows whose constant_id is one of its
   * keys. It returns nothing and works only by mutating those lists, which callers already hold.
   */
  private void __fetchRelationshipconstantDetailAscomGarvirioDatabaseConstantDetailsRoomEntity(
      final LongSparseArray<ArrayList<ConstantDetailsRoomEntity>> _map) {
    // With no keys there is nothing to select, so no query with an empty IN () is built.
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Too many keys for one statement's bind limit: the keys are copied into batches of
      // MAX_BIND_PARAMETER_CNT and each batch is fetched by a recursive call. The batches hold the
      // same list objects as _map, so filling a batch fills the caller's lists. With a limit of L
      // and 2L+5 keys, the loop flushes after L and 2L keys and the last 5 are sent after the
      // loop.
      LongSparseArray<ArrayList<ConstantDetailsRoomEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<ConstantDetailsRoomEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipconstantDetailAscomGarvirioDatabaseConstantDetailsRoomEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<ConstantDetailsRoomEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial batch; when the key count is an exact multiple of the limit this
      // count is 0 and no extra query runs.
      if(_tmpIndex > 0) {
        __fetchRelationshipconstantDetailAscomGarvirioDatabaseConstantDetailsRoomEntity(_tmpInnerMap);
      }
      // Returns so the oversized map is never queried directly.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`title`,`conventional_unit`,`conventional_value`,`si_unit`,`si_value`,`constant_id` FROM `constant_detail` WHERE `constant_id` IN (");
    final int _inputSize = _map.size();
    // Adds one ? placeholder per key; three keys give IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound from index 1 in the map's ascending key order, one per placeholder.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(db, _stmt, false, null);
    try {
      // These lookups return -1 instead of throwing; without a constant_id column no row can be
      // matched to a parent, so the method returns and every list stays empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "constant_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Any other missing column falls back below to 0 for ints and null for strings.
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
      final int _cursorIndexOfConventionalUnit = CursorUtil.getColumnIndex(_cursor, "conventional_unit");
      final int _cursorIndexOfConventionalValue = CursorUtil.getColumnIndex(_cursor, "conventional_value");
      final int _cursorIndexOfSiUnit = CursorUtil.getColumnIndex(_cursor, "si_unit");
      final int _cursorIndexOfSiValue = CursorUtil.getColumnIndex(_cursor, "si_value");
      final int _cursorIndexOfConstantId = CursorUtil.getColumnIndex(_cursor, "constant_id");
      while(_cursor.moveToNext()) {
        // Rows whose constant_id is null, or is not among the keys, are skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<ConstantDetailsRoomEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final ConstantDetailsRoomEntity _item_1;
            final int _tmpId;
            if (_cursorIndexOfId == -1) {
              _tmpId = 0;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpTitle;
            if (_cursorIndexOfTitle == -1) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpConventionalUnit;
            if (_cursorIndexOfConventionalUnit == -1) {
              _tmpConventionalUnit = null;
            } else {
              _tmpConventionalUnit = _cursor.getString(_cursorIndexOfConventionalUnit);
            }
            final String _tmpConventionalValue;
            if (_cursorIndexOfConventionalValue == -1) {
              _tmpConventionalValue = null;
            } else {
              _tmpConventionalValue = _cursor.getString(_cursorIndexOfConventionalValue);
            }
            final String _tmpSiUnit;
            if (_cursorIndexOfSiUnit == -1) {
              _tmpSiUnit = null;
            } else {
              _tmpSiUnit = _cursor.getString(_cursorIndexOfSiUnit);
            }
            final String _tmpSiValue;
            if (_cursorIndexOfSiValue == -1) {
              _tmpSiValue = null;
            } else {
              _tmpSiValue = _cursor.getString(_cursorIndexOfSiValue);
            }
            final int _tmpConstant_id;
            if (_cursorIndexOfConstantId == -1) {
              _tmpConstant_id = 0;
            } else {
              _tmpConstant_id = _cursor.getInt(_cursorIndexOfConstantId);
            }
            // Each detail is appended to its parent's list in cursor order; the SQL has no ORDER
            // BY, so that order is not specified.
            _item_1 = new ConstantDetailsRoomEntity(_tmpId,_tmpTitle,_tmpConventionalUnit,_tmpConventionalValue,_tmpSiUnit,_tmpSiValue,_tmpConstant_id);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // Closes the cursor even when reading a row throws.
      _cursor.close();
    }
  }
}
