/*
 * Loads categories from a Room database together with their subcategories, constants and constant
 * details, using one IN (...) query per nesting level for each batch of up to 999 keys instead of
 * one query per row. Each public query reads the category cursor twice: the first pass puts every
 * non-null category id into LongSparseArray maps as a key with an empty list, then helper methods
 * fill those lists, and the second pass builds CompleteCategory objects from the filled lists. The
 * subcategory helper repeats this pattern and calls the subcategory-constant helper, and both
 * constant helpers call the detail helper, so the work goes four levels deep. Lists are shared by
 * reference: a helper adds into the list objects already stored in its caller's map, and the
 * caller reads them back after the helper returns.
 */
package com.garvirio.database.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.garvirio.database.CategoryRoomEntity;
import com.garvirio.database.ConstantDetailsRoomEntity;
import com.garvirio.database.ConstantRoomEntity;
import com.garvirio.database.SubCategoryRoomEntity;
import com.garvirio.database.relations.CompleteCategory;
import com.garvirio.database.relations.CompleteConstant;
import com.garvirio.database.relations.CompleteSubCategory;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements CategoryDao over a single RoomDatabase. Each call opens its own cursors and closes
 * them before returning, so the only state kept between calls is the database handle.
 */
public final class CategoryDao_Impl implements CategoryDao {
    /**
     * Database handle used by every query and relation helper in this class.
     */
    private final RoomDatabase __db;

    public CategoryDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }

    /**
     * Returns every category, ordered by title, each with its subcategories (with their constants
     * and details) and with every constant whose category_id matches the category's id.
     */
    @Override
    public List<CompleteCategory> getAllCategories() {
        // COLLATE nocase is SQLite's NOCASE collation, which folds only ASCII letters, so "apple"
        // and "Banana" sort as a, b rather than by their raw byte values.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM category order by title COLLATE nocase", 0);
        this.__db.assertNotSuspendingTransaction();
        // Opens the cursor before the try block, so the finally below only runs once a cursor
        // exists.
        Cursor _cursor = DBUtil.query(this.__db, _statement, true, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
            // Both maps use category ids as keys. Filling them before any relation query lets each
            // helper find all the keys it needs in a single pass.
            LongSparseArray<ArrayList<CompleteSubCategory>> _collectionSubcategory = new LongSparseArray<>();
            LongSparseArray<ArrayList<CompleteConstant>> _collectionConstant = new LongSparseArray<>();
            while (_cursor.moveToNext()) {
                // Rows with a null id get no entry, so the helpers never query for them and they
                // end up with empty lists in the second pass.
                if (!_cursor.isNull(_cursorIndexOfId)) {
                    long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                    // The put happens only when no list exists yet, so a repeated id keeps its
                    // first list and is bound just once in the IN query.
                    if (_collectionSubcategory.get(_tmpKey) == null) {
                        _collectionSubcategory.put(_tmpKey, new ArrayList<>());
                    }
                }
                if (!_cursor.isNull(_cursorIndexOfId)) {
                    long _tmpKey2 = _cursor.getLong(_cursorIndexOfId);
                    if (_collectionConstant.get(_tmpKey2) == null) {
                        _collectionConstant.put(_tmpKey2, new ArrayList<>());
                    }
                }
            }
            // Rewinds to before the first row; without this the second while loop's first
            // moveToNext would fail and the result would be empty.
            _cursor.moveToPosition(-1);
            // Both maps must be filled here, before the second pass reads them; the lists are
            // filled in place, so the map keys and list objects stay the same.
            __fetchRelationshipsubcategoryAscomGarvirioDatabaseRelationsCompleteSubCategory(_collectionSubcategory);
            __fetchRelationshipconstantAscomGarvirioDatabaseRelationsCompleteConstantFromCategory(_collectionConstant);
            // Sized to the row count because the second pass adds exactly one item per row,
            // including rows with a null id.
            List<CompleteCategory> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                CategoryRoomEntity _tmpCategory = null;
                // The category entity stays null only when id, title and note are all null; if any
                // one of them is set, an entity is built.
                if (!_cursor.isNull(_cursorIndexOfId) || !_cursor.isNull(_cursorIndexOfTitle) || !_cursor.isNull(_cursorIndexOfNote)) {
                    int _tmpId = _cursor.getInt(_cursorIndexOfId);
                    String _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                    String _tmpNote = _cursor.getString(_cursorIndexOfNote);
                    _tmpCategory = new CategoryRoomEntity(_tmpId, _tmpTitle, _tmpNote);
                }
                // Looks up the list filled for this row's id; two rows with the same id would
                // receive the same list instance.
                ArrayList<CompleteSubCategory> _tmpSubcategoryCollection = null;
                if (!_cursor.isNull(_cursorIndexOfId)) {
                    _tmpSubcategoryCollection = _collectionSubcategory.get(_cursor.getLong(_cursorIndexOfId));
                }
                // Falls back to a fresh empty list when the id is null, so setSubCategories never
                // receives null.
                if (_tmpSubcategoryCollection == null) {
                    _tmpSubcategoryCollection = new ArrayList<>();
                }
                ArrayList<CompleteConstant> _tmpConstantCollection = null;
                if (!_cursor.isNull(_cursorIndexOfId)) {
                    _tmpConstantCollection = _collectionConstant.get(_cursor.getLong(_cursorIndexOfId));
                }
                // Same fallback for constants: a null id gives an empty list, not null.
                if (_tmpConstantCollection == null) {
                    _tmpConstantCollection = new ArrayList<>();
                }
                CompleteCategory _item = new CompleteCategory();
                _item.setCategory(_tmpCategory);
                _item.setSubCategories(_tmpSubcategoryCollection);
                _item.setConstants(_tmpConstantCollection);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs on success and on any exception, so the cursor is never left open.
            _cursor.close();
            // Hands the statement back so RoomSQLiteQuery.acquire can reuse it. This must come
            // after the cursor is closed, because the cursor reads through this statement.
            _statement.release();
        }
    }

    /**
     * Same two-pass assembly as getAllCategories, but only for rows whose title equals the
     * argument. No ORDER BY is given, so the row order is whatever SQLite returns.
     */
    @Override
    public List<CompleteCategory> getCategoriesByTitle(String title) {
        // The single placeholder is bound below. In SQL, "title = NULL" matches no row, so a null
        // title gives an empty list rather than the rows with a null title.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM category WHERE title = ?", 1);
        if (title == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, title);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, true, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
            LongSparseArray<ArrayList<CompleteSubCategory>> _collectionSubcategory = new LongSparseArray<>();
            LongSparseArray<ArrayList<CompleteConstant>> _collectionConstant = new LongSparseArray<>();
            // First pass: collects each non-null category id as a key with an empty list in both
            // relation maps. This is the same as in getAllCategories.
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_cursorIndexOfId)) {
                    long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                    if (_collectionSubcategory.get(_tmpKey) == null) {
                        _collectionSubcategory.put(_tmpKey, new ArrayList<>());
                    }
                }
                if (!_cursor.isNull(_cursorIndexOfId)) {
                    long _tmpKey2 = _cursor.getLong(_cursorIndexOfId);
                    if (_collectionConstant.get(_tmpKey2) == null) {
                        _collectionConstant.put(_tmpKey2, new ArrayList<>());
                    }
                }
            }
            // Rewind needed so the second loop sees the rows again after the relation queries.
            _cursor.moveToPosition(-1);
            // Fills subcategories, and through them constants and details, before any
            // CompleteCategory is built.
            __fetchRelationshipsubcategoryAscomGarvirioDatabaseRelationsCompleteSubCategory(_collectionSubcategory);
            __fetchRelationshipconstantAscomGarvirioDatabaseRelationsCompleteConstantFromCategory(_collectionConstant);
            List<CompleteCategory> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                CategoryRoomEntity _tmpCategory = null;
                // Entity is null only when all three category columns are null in this row.
                if (!_cursor.isNull(_cursorIndexOfId) || !_cursor.isNull(_cursorIndexOfTitle) || !_cursor.isNull(_cursorIndexOfNote)) {
                    int _tmpId = _cursor.getInt(_cursorIndexOfId);
                    String _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                    String _tmpNote = _cursor.getString(_cursorIndexOfNote);
                    _tmpCategory = new CategoryRoomEntity(_tmpId, _tmpTitle, _tmpNote);
                }
                ArrayList<CompleteSubCategory> _tmpSubcategoryCollection = null;
                if (!_cursor.isNull(_cursorIndexOfId)) {
                    _tmpSubcategoryCollection = _collectionSubcategory.get(_cursor.getLong(_cursorIndexOfId));
                }
                // Null ids fall back to empty lists here and below, so callers never see null
                // collections.
                if (_tmpSubcategoryCollection == null) {
                    _tmpSubcategoryCollection = new ArrayList<>();
                }
                ArrayList<CompleteConstant> _tmpConstantCollection = null;
                if (!_cursor.isNull(_cursorIndexOfId)) {
                    _tmpConstantCollection = _collectionConstant.get(_cursor.getLong(_cursorIndexOfId));
                }
                if (_tmpConstantCollection == null) {
                    _tmpConstantCollection = new ArrayList<>();
                }
                CompleteCategory _item = new CompleteCategory();
                _item.setCategory(_tmpCategory);
                _item.setSubCategories(_tmpSubcategoryCollection);
                _item.setConstants(_tmpConstantCollection);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Cursor closed and statement released even if building an item throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Appends ConstantDetailsRoomEntity rows to the list stored under their constant_id in _map.
     * The caller's lists are filled in place; keys with no matching rows keep their empty list.
     */
    private void __fetchRelationshipconstantDetailAscomGarvirioDatabaseConstantDetailsRoomEntity(LongSparseArray<ArrayList<ConstantDetailsRoomEntity>> _map) {
        // An empty map means no keys to bind, and an IN clause with no placeholders would not be
        // valid, so the method returns without querying.
        if (_map.isEmpty()) {
            return;
        }
        // Query in batches of at most 999 keys
        if (_map.size() > 999) {
            // Splits large maps into chunks of 999 keys. For example, 2500 keys give calls with
            // 999, then 999, then 502 keys. Each chunk holds the caller's list objects, so results
            // still land in _map's lists, and each recursive call takes the 999-or-fewer path
            // below.
            LongSparseArray<ArrayList<ConstantDetailsRoomEntity>> _tmpInnerMap = new LongSparseArray<>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                // A full chunk is queried at once and replaced with a new map, so no key is sent
                // twice.
                if (_tmpIndex == 999) {
                    __fetchRelationshipconstantDetailAscomGarvirioDatabaseConstantDetailsRoomEntity(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<>(999);
                    _tmpIndex = 0;
                }
            }
            // Queries the partial last chunk, for example the 502 keys left over from 2500.
            if (_tmpIndex > 0) {
                __fetchRelationshipconstantDetailAscomGarvirioDatabaseConstantDetailsRoomEntity(_tmpInnerMap);
                return;
            }
            // Reached when the size is an exact multiple of 999, for example 1998, where the loop
            // already queried every chunk.
            return;
        }
        // Builds "... IN (?,?,?)" for three keys; the number of placeholders equals the map size.
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `id`,`title`,`conventional_unit`,`conventional_value`,`si_unit`,`si_value`,`constant_id` FROM `constant_detail` WHERE `constant_id` IN (");
        int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        String _sql = _stringBuilder.toString();
        int _argCount = 0 + _inputSize;
        RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Binds keys in keyAt order, which for LongSparseArray is ascending key order, to
        // positions 1 through n to match the placeholders.
        for (int _item = 0; _item < _map.size(); _item++) {
            _stmt.bindLong(_argIndex, _map.keyAt(_item));
            _argIndex++;
        }
        Cursor _cursor = DBUtil.query(this.__db, _stmt, false, null);
        try {
            // If the result has no constant_id column, rows cannot be matched to lists, so every
            // list is left as it was.
            int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "constant_id");
            if (_itemKeyIndex == -1) {
                return;
            }
            // getColumnIndex returns -1 for a missing column. Each read below is guarded, so a
            // missing column yields 0 for ints and null for strings instead of an exception.
            int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
            int _cursorIndexOfConventionalUnit = CursorUtil.getColumnIndex(_cursor, "conventional_unit");
            int _cursorIndexOfConventionalValue = CursorUtil.getColumnIndex(_cursor, "conventional_value");
            int _cursorIndexOfSiUnit = CursorUtil.getColumnIndex(_cursor, "si_unit");
            int _cursorIndexOfSiValue = CursorUtil.getColumnIndex(_cursor, "si_value");
            int _cursorIndexOfConstantId = CursorUtil.getColumnIndex(_cursor, "constant_id");
            while (_cursor.moveToNext()) {
                // Rows with a null constant_id cannot be matched to any list, so they are skipped.
                if (!_cursor.isNull(_itemKeyIndex)) {
                    long _tmpKey = _cursor.getLong(_itemKeyIndex);
                    ArrayList<ConstantDetailsRoomEntity> _tmpRelation = _map.get(_tmpKey);
                    // A null list means the key was not requested in this batch, so the row is
                    // ignored.
                    if (_tmpRelation != null) {
                        int _tmpId = 0;
                        if (_cursorIndexOfId != -1) {
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                        }
                        String _tmpTitle = null;
                        if (_cursorIndexOfTitle != -1) {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        String _tmpConventionalUnit = null;
                        if (_cursorIndexOfConventionalUnit != -1) {
                            _tmpConventionalUnit = _cursor.getString(_cursorIndexOfConventionalUnit);
                        }
                        String _tmpConventionalValue = null;
                        if (_cursorIndexOfConventionalValue != -1) {
                            _tmpConventionalValue = _cursor.getString(_cursorIndexOfConventionalValue);
                        }
                        String _tmpSiUnit = null;
                        if (_cursorIndexOfSiUnit != -1) {
                            _tmpSiUnit = _cursor.getString(_cursorIndexOfSiUnit);
                        }
                        String _tmpSiValue = null;
                        if (_cursorIndexOfSiValue != -1) {
                            _tmpSiValue = _cursor.getString(_cursorIndexOfSiValue);
                        }
                        int _tmpConstantId = 0;
                        if (_cursorIndexOfConstantId != -1) {
                            _tmpConstantId = _cursor.getInt(_cursorIndexOfConstantId);
                        }
                        ConstantDetailsRoomEntity _item_1 = new ConstantDetailsRoomEntity(_tmpId, _tmpTitle, _tmpConventionalUnit, _tmpConventionalValue, _tmpSiUnit, _tmpSiValue, _tmpConstantId);
                        // Adds into the list shared with the caller's map; this is how the results
                        // reach CompleteConstant objects.
                        _tmpRelation.add(_item_1);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Fills each subcategory id's list in _map with CompleteConstant objects whose constant row
     * has that subcategory_id. Details for those constants are loaded through one nested detail
     * query per batch.
     */
    private void __fetchRelationshipconstantAscomGarvirioDatabaseRelationsCompleteConstant(LongSparseArray<ArrayList<CompleteConstant>> _map) {
        if (_map.isEmpty()) {
            return;
        }
        // Query in batches of at most 999 keys
        if (_map.size() > 999) {
            LongSparseArray<ArrayList<CompleteConstant>> _tmpInnerMap = new LongSparseArray<>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    __fetchRelationshipconstantAscomGarvirioDatabaseRelationsCompleteConstant(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                __fetchRelationshipconstantAscomGarvirioDatabaseRelationsCompleteConstant(_tmpInnerMap);
                return;
            }
            return;
        }
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Matches on subcategory_id, so only constants assigned to one of the requested
        // subcategories are returned.
        _stringBuilder.append("SELECT `id`,`name`,`startsBy`,`conversionMax`,`conversionMin`,`nameFormatHTML`,`category_id`,`subcategory_id` FROM `constant` WHERE `subcategory_id` IN (");
        int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        String _sql = _stringBuilder.toString();
        int _argCount = 0 + _inputSize;
        RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int _item = 0; _item < _map.size(); _item++) {
            _stmt.bindLong(_argIndex, _map.keyAt(_item));
            _argIndex++;
        }
        Cursor _cursor = DBUtil.query(this.__db, _stmt, true, null);
        try {
            // Without a subcategory_id column, no row can be matched, so the method returns and
            // the lists stay empty.
            int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "subcategory_id");
            if (_itemKeyIndex == -1) {
                return;
            }
            int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
            int _cursorIndexOfStartsBy = CursorUtil.getColumnIndex(_cursor, "startsBy");
            int _cursorIndexOfConversionMax = CursorUtil.getColumnIndex(_cursor, "conversionMax");
            int _cursorIndexOfConversionMin = CursorUtil.getColumnIndex(_cursor, "conversionMin");
            int _cursorIndexOfFormatNameHtml = CursorUtil.getColumnIndex(_cursor, "nameFormatHTML");
            int _cursorIndexOfCategoryId = CursorUtil.getColumnIndex(_cursor, "category_id");
            int _cursorIndexOfSubcategoryId = CursorUtil.getColumnIndex(_cursor, "subcategory_id");
            // Collects constant ids from this cursor so that details for every returned constant
            // are fetched in one batched call, not one query per constant.
            LongSparseArray<ArrayList<ConstantDetailsRoomEntity>> _collectionDetails = new LongSparseArray<>();
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_cursorIndexOfId)) {
                    long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                    if (_collectionDetails.get(_tmpKey) == null) {
                        _collectionDetails.put(_tmpKey, new ArrayList<>());
                    }
                }
            }
            // Rewinds so the second pass starts again from the first row after the detail query
            // has run.
            _cursor.moveToPosition(-1);
            // Must run before the second pass, which reads the detail lists this call fills.
            __fetchRelationshipconstantDetailAscomGarvirioDatabaseConstantDetailsRoomEntity(_collectionDetails);
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_itemKeyIndex)) {
                    long _tmpKey2 = _cursor.getLong(_itemKeyIndex);
                    ArrayList<CompleteConstant> _tmpRelation = _map.get(_tmpKey2);
                    if (_tmpRelation != null) {
                        ConstantRoomEntity _tmpConstant = null;
                        // The constant entity stays null only when every column that exists in the
                        // cursor is null for this row. A single non-null column is enough to build
                        // it.
                        if ((_cursorIndexOfId != -1 && !_cursor.isNull(_cursorIndexOfId))
                                || (_cursorIndexOfName != -1 && !_cursor.isNull(_cursorIndexOfName))
                                || (_cursorIndexOfStartsBy != -1 && !_cursor.isNull(_cursorIndexOfStartsBy))
                                || (_cursorIndexOfConversionMax != -1 && !_cursor.isNull(_cursorIndexOfConversionMax))
                                || (_cursorIndexOfConversionMin != -1 && !_cursor.isNull(_cursorIndexOfConversionMin))
                                || (_cursorIndexOfFormatNameHtml != -1 && !_cursor.isNull(_cursorIndexOfFormatNameHtml))
                                || (_cursorIndexOfCategoryId != -1 && !_cursor.isNull(_cursorIndexOfCategoryId))
                                || (_cursorIndexOfSubcategoryId != -1 && !_cursor.isNull(_cursorIndexOfSubcategoryId))) {
                            int _tmpId = 0;
                            if (_cursorIndexOfId != -1) {
                                _tmpId = _cursor.getInt(_cursorIndexOfId);
                            }
                            String _tmpName = null;
                            if (_cursorIndexOfName != -1) {
                                _tmpName = _cursor.getString(_cursorIndexOfName);
                            }
                            String _tmpStartsBy = null;
                            if (_cursorIndexOfStartsBy != -1) {
                                _tmpStartsBy = _cursor.getString(_cursorIndexOfStartsBy);
                            }
                            String _tmpConversionMax = null;
                            if (_cursorIndexOfConversionMax != -1) {
                                _tmpConversionMax = _cursor.getString(_cursorIndexOfConversionMax);
                            }
                            String _tmpConversionMin = null;
                            if (_cursorIndexOfConversionMin != -1) {
                                _tmpConversionMin = _cursor.getString(_cursorIndexOfConversionMin);
                            }
                            String _tmpNameFormatHTML = null;
                            if (_cursorIndexOfFormatNameHtml != -1) {
                                _tmpNameFormatHTML = _cursor.getString(_cursorIndexOfFormatNameHtml);
                            }
                            int _tmpCategoryId = 0;
                            if (_cursorIndexOfCategoryId != -1) {
                                _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
                            }
                            int _tmpSubcategoryId = 0;
                            if (_cursorIndexOfSubcategoryId != -1) {
                                _tmpSubcategoryId = _cursor.getInt(_cursorIndexOfSubcategoryId);
                            }
                            _tmpConstant = new ConstantRoomEntity(_tmpId, _tmpName, _tmpStartsBy, _tmpConversionMax, _tmpConversionMin, _tmpNameFormatHTML, _tmpCategoryId, _tmpSubcategoryId);
                        }
                        ArrayList<ConstantDetailsRoomEntity> _tmpDetailCollection = null;
                        // Looks up this constant's details by its id; a constant id that appears
                        // twice would share one detail list.
                        if (!_cursor.isNull(_cursorIndexOfId)) {
                            _tmpDetailCollection = _collectionDetails.get(_cursor.getLong(_cursorIndexOfId));
                        }
                        // A null id, or an id with no entry, gives an empty detail list instead of
                        // null.
                        if (_tmpDetailCollection == null) {
                            _tmpDetailCollection = new ArrayList<>();
                        }
                        CompleteConstant _item_1 = new CompleteConstant();
                        _item_1.setConstant(_tmpConstant);
                        _item_1.setDetails(_tmpDetailCollection);
                        // Adds into the caller's list for this subcategory id, which the
                        // subcategory helper reads after this method returns.
                        _tmpRelation.add(_item_1);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Fills each category id's list in _map with CompleteSubCategory objects, and loads their
     * constants through the subcategory-keyed constant helper.
     */
    private void __fetchRelationshipsubcategoryAscomGarvirioDatabaseRelationsCompleteSubCategory(LongSparseArray<ArrayList<CompleteSubCategory>> _map) {
        if (_map.isEmpty()) {
            return;
        }
        // Query in batches of at most 999 keys
        if (_map.size() > 999) {
            LongSparseArray<ArrayList<CompleteSubCategory>> _tmpInnerMap = new LongSparseArray<>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    __fetchRelationshipsubcategoryAscomGarvirioDatabaseRelationsCompleteSubCategory(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                __fetchRelationshipsubcategoryAscomGarvirioDatabaseRelationsCompleteSubCategory(_tmpInnerMap);
                return;
            }
            return;
        }
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Selects only the three columns the subcategory entity is built from, matched on
        // category_id.
        _stringBuilder.append("SELECT `id`,`title`,`category_id` FROM `subcategory` WHERE `category_id` IN (");
        int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        String _sql = _stringBuilder.toString();
        int _argCount = 0 + _inputSize;
        RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int _item = 0; _item < _map.size(); _item++) {
            _stmt.bindLong(_argIndex, _map.keyAt(_item));
            _argIndex++;
        }
        Cursor _cursor = DBUtil.query(this.__db, _stmt, true, null);
        try {
            // A missing category_id column means no row can be matched to a category, so nothing
            // is added.
            int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "category_id");
            if (_itemKeyIndex == -1) {
                return;
            }
            int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
            int _cursorIndexOfCategoryId = CursorUtil.getColumnIndex(_cursor, "category_id");
            // Keyed by subcategory id. These lists are filled by the constant helper and read in
            // the second pass below.
            LongSparseArray<ArrayList<CompleteConstant>> _collectionConstant = new LongSparseArray<>();
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_cursorIndexOfId)) {
                    long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                    if (_collectionConstant.get(_tmpKey) == null) {
                        _collectionConstant.put(_tmpKey, new ArrayList<>());
                    }
                }
            }
            // Rewinds so the second pass starts from the first subcategory row again.
            _cursor.moveToPosition(-1);
            // Runs before the second pass; this one call also fetches the details of those
            // constants.
            __fetchRelationshipconstantAscomGarvirioDatabaseRelationsCompleteConstant(_collectionConstant);
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_itemKeyIndex)) {
                    long _tmpKey2 = _cursor.getLong(_itemKeyIndex);
                    ArrayList<CompleteSubCategory> _tmpRelation = _map.get(_tmpKey2);
                    if (_tmpRelation != null) {
                        SubCategoryRoomEntity _tmpSubCategory = null;
                        // The subcategory entity is null only when id, title and category_id are
                        // all missing or null.
                        if ((_cursorIndexOfId != -1 && !_cursor.isNull(_cursorIndexOfId))
                                || (_cursorIndexOfTitle != -1 && !_cursor.isNull(_cursorIndexOfTitle))
                                || (_cursorIndexOfCategoryId != -1 && !_cursor.isNull(_cursorIndexOfCategoryId))) {
                            int _tmpId = 0;
                            if (_cursorIndexOfId != -1) {
                                _tmpId = _cursor.getInt(_cursorIndexOfId);
                            }
                            String _tmpTitle = null;
                            if (_cursorIndexOfTitle != -1) {
                                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                            }
                            int _tmpCategoryId = 0;
                            if (_cursorIndexOfCategoryId != -1) {
                                _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
                            }
                            _tmpSubCategory = new SubCategoryRoomEntity(_tmpId, _tmpTitle, _tmpCategoryId);
                        }
                        // Constants are looked up by the subcategory's own id; a null id falls
                        // back to an empty list below.
                        ArrayList<CompleteConstant> _tmpConstantCollection = null;
                        if (!_cursor.isNull(_cursorIndexOfId)) {
                            _tmpConstantCollection = _collectionConstant.get(_cursor.getLong(_cursorIndexOfId));
                        }
                        if (_tmpConstantCollection == null) {
                            _tmpConstantCollection = new ArrayList<>();
                        }
                        CompleteSubCategory _item_1 = new CompleteSubCategory();
                        _item_1.setSubCategory(_tmpSubCategory);
                        _item_1.setConstants(_tmpConstantCollection);
                        // Appends to the list owned by the category entry, so the public method
                        // sees it after this helper returns.
                        _tmpRelation.add(_item_1);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Like the subcategory-keyed constant helper, but matches constants on category_id. Every
     * constant carrying a requested category id is returned, whether or not it also has a
     * subcategory_id.
     */
    private void __fetchRelationshipconstantAscomGarvirioDatabaseRelationsCompleteConstantFromCategory(LongSparseArray<ArrayList<CompleteConstant>> _map) {
        if (_map.isEmpty()) {
            return;
        }
        // Query in batches of at most 999 keys
        if (_map.size() > 999) {
            LongSparseArray<ArrayList<CompleteConstant>> _tmpInnerMap = new LongSparseArray<>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    __fetchRelationshipconstantAscomGarvirioDatabaseRelationsCompleteConstantFromCategory(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                __fetchRelationshipconstantAscomGarvirioDatabaseRelationsCompleteConstantFromCategory(_tmpInnerMap);
                return;
            }
            return;
        }
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // No condition on subcategory_id, so a constant with both ids set also appears under its
        // subcategory when getAllCategories assembles the tree.
        _stringBuilder.append("SELECT `id`,`name`,`startsBy`,`conversionMax`,`conversionMin`,`nameFormatHTML`,`category_id`,`subcategory_id` FROM `constant` WHERE `category_id` IN (");
        int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        String _sql = _stringBuilder.toString();
        int _argCount = 0 + _inputSize;
        RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int _item = 0; _item < _map.size(); _item++) {
            _stmt.bindLong(_argIndex, _map.keyAt(_item));
            _argIndex++;
        }
        Cursor _cursor = DBUtil.query(this.__db, _stmt, true, null);
        try {
            // The key column here is category_id; if it is absent, no constant can be matched and
            // the lists stay empty.
            int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "category_id");
            if (_itemKeyIndex == -1) {
                return;
            }
            int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
            int _cursorIndexOfStartsBy = CursorUtil.getColumnIndex(_cursor, "startsBy");
            int _cursorIndexOfConversionMax = CursorUtil.getColumnIndex(_cursor, "conversionMax");
            int _cursorIndexOfConversionMin = CursorUtil.getColumnIndex(_cursor, "conversionMin");
            int _cursorIndexOfFormatNameHtml = CursorUtil.getColumnIndex(_cursor, "nameFormatHTML");
            int _cursorIndexOfCategoryId = CursorUtil.getColumnIndex(_cursor, "category_id");
            int _cursorIndexOfSubcategoryId = CursorUtil.getColumnIndex(_cursor, "subcategory_id");
            // Keyed by constant id so that one batched detail query serves every constant in this
            // cursor.
            LongSparseArray<ArrayList<ConstantDetailsRoomEntity>> _collectionDetails = new LongSparseArray<>();
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_cursorIndexOfId)) {
                    long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                    if (_collectionDetails.get(_tmpKey) == null) {
                        _collectionDetails.put(_tmpKey, new ArrayList<>());
                    }
                }
            }
            // Rewinds so the second pass visits the rows again after the detail query.
            _cursor.moveToPosition(-1);
            // Must finish before the loop below reads _collectionDetails.
            __fetchRelationshipconstantDetailAscomGarvirioDatabaseConstantDetailsRoomEntity(_collectionDetails);
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_itemKeyIndex)) {
                    long _tmpKey2 = _cursor.getLong(_itemKeyIndex);
                    ArrayList<CompleteConstant> _tmpRelation = _map.get(_tmpKey2);
                    if (_tmpRelation != null) {
                        ConstantRoomEntity _tmpConstant = null;
                        // Builds the entity when at least one column that exists in the cursor is
                        // non-null for this row, and leaves it null otherwise.
                        if ((_cursorIndexOfId != -1 && !_cursor.isNull(_cursorIndexOfId))
                                || (_cursorIndexOfName != -1 && !_cursor.isNull(_cursorIndexOfName))
                                || (_cursorIndexOfStartsBy != -1 && !_cursor.isNull(_cursorIndexOfStartsBy))
                                || (_cursorIndexOfConversionMax != -1 && !_cursor.isNull(_cursorIndexOfConversionMax))
                                || (_cursorIndexOfConversionMin != -1 && !_cursor.isNull(_cursorIndexOfConversionMin))
                                || (_cursorIndexOfFormatNameHtml != -1 && !_cursor.isNull(_cursorIndexOfFormatNameHtml))
                                || (_cursorIndexOfCategoryId != -1 && !_cursor.isNull(_cursorIndexOfCategoryId))
                                || (_cursorIndexOfSubcategoryId != -1 && !_cursor.isNull(_cursorIndexOfSubcategoryId))) {
                            int _tmpId = 0;
                            if (_cursorIndexOfId != -1) {
                                _tmpId = _cursor.getInt(_cursorIndexOfId);
                            }
                            String _tmpName = null;
                            if (_cursorIndexOfName != -1) {
                                _tmpName = _cursor.getString(_cursorIndexOfName);
                            }
                            String _tmpStartsBy = null;
                            if (_cursorIndexOfStartsBy != -1) {
                                _tmpStartsBy = _cursor.getString(_cursorIndexOfStartsBy);
                            }
                            String _tmpConversionMax = null;
                            if (_cursorIndexOfConversionMax != -1) {
                                _tmpConversionMax = _cursor.getString(_cursorIndexOfConversionMax);
                            }
                            String _tmpConversionMin = null;
                            if (_cursorIndexOfConversionMin != -1) {
                                _tmpConversionMin = _cursor.getString(_cursorIndexOfConversionMin);
                            }
                            String _tmpNameFormatHTML = null;
                            if (_cursorIndexOfFormatNameHtml != -1) {
                                _tmpNameFormatHTML = _cursor.getString(_cursorIndexOfFormatNameHtml);
                            }
                            int _tmpCategoryId = 0;
                            if (_cursorIndexOfCategoryId != -1) {
                                _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
                            }
                            int _tmpSubcategoryId = 0;
                            if (_cursorIndexOfSubcategoryId != -1) {
                                _tmpSubcategoryId = _cursor.getInt(_cursorIndexOfSubcategoryId);
                            }
                            _tmpConstant = new ConstantRoomEntity(_tmpId, _tmpName, _tmpStartsBy, _tmpConversionMax, _tmpConversionMin, _tmpNameFormatHTML, _tmpCategoryId, _tmpSubcategoryId);
                        }
                        ArrayList<ConstantDetailsRoomEntity> _tmpDetailCollection = null;
                        // Detail lookup by constant id; a null id gives no lookup and falls back
                        // to an empty list.
                        if (!_cursor.isNull(_cursorIndexOfId)) {
                            _tmpDetailCollection = _collectionDetails.get(_cursor.getLong(_cursorIndexOfId));
                        }
                        if (_tmpDetailCollection == null) {
                            _tmpDetailCollection = new ArrayList<>();
                        }
                        CompleteConstant _item_1 = new CompleteConstant();
                        _item_1.setConstant(_tmpConstant);
                        _item_1.setDetails(_tmpDetailCollection);
                        // Adds into the category's constant list shared with the public method's
                        // _collectionConstant map.
                        _tmpRelation.add(_item_1);
                    }
                }
            }
        } finally {
            // Closes the cursor even if building an entity throws, so each call leaves no cursor
            // open.
            _cursor.close();
        }
    }
}
