/*
 * Reads glossary items from a Room database and assembles them with their text blocks, and with
 * each block's assets, cross references, intra references and styles. Item-loading methods first
 * query glossary_item and record the id of each row found as a key in a LongSparseArray of empty
 * lists. They then rewind the cursor, let the glossary text fetcher fill those lists, and build
 * one CompleteGlossaryItem per row. The text fetcher repeats the same two-pass pattern one level
 * down, passing text ids to four child fetchers before it builds each CompleteGlossaryText.
 * Methods returning Single do their work inside one database transaction each time the Single
 * runs, while the others block the caller and return directly.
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

import com.garvirio.database.AssetRoomEntity;
import com.garvirio.database.CrossRefRoomEntity;
import com.garvirio.database.GlossaryItemRoomEntity;
import com.garvirio.database.GlossaryTextRoomEntity;
import com.garvirio.database.IntraRefRoomEntity;
import com.garvirio.database.MinimumGlossary;
import com.garvirio.database.StyleRoomEntity;
import com.garvirio.database.relations.CompleteGlossaryItem;
import com.garvirio.database.relations.CompleteGlossaryText;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements GlossaryItemDao by acquiring a RoomSQLiteQuery for each call, binding arguments by
 * 1-based index, and finding cursor columns by name through CursorUtil, so the column order of the
 * tables does not matter here.
 */
public final class GlossaryItemDao_Impl implements GlossaryItemDao {

    /**
     * Database that every query and transaction runs against. The relation fetchers query it too,
     * so when a Single has opened a transaction, the child queries run inside that same
     * transaction.
     */
    private final RoomDatabase __db;

    /**
     * Only stores the database; no statement is prepared and no query runs until a method is
     * called.
     */
    public GlossaryItemDao_Impl(RoomDatabase __db) {

        this.__db = __db;
    }

    /**
     * Returns the items of one chapter, type and sub_type, ordered by order_value, each with its
     * texts and their children. The arguments are bound here, when the method is called, but the
     * query waits until the Single is subscribed. For chapter 2, type 1 and sub_type 0,
     * placeholders 1, 2 and 3 receive 2, 1 and 0.
     */
    @Override
    public Single<List<CompleteGlossaryItem>> getAllCompleteGlossaryItems(int chapter, int type, int sub_type) {

        final String _sql = "SELECT * FROM glossary_item WHERE chapter = ? AND type = ? AND sub_type = ? ORDER BY order_value";
        // Acquires a pooled statement sized for three arguments. It is released in finalize below,
        // not at the end of each run.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, chapter);
        _argIndex = 2;
        _statement.bindLong(_argIndex, type);
        _argIndex = 3;
        _statement.bindLong(_argIndex, sub_type);
        // RxRoom.createSingle runs the Callable when the Single is subscribed, and an exception
        // thrown inside call reaches the subscriber as an error.
        return RxRoom.createSingle(new Callable<List<CompleteGlossaryItem>>() {
            @Override
            public List<CompleteGlossaryItem> call() throws Exception {
                // The transaction covers the item query and every relation query the fetchers
                // issue, so parents and children are read from one consistent state of the
                // database.
                __db.beginTransaction();
                try {
                    // The true argument lets DBUtil copy the result into memory when the windowed
                    // cursor cannot hold all rows at once; this cursor is walked twice below.
                    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
                    try {
                        // getColumnIndexOrThrow throws at once if a column is missing from the
                        // result, whereas the relation fetchers use getColumnIndex and fall back
                        // to defaults.
                        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        final int _cursorIndexOfChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter");
                        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                        final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order_value");
                        final int _cursorIndexOfSectionRef = CursorUtil.getColumnIndexOrThrow(_cursor, "section_ref");
                        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                        final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_type");
                        // Maps each item id to an empty list that the glossary text fetcher will
                        // fill. Keys are read as long here, even though the entity later reads the
                        // same id as int.
                        final LongSparseArray<ArrayList<CompleteGlossaryText>> _collectionglossaryText = new LongSparseArray<ArrayList<CompleteGlossaryText>>();
                        // First pass: it only registers ids. A null id is skipped, and a repeated
                        // id keeps its existing list, so duplicate rows would end up sharing one
                        // list of texts.
                        while (_cursor.moveToNext()) {
                            if (!_cursor.isNull(_cursorIndexOfId)) {
                                final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                                ArrayList<CompleteGlossaryText> _tmpGlossaryTextCollection = _collectionglossaryText.get(_tmpKey);
                                if (_tmpGlossaryTextCollection == null) {
                                    _tmpGlossaryTextCollection = new ArrayList<CompleteGlossaryText>();
                                    _collectionglossaryText.put(_tmpKey, _tmpGlossaryTextCollection);
                                }
                            }
                        }
                        // Rewinds to before the first row so that moveToNext in the second pass
                        // starts at row 0; without this the second loop would find the cursor
                        // exhausted and return an empty list.
                        _cursor.moveToPosition(-1);
                        // Fills every list in the map in place. It must run before the second
                        // pass, which reads the filled lists back by id. With no matching rows the
                        // map is empty and the call returns at once without querying.
                        __fetchRelationshipglossaryTextAscomGarvirioDatabaseRelationsCompleteGlossaryText(_collectionglossaryText);
                        // Sized to the row count. An empty result gives an empty list, never null.
                        final List<CompleteGlossaryItem> _result = new ArrayList<CompleteGlossaryItem>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final CompleteGlossaryItem _item;
                            final GlossaryItemRoomEntity _tmpGlossaryItem;
                            // The entity is set to null only when all seven columns of the row are
                            // null; if any column holds a value, the entity is built from whatever
                            // the cursor returns for each column.
                            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfChapter) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfOrder) && _cursor.isNull(_cursorIndexOfSectionRef) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfSubType)) {
                                _tmpGlossaryItem = null;
                            } else {
                                final int _tmpId;
                                _tmpId = _cursor.getInt(_cursorIndexOfId);
                                final int _tmpChapter;
                                _tmpChapter = _cursor.getInt(_cursorIndexOfChapter);
                                final String _tmpTitle;
                                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                                final int _tmpOrder_value;
                                _tmpOrder_value = _cursor.getInt(_cursorIndexOfOrder);
                                final String _tmpSection_ref;
                                _tmpSection_ref = _cursor.getString(_cursorIndexOfSectionRef);
                                final int _tmpType;
                                _tmpType = _cursor.getInt(_cursorIndexOfType);
                                final int _tmpSub_type;
                                _tmpSub_type = _cursor.getInt(_cursorIndexOfSubType);
                                // Argument order is id, chapter, title, order_value, section_ref,
                                // type, sub_type, and it must match the entity constructor.
                                _tmpGlossaryItem = new GlossaryItemRoomEntity(_tmpId, _tmpChapter, _tmpTitle, _tmpOrder_value, _tmpSection_ref, _tmpType, _tmpSub_type);
                            }
                            final ArrayList<CompleteGlossaryText> _tmpCompleteGlossaryTextList;
                            // Looks up the list under the same id used in the first pass. A row
                            // with a null id was never registered, so it falls through to the
                            // empty list below.
                            if (!_cursor.isNull(_cursorIndexOfId)) {
                                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                                _tmpCompleteGlossaryTextList = _collectionglossaryText.get(_tmpKey_1);
                            } else {
                                _tmpCompleteGlossaryTextList = null;
                            }
                            ArrayList<CompleteGlossaryText> completeGlossaryTextList = _tmpCompleteGlossaryTextList;
                            // Guarantees a non-null list, so an item with no text rows still gets
                            // an empty list and callers can iterate it without a null check.
                            if (completeGlossaryTextList == null) {
                                completeGlossaryTextList = new ArrayList<CompleteGlossaryText>();
                            }
                            _item = new CompleteGlossaryItem();
                            _item.setGlossaryItem(_tmpGlossaryItem);
                            _item.setCompleteGlossaryTextList(completeGlossaryTextList);
                            // Result order follows the cursor, which here is the order_value order
                            // from the SQL.
                            _result.add(_item);
                        }
                        // Marked successful only after every row has been built; if anything above
                        // throws, endTransaction in the outer finally rolls back instead of
                        // committing.
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        // Closed before the transaction ends, following the nesting of the two try
                        // blocks.
                        _cursor.close();
                    }
                } finally {
                    __db.endTransaction();
                }
            }

            // The statement is released only when this Callable is garbage collected, so it keeps
            // its bound arguments for every run of call, including repeated subscriptions to the
            // same Single.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Same assembly as getAllCompleteGlossaryItems, but it filters only by type and sub_type
     * across all chapters and has no ORDER BY, so items come in whatever order SQLite returns. For
     * type 3 and sub_type 1, placeholders 1 and 2 receive 3 and 1.
     */
    @Override
    public Single<List<CompleteGlossaryItem>> retrieveCompleteGlossaryItemByType(int type, int sub_type) {
        final String _sql = "select * from glossary_item where type = ? AND sub_type = ?";
        // Statement sized for two arguments; it stays acquired until finalize below runs.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, type);
        _argIndex = 2;
        _statement.bindLong(_argIndex, sub_type);
        return RxRoom.createSingle(new Callable<List<CompleteGlossaryItem>>() {
            @Override
            public List<CompleteGlossaryItem> call() throws Exception {
                // One transaction around the item query and all relation queries, as in the
                // chapter query above.
                __db.beginTransaction();
                try {
                    // true because the cursor is read in two passes, once for keys and once for
                    // results.
                    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
                    try {
                        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        final int _cursorIndexOfChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter");
                        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                        final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order_value");
                        final int _cursorIndexOfSectionRef = CursorUtil.getColumnIndexOrThrow(_cursor, "section_ref");
                        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                        final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_type");
                        final LongSparseArray<ArrayList<CompleteGlossaryText>> _collectionglossaryText = new LongSparseArray<ArrayList<CompleteGlossaryText>>();
                        // Collects the ids of all matching items before any child query runs. If
                        // there are more ids than the bind parameter limit, the fetcher splits
                        // them into batches.
                        while (_cursor.moveToNext()) {
                            if (!_cursor.isNull(_cursorIndexOfId)) {
                                final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                                ArrayList<CompleteGlossaryText> _tmpGlossaryTextCollection = _collectionglossaryText.get(_tmpKey);
                                if (_tmpGlossaryTextCollection == null) {
                                    _tmpGlossaryTextCollection = new ArrayList<CompleteGlossaryText>();
                                    _collectionglossaryText.put(_tmpKey, _tmpGlossaryTextCollection);
                                }
                            }
                        }
                        // Rewind needed before the second pass, as above.
                        _cursor.moveToPosition(-1);
                        // Fills the per-item text lists in place; it returns immediately when no
                        // item matched.
                        __fetchRelationshipglossaryTextAscomGarvirioDatabaseRelationsCompleteGlossaryText(_collectionglossaryText);
                        final List<CompleteGlossaryItem> _result = new ArrayList<CompleteGlossaryItem>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final CompleteGlossaryItem _item;
                            final GlossaryItemRoomEntity _tmpGlossaryItem;
                            // Null entity only when every column is null, the same rule as in the
                            // chapter query.
                            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfChapter) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfOrder) && _cursor.isNull(_cursorIndexOfSectionRef) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfSubType)) {
                                _tmpGlossaryItem = null;
                            } else {
                                final int _tmpId;
                                _tmpId = _cursor.getInt(_cursorIndexOfId);
                                final int _tmpChapter;
                                _tmpChapter = _cursor.getInt(_cursorIndexOfChapter);
                                final String _tmpTitle;
                                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                                final int _tmpOrder_value;
                                _tmpOrder_value = _cursor.getInt(_cursorIndexOfOrder);
                                final String _tmpSection_ref;
                                _tmpSection_ref = _cursor.getString(_cursorIndexOfSectionRef);
                                final int _tmpType;
                                _tmpType = _cursor.getInt(_cursorIndexOfType);
                                final int _tmpSub_type;
                                _tmpSub_type = _cursor.getInt(_cursorIndexOfSubType);
                                _tmpGlossaryItem = new GlossaryItemRoomEntity(_tmpId, _tmpChapter, _tmpTitle, _tmpOrder_value, _tmpSection_ref, _tmpType, _tmpSub_type);
                            }
                            final ArrayList<CompleteGlossaryText> _tmpCompleteGlossaryTextList;
                            // A null id has no registered list and leads to an empty list below.
                            if (!_cursor.isNull(_cursorIndexOfId)) {
                                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                                _tmpCompleteGlossaryTextList = _collectionglossaryText.get(_tmpKey_1);
                            } else {
                                _tmpCompleteGlossaryTextList = null;
                            }
                            ArrayList<CompleteGlossaryText> completeGlossaryTextList = _tmpCompleteGlossaryTextList;
                            // Non-null list for every item, even one without text rows.
                            if (completeGlossaryTextList == null) {
                                completeGlossaryTextList = new ArrayList<CompleteGlossaryText>();
                            }
                            _item = new CompleteGlossaryItem();
                            _item.setGlossaryItem(_tmpGlossaryItem);
                            _item.setCompleteGlossaryTextList(completeGlossaryTextList);
                            _result.add(_item);
                        }
                        // Commits only after all items are built; a failure before this line rolls
                        // back.
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    __db.endTransaction();
                }
            }

            // Keeps the statement bound until this Callable is collected, so each subscription
            // reuses the same type and sub_type.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Blocking lookup of one row by primary id, without texts. It returns null when no row matches
     * and reads only the first row if several match. The statement is released in the finally
     * block, so it is back in the pool by the time the call returns.
     */
    @Override
    public GlossaryItemRoomEntity retrieveGlossaryItemsbyId(int id) {
        final String _sql = "SELECT * FROM glossary_item where id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        // Room's check that must pass before a blocking query runs on the calling thread; it
        // throws instead of running the query inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        // false, since the cursor is read once and only at its first row.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order_value");
            final int _cursorIndexOfSectionRef = CursorUtil.getColumnIndexOrThrow(_cursor, "section_ref");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_type");
            final GlossaryItemRoomEntity _result;
            // moveToFirst returns false on an empty result, and that path returns null.
            if (_cursor.moveToFirst()) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final int _tmpChapter;
                _tmpChapter = _cursor.getInt(_cursorIndexOfChapter);
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                final int _tmpOrder_value;
                _tmpOrder_value = _cursor.getInt(_cursorIndexOfOrder);
                final String _tmpSection_ref;
                _tmpSection_ref = _cursor.getString(_cursorIndexOfSectionRef);
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                final int _tmpSub_type;
                _tmpSub_type = _cursor.getInt(_cursorIndexOfSubType);
                // Built directly from the columns, with no all-null check, because a matching row
                // has a non-null id.
                _result = new GlossaryItemRoomEntity(_tmpId, _tmpChapter, _tmpTitle, _tmpOrder_value, _tmpSection_ref, _tmpType, _tmpSub_type);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Cursor closed before the statement is released, and both happen on success and on
            // exception.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Prefix search that returns only id, title, type and sub_type and loads no relations. The SQL
     * appends '%' to the bound title, so "Cell" matches "Cell" and "Cellular" but not "Stem cell";
     * by default SQLite LIKE ignores ASCII case, so "cell" matches them too. Any % or _ inside the
     * title keeps its LIKE wildcard meaning.
     */
    @Override
    public Single<List<MinimumGlossary>> retrieveGlossaryItemsByTitle(String title) {
        final String _sql = "SELECT id, title, type, sub_type FROM glossary_item WHERE title LIKE ?  || '%'";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null title binds NULL; NULL concatenated with '%' is NULL and LIKE NULL is never true,
        // so the Single emits an empty list.
        if (title == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, title);
        }
        return RxRoom.createSingle(new Callable<List<MinimumGlossary>>() {
            @Override
            public List<MinimumGlossary> call() throws Exception {
                // A transaction wraps this single query too, committing only after every row has
                // been mapped.
                __db.beginTransaction();
                try {
                    // false, since the rows are read in one forward pass.
                    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                    try {
                        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                        final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_type");
                        // An empty result gives an empty list, never null.
                        final List<MinimumGlossary> _result = new ArrayList<MinimumGlossary>(_cursor.getCount());
                        // Each row maps straight to a MinimumGlossary, with no all-null check, in
                        // the order SQLite returns them, since the SQL has no ORDER BY.
                        while (_cursor.moveToNext()) {
                            final MinimumGlossary _item;
                            final int _tmpId;
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                            final String _tmpTitle;
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                            final int _tmpType;
                            _tmpType = _cursor.getInt(_cursorIndexOfType);
                            final int _tmpSub_type;
                            _tmpSub_type = _cursor.getInt(_cursorIndexOfSubType);
                            // Argument order is id, title, type, sub_type.
                            _item = new MinimumGlossary(_tmpId,_tmpTitle,_tmpType,_tmpSub_type);
                            _result.add(_item);
                        }
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    __db.endTransaction();
                }
            }

            // Statement held until this Callable is collected, so a repeated subscription searches
            // the same prefix again.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Blocking lookup of order_value for a section_ref. It returns 0 when no row matches, so
     * callers cannot tell a missing row from a stored 0. If several rows share the section_ref,
     * the first row SQLite returns wins.
     */
    @Override
    public int getOrderGlossaryItemBySectionRef(String section_ref) {
        final String _sql = "select order_value from glossary_item where section_ref = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null section_ref binds NULL, and = NULL never matches, so the method returns 0.
        if (section_ref == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, section_ref);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                // Column 0 is order_value, the only column the query selects.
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
     * Blocking lookup of an item by section_ref, with its texts and their children, or null when
     * nothing matches. Texts and children are loaded for every matching row, but only the first
     * row becomes the result.
     */
    @Override
    public CompleteGlossaryItem getGlossaryItemBySectionRef(String section_ref) {
        final String _sql = "select * from glossary_item where section_ref = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (section_ref == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, section_ref);
        }
        // Same blocking-query check as in retrieveGlossaryItemsbyId.
        __db.assertNotSuspendingTransaction();
        // true, because the cursor is walked twice: once to collect ids and once after the rewind.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order_value");
            final int _cursorIndexOfSectionRef = CursorUtil.getColumnIndexOrThrow(_cursor, "section_ref");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_type");
            final LongSparseArray<ArrayList<CompleteGlossaryText>> _collectionglossaryText = new LongSparseArray<ArrayList<CompleteGlossaryText>>();
            // Registers every matching id, not just the first, so that the relation fetch covers
            // all rows the query found.
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_cursorIndexOfId)) {
                    final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                    ArrayList<CompleteGlossaryText> _tmpGlossaryTextCollection = _collectionglossaryText.get(_tmpKey);
                    if (_tmpGlossaryTextCollection == null) {
                        _tmpGlossaryTextCollection = new ArrayList<CompleteGlossaryText>();
                        _collectionglossaryText.put(_tmpKey, _tmpGlossaryTextCollection);
                    }
                }
            }
            // Rewind before moveToFirst below; moveToFirst would reposition on its own, but the
            // rewind leaves the cursor in the same state the Single methods use.
            _cursor.moveToPosition(-1);
            // Fills the text lists while the cursor is still open; it issues its own queries and
            // does not touch this cursor.
            __fetchRelationshipglossaryTextAscomGarvirioDatabaseRelationsCompleteGlossaryText(_collectionglossaryText);
            final CompleteGlossaryItem _result;
            // An empty result skips assembly and returns null.
            if (_cursor.moveToFirst()) {
                final GlossaryItemRoomEntity _tmpGlossaryItem;
                // The entity is null only when all seven columns are null, as in the list queries.
                if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfChapter) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfOrder) && _cursor.isNull(_cursorIndexOfSectionRef) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfSubType)) {
                    _tmpGlossaryItem = null;
                } else {
                    final int _tmpId;
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                    final int _tmpChapter;
                    _tmpChapter = _cursor.getInt(_cursorIndexOfChapter);
                    final String _tmpTitle;
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                    final int _tmpOrder_value;
                    _tmpOrder_value = _cursor.getInt(_cursorIndexOfOrder);
                    final String _tmpSection_ref;
                    _tmpSection_ref = _cursor.getString(_cursorIndexOfSectionRef);
                    final int _tmpType;
                    _tmpType = _cursor.getInt(_cursorIndexOfType);
                    final int _tmpSub_type;
                    _tmpSub_type = _cursor.getInt(_cursorIndexOfSubType);
                    _tmpGlossaryItem = new GlossaryItemRoomEntity(_tmpId, _tmpChapter, _tmpTitle, _tmpOrder_value, _tmpSection_ref, _tmpType, _tmpSub_type);
                }
                final ArrayList<CompleteGlossaryText> _tmpCompleteGlossaryTextList;
                // The list is found by the first row's id; a null id falls back to an empty list.
                if (!_cursor.isNull(_cursorIndexOfId)) {
                    final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                    _tmpCompleteGlossaryTextList = _collectionglossaryText.get(_tmpKey_1);
                } else {
                    _tmpCompleteGlossaryTextList = null;
                }
                ArrayList<CompleteGlossaryText> completeGlossaryTextList = _tmpCompleteGlossaryTextList;
                // The returned item always has a non-null text list.
                if (completeGlossaryTextList == null) {
                    completeGlossaryTextList = new ArrayList<CompleteGlossaryText>();
                }
                _result = new CompleteGlossaryItem();
                _result.setGlossaryItem(_tmpGlossaryItem);
                _result.setCompleteGlossaryTextList(completeGlossaryTextList);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // Released in the finally block; this method does not wrap the query in a transaction,
            // so the item and child queries each run on their own.
            _statement.release();
        }
    }

    /**
     * Fills each list in _map with asset rows whose glossary_text equals that list's key. The
     * lists belong to the caller, so rows are added in place and nothing is returned.
     */
    private void __fetchRelationshipassetAscomGarvirioDatabaseAssetRoomEntity(
            final LongSparseArray<ArrayList<AssetRoomEntity>> _map) {
        // An empty map returns before any SQL is built, so the query never ends up with an empty
        // IN ().
        if (_map.isEmpty()) {
            return;
        }
        // Room sets MAX_BIND_PARAMETER_CNT to 999. With 2100 keys this branch recurses three
        // times, with 999, 999 and 102 keys. Each inner map holds the same list objects as _map,
        // so the recursive calls fill the caller's lists.
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // Fetch in batches that fit the bind parameter limit
            LongSparseArray<ArrayList<AssetRoomEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<AssetRoomEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                // keyAt and valueAt walk _map in ascending key order; after each full batch a new
                // inner map is started.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    __fetchRelationshipassetAscomGarvirioDatabaseAssetRoomEntity(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<AssetRoomEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            // Sends the last, partial batch. _tmpIndex is 0 here only when the key count is an
            // exact multiple of the limit, such as 1998.
            if (_tmpIndex > 0) {
                __fetchRelationshipassetAscomGarvirioDatabaseAssetRoomEntity(_tmpInnerMap);
            }
            // Returns so the oversized map is not also sent as one statement.
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Selects every asset column, and filters on glossary_text so each row can be matched to
        // its text.
        _stringBuilder.append("SELECT `id`,`cross_ref`,`glossary_text`,`content`,`asset_ref`,`title`,`caption`,`source`,`link` FROM `asset` WHERE `glossary_text` IN (");
        final int _inputSize = _map.size();
        // Writes one comma-separated ? per key; for 3 keys the clause ends as IN (?,?,?).
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // There are no fixed arguments before the list, so the argument count equals the key
        // count.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Binds keys in the same order the placeholders were written, starting at index 1.
        for (int _mapIndex = 0; _mapIndex < _map.size(); _mapIndex++) {
            long _item = _map.keyAt(_mapIndex);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        // false, since the result is read in one forward pass.
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            // -1 means the key column is missing from the result; then no row can be matched, so
            // nothing is added.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "glossary_text");
            if (_itemKeyIndex == -1) {
                // Returning inside the try still closes the cursor through finally.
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
            while (_cursor.moveToNext()) {
                // Rows with a null key, or with a key not in the map, are skipped.
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                    final ArrayList<AssetRoomEntity> _tmpRelation = _map.get(_tmpKey);
                    if (_tmpRelation != null) {
                        final AssetRoomEntity _item_1;
                        final int _tmpId;
                        // Each missing column falls back to 0 for ints and null for strings
                        // instead of throwing.
                        if (_cursorIndexOfId == -1) {
                            _tmpId = 0;
                        } else {
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                        }
                        final int _tmpCrossRefId;
                        if (_cursorIndexOfCrossRef == -1) {
                            _tmpCrossRefId = 0;
                        } else {
                            _tmpCrossRefId = _cursor.getInt(_cursorIndexOfCrossRef);
                        }
                        final int _tmpGlossaryTextId;
                        if (_cursorIndexOfGlossaryText == -1) {
                            _tmpGlossaryTextId = 0;
                        } else {
                            _tmpGlossaryTextId = _cursor.getInt(_cursorIndexOfGlossaryText);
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
                        // Argument order is id, cross_ref, glossary_text, content, asset_ref,
                        // title, caption, source, link.
                        _item_1 = new AssetRoomEntity(_tmpId, _tmpCrossRefId, _tmpGlossaryTextId, _tmpContent, _tmpAsset_ref, _tmpTitle, _tmpCaption, _tmpSource, _tmpLink);
                        // Appended in cursor order; the SQL has no ORDER BY, so the order within a
                        // list is whatever SQLite returns.
                        _tmpRelation.add(_item_1);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Fills each list in _map with cross_ref rows whose glossary_text equals its key, using the
     * same empty check, batching and in-place filling as the asset fetcher.
     */
    private void __fetchRelationshipcrossRefAscomGarvirioDatabaseCrossRefRoomEntity(
            final LongSparseArray<ArrayList<CrossRefRoomEntity>> _map) {
        if (_map.isEmpty()) {
            return;
        }
        // Above the bind limit the keys are split into batches, and each batch recurses into this
        // method with the caller's own lists.
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // Fetch in batches that fit the bind parameter limit
            LongSparseArray<ArrayList<CrossRefRoomEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<CrossRefRoomEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    __fetchRelationshipcrossRefAscomGarvirioDatabaseCrossRefRoomEntity(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<CrossRefRoomEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            // Sends the remaining keys when the count is not a multiple of the limit.
            if (_tmpIndex > 0) {
                __fetchRelationshipcrossRefAscomGarvirioDatabaseCrossRefRoomEntity(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Selects id, glossary_text, content and section_ref, which are the four values the entity
        // needs.
        _stringBuilder.append("SELECT `id`,`glossary_text`,`content`,`section_ref` FROM `cross_ref` WHERE `glossary_text` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int _mapIndex = 0; _mapIndex < _map.size(); _mapIndex++) {
            long _item = _map.keyAt(_mapIndex);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            // Without a glossary_text column no row can be assigned to a text, so the method adds
            // nothing.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "glossary_text");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            final int _cursorIndexOfGlossaryText = CursorUtil.getColumnIndex(_cursor, "glossary_text");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndex(_cursor, "content");
            final int _cursorIndexOfSectionRef = CursorUtil.getColumnIndex(_cursor, "section_ref");
            while (_cursor.moveToNext()) {
                // Null or unknown keys are skipped, leaving the caller's list unchanged.
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                    final ArrayList<CrossRefRoomEntity> _tmpRelation = _map.get(_tmpKey);
                    if (_tmpRelation != null) {
                        final CrossRefRoomEntity _item_1;
                        final int _tmpId;
                        // Missing columns default to 0 or null, as in the asset fetcher.
                        if (_cursorIndexOfId == -1) {
                            _tmpId = 0;
                        } else {
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                        }
                        final int _tmpGlossaryTextId;
                        if (_cursorIndexOfGlossaryText == -1) {
                            _tmpGlossaryTextId = 0;
                        } else {
                            _tmpGlossaryTextId = _cursor.getInt(_cursorIndexOfGlossaryText);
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
                        // Argument order is id, glossary_text, content, section_ref.
                        _item_1 = new CrossRefRoomEntity(_tmpId, _tmpGlossaryTextId, _tmpContent, _tmpSection_ref);
                        _tmpRelation.add(_item_1);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Fills each list in _map with intra_ref rows whose glossary_text equals its key, with the
     * same empty check, batching and in-place filling as the other child fetchers.
     */
    private void __fetchRelationshipintraRefAscomGarvirioDatabaseIntraRefRoomEntity(
            final LongSparseArray<ArrayList<IntraRefRoomEntity>> _map) {
        if (_map.isEmpty()) {
            return;
        }
        // Batches the keys in groups of at most the bind limit and recurses for each group.
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // Fetch in batches that fit the bind parameter limit
            LongSparseArray<ArrayList<IntraRefRoomEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<IntraRefRoomEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    __fetchRelationshipintraRefAscomGarvirioDatabaseIntraRefRoomEntity(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<IntraRefRoomEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                __fetchRelationshipintraRefAscomGarvirioDatabaseIntraRefRoomEntity(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Selects id, glossary_text, content, chapter_ref, intra_ref_id and para_id.
        _stringBuilder.append("SELECT `id`,`glossary_text`,`content`,`chapter_ref`,`intra_ref_id`,`para_id` FROM `intra_ref` WHERE `glossary_text` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int _mapIndex = 0; _mapIndex < _map.size(); _mapIndex++) {
            long _item = _map.keyAt(_mapIndex);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            // A missing key column ends the method after the cursor is closed.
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
            while (_cursor.moveToNext()) {
                // Only rows whose key is non-null and present in the map are turned into entities.
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                    final ArrayList<IntraRefRoomEntity> _tmpRelation = _map.get(_tmpKey);
                    if (_tmpRelation != null) {
                        final IntraRefRoomEntity _item_1;
                        final int _tmpId;
                        if (_cursorIndexOfId == -1) {
                            _tmpId = 0;
                        } else {
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                        }
                        final int _tmpGlossaryTextId;
                        if (_cursorIndexOfGlossaryText == -1) {
                            _tmpGlossaryTextId = 0;
                        } else {
                            _tmpGlossaryTextId = _cursor.getInt(_cursorIndexOfGlossaryText);
                        }
                        final int _tmpContent;
                        if (_cursorIndexOfContent == -1) {
                            _tmpContent = 0;
                        } else {
                            _tmpContent = _cursor.getInt(_cursorIndexOfContent);
                        }
                        // chapter_ref, intra_ref_id and para_id are read as strings, and default
                        // to null when their column is absent.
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
                        // Argument order is id, glossary_text, content, chapter_ref, intra_ref_id,
                        // para_id.
                        _item_1 = new IntraRefRoomEntity(_tmpId, _tmpGlossaryTextId, _tmpContent, _tmpChapter_ref, _tmpIntra_ref_id, _tmpPara_id);
                        _tmpRelation.add(_item_1);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Fills each list in _map with style rows whose glossary_text equals its key, following the
     * same pattern as the other child fetchers.
     */
    private void __fetchRelationshipstyleAscomGarvirioDatabaseStyleRoomEntity(
            final LongSparseArray<ArrayList<StyleRoomEntity>> _map) {
        if (_map.isEmpty()) {
            return;
        }
        // Splits oversized key sets into batches that fit the bind limit.
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // Fetch in batches that fit the bind parameter limit
            LongSparseArray<ArrayList<StyleRoomEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<StyleRoomEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    __fetchRelationshipstyleAscomGarvirioDatabaseStyleRoomEntity(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<StyleRoomEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                __fetchRelationshipstyleAscomGarvirioDatabaseStyleRoomEntity(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Selects id, glossary_text, content, style_type and html_content.
        _stringBuilder.append("SELECT `id`,`glossary_text`,`content`,`style_type`,`html_content` FROM `style` WHERE `glossary_text` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int _mapIndex = 0; _mapIndex < _map.size(); _mapIndex++) {
            long _item = _map.keyAt(_mapIndex);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            // Without the key column the rows cannot be matched, so nothing is added.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "glossary_text");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            final int _cursorIndexOfGlossaryText = CursorUtil.getColumnIndex(_cursor, "glossary_text");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndex(_cursor, "content");
            final int _cursorIndexOfStyleType = CursorUtil.getColumnIndex(_cursor, "style_type");
            final int _cursorIndexOfHtmlContent = CursorUtil.getColumnIndex(_cursor, "html_content");
            while (_cursor.moveToNext()) {
                // Null or unmatched keys are skipped.
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                    final ArrayList<StyleRoomEntity> _tmpRelation = _map.get(_tmpKey);
                    if (_tmpRelation != null) {
                        final StyleRoomEntity _item_1;
                        final int _tmpId;
                        if (_cursorIndexOfId == -1) {
                            _tmpId = 0;
                        } else {
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                        }
                        final int _tmpGlossaryTextId;
                        if (_cursorIndexOfGlossaryText == -1) {
                            _tmpGlossaryTextId = 0;
                        } else {
                            _tmpGlossaryTextId = _cursor.getInt(_cursorIndexOfGlossaryText);
                        }
                        final int _tmpContent;
                        if (_cursorIndexOfContent == -1) {
                            _tmpContent = 0;
                        } else {
                            _tmpContent = _cursor.getInt(_cursorIndexOfContent);
                        }
                        // style_type and html_content are read as strings, and default to null if
                        // absent.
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
                        // Argument order is id, glossary_text, content, style_type, html_content.
                        _item_1 = new StyleRoomEntity(_tmpId, _tmpGlossaryTextId, _tmpContent, _tmpStyle_type, _tmpHtml_content);
                        _tmpRelation.add(_item_1);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Fills each item list in _map with CompleteGlossaryText objects for the glossary_text rows
     * whose glossary_item matches a key. It reads the text rows, gathers their ids, runs the four
     * child fetchers, then rewinds and builds the results. For one batch it issues one text query,
     * plus one child query for each child map that is not empty.
     */
    private void __fetchRelationshipglossaryTextAscomGarvirioDatabaseRelationsCompleteGlossaryText(
            final LongSparseArray<ArrayList<CompleteGlossaryText>> _map) {
        if (_map.isEmpty()) {
            return;
        }
        // With more item ids than the bind limit, it recurses per batch; each batch then runs its
        // own child fetches.
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // Fetch in batches that fit the bind parameter limit
            LongSparseArray<ArrayList<CompleteGlossaryText>> _tmpInnerMap = new LongSparseArray<ArrayList<CompleteGlossaryText>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    __fetchRelationshipglossaryTextAscomGarvirioDatabaseRelationsCompleteGlossaryText(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<CompleteGlossaryText>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                __fetchRelationshipglossaryTextAscomGarvirioDatabaseRelationsCompleteGlossaryText(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Selects the text rows and filters on glossary_item, the column that links a text to its
        // item.
        _stringBuilder.append("SELECT `id`,`glossary_item`,`text`,`order_text` FROM `glossary_text` WHERE `glossary_item` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int _mapIndex = 0; _mapIndex < _map.size(); _mapIndex++) {
            long _item = _map.keyAt(_mapIndex);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        // true, because this cursor is walked twice around the child fetches.
        final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
        try {
            // Without the glossary_item column no text can be matched to an item, so nothing is
            // added and no child query runs.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "glossary_item");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            final int _cursorIndexOfGlossaryItem = CursorUtil.getColumnIndex(_cursor, "glossary_item");
            final int _cursorIndexOfText = CursorUtil.getColumnIndex(_cursor, "text");
            final int _cursorIndexOfOrderText = CursorUtil.getColumnIndex(_cursor, "order_text");
            // One map per child kind, each keyed by text id. All four receive the same keys, so
            // every text gets four lists even when it has no children.
            final LongSparseArray<ArrayList<AssetRoomEntity>> _collectionasset = new LongSparseArray<ArrayList<AssetRoomEntity>>();
            final LongSparseArray<ArrayList<CrossRefRoomEntity>> _collectioncrossRef = new LongSparseArray<ArrayList<CrossRefRoomEntity>>();
            final LongSparseArray<ArrayList<IntraRefRoomEntity>> _collectionintraRef = new LongSparseArray<ArrayList<IntraRefRoomEntity>>();
            final LongSparseArray<ArrayList<StyleRoomEntity>> _collectionstyle = new LongSparseArray<ArrayList<StyleRoomEntity>>();
            // First pass: registers each non-null text id in all four maps; a repeated id reuses
            // the lists already there.
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_cursorIndexOfId)) {
                    final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                    ArrayList<AssetRoomEntity> _tmpAssetCollection = _collectionasset.get(_tmpKey);
                    if (_tmpAssetCollection == null) {
                        _tmpAssetCollection = new ArrayList<AssetRoomEntity>();
                        _collectionasset.put(_tmpKey, _tmpAssetCollection);
                    }
                }
                if (!_cursor.isNull(_cursorIndexOfId)) {
                    final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                    ArrayList<CrossRefRoomEntity> _tmpCrossRefCollection = _collectioncrossRef.get(_tmpKey_1);
                    if (_tmpCrossRefCollection == null) {
                        _tmpCrossRefCollection = new ArrayList<CrossRefRoomEntity>();
                        _collectioncrossRef.put(_tmpKey_1, _tmpCrossRefCollection);
                    }
                }
                if (!_cursor.isNull(_cursorIndexOfId)) {
                    final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
                    ArrayList<IntraRefRoomEntity> _tmpIntraRefCollection = _collectionintraRef.get(_tmpKey_2);
                    if (_tmpIntraRefCollection == null) {
                        _tmpIntraRefCollection = new ArrayList<IntraRefRoomEntity>();
                        _collectionintraRef.put(_tmpKey_2, _tmpIntraRefCollection);
                    }
                }
                if (!_cursor.isNull(_cursorIndexOfId)) {
                    final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
                    ArrayList<StyleRoomEntity> _tmpStyleCollection = _collectionstyle.get(_tmpKey_3);
                    if (_tmpStyleCollection == null) {
                        _tmpStyleCollection = new ArrayList<StyleRoomEntity>();
                        _collectionstyle.put(_tmpKey_3, _tmpStyleCollection);
                    }
                }
            }
            // Rewinds so the build pass starts at the first text row again.
            _cursor.moveToPosition(-1);
            // Each child fetcher runs its own query, in batches when needed, and fills only its
            // own map, so the order of these four calls does not change the result.
            __fetchRelationshipassetAscomGarvirioDatabaseAssetRoomEntity(_collectionasset);
            __fetchRelationshipcrossRefAscomGarvirioDatabaseCrossRefRoomEntity(_collectioncrossRef);
            __fetchRelationshipintraRefAscomGarvirioDatabaseIntraRefRoomEntity(_collectionintraRef);
            __fetchRelationshipstyleAscomGarvirioDatabaseStyleRoomEntity(_collectionstyle);
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final long _tmpKey_4 = _cursor.getLong(_itemKeyIndex);
                    // The key is the parent item id. A text whose item is not in the map is
                    // skipped, even though its children were still fetched.
                    final ArrayList<CompleteGlossaryText> _tmpRelation = _map.get(_tmpKey_4);
                    if (_tmpRelation != null) {
                        final CompleteGlossaryText _item_1;
                        final GlossaryTextRoomEntity _tmpGlossaryText;
                        // The text entity is null only when each of its four columns is absent or
                        // null; a present non-null column is enough to build it.
                        if ((_cursorIndexOfId == -1 || _cursor.isNull(_cursorIndexOfId)) && (_cursorIndexOfGlossaryItem == -1 || _cursor.isNull(_cursorIndexOfGlossaryItem)) && (_cursorIndexOfText == -1 || _cursor.isNull(_cursorIndexOfText)) && (_cursorIndexOfOrderText == -1 || _cursor.isNull(_cursorIndexOfOrderText))) {
                            _tmpGlossaryText = null;
                        } else {
                            final int _tmpId;
                            if (_cursorIndexOfId == -1) {
                                _tmpId = 0;
                            } else {
                                _tmpId = _cursor.getInt(_cursorIndexOfId);
                            }
                            final int _tmpGlossaryItemId;
                            if (_cursorIndexOfGlossaryItem == -1) {
                                _tmpGlossaryItemId = 0;
                            } else {
                                _tmpGlossaryItemId = _cursor.getInt(_cursorIndexOfGlossaryItem);
                            }
                            final String _tmpText;
                            if (_cursorIndexOfText == -1) {
                                _tmpText = null;
                            } else {
                                _tmpText = _cursor.getString(_cursorIndexOfText);
                            }
                            // A missing order_text column defaults to 0. Texts are still added in
                            // cursor order, not sorted by this value.
                            final int _tmpOrder_text;
                            if (_cursorIndexOfOrderText == -1) {
                                _tmpOrder_text = 0;
                            } else {
                                _tmpOrder_text = _cursor.getInt(_cursorIndexOfOrderText);
                            }
                            _tmpGlossaryText = new GlossaryTextRoomEntity(_tmpId, _tmpGlossaryItemId, _tmpText, _tmpOrder_text);
                        }
                        final ArrayList<AssetRoomEntity> _tmpAssetList;
                        // Child lists are looked up by the text id, not the item id; a null text
                        // id leaves all four child lists empty.
                        if (!_cursor.isNull(_cursorIndexOfId)) {
                            final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
                            _tmpAssetList = _collectionasset.get(_tmpKey_5);
                        } else {
                            _tmpAssetList = null;
                        }
                        ArrayList<AssetRoomEntity> assetList = _tmpAssetList;
                        // Each child list is made non-null, so a text with no assets still carries
                        // an empty list.
                        if (assetList == null) {
                            assetList = new ArrayList<AssetRoomEntity>();
                        }
                        final ArrayList<CrossRefRoomEntity> _tmpCrossRefList;
                        if (!_cursor.isNull(_cursorIndexOfId)) {
                            final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfId);
                            _tmpCrossRefList = _collectioncrossRef.get(_tmpKey_6);
                        } else {
                            _tmpCrossRefList = null;
                        }
                        ArrayList<CrossRefRoomEntity> crossRefList = _tmpCrossRefList;
                        if (crossRefList == null) {
                            crossRefList = new ArrayList<CrossRefRoomEntity>();
                        }
                        final ArrayList<IntraRefRoomEntity> _tmpIntraRefList;
                        if (!_cursor.isNull(_cursorIndexOfId)) {
                            final long _tmpKey_7 = _cursor.getLong(_cursorIndexOfId);
                            _tmpIntraRefList = _collectionintraRef.get(_tmpKey_7);
                        } else {
                            _tmpIntraRefList = null;
                        }
                        ArrayList<IntraRefRoomEntity> intraRefList = _tmpIntraRefList;
                        if (intraRefList == null) {
                            intraRefList = new ArrayList<IntraRefRoomEntity>();
                        }
                        final ArrayList<StyleRoomEntity> _tmpStyleList;
                        if (!_cursor.isNull(_cursorIndexOfId)) {
                            final long _tmpKey_8 = _cursor.getLong(_cursorIndexOfId);
                            _tmpStyleList = _collectionstyle.get(_tmpKey_8);
                        } else {
                            _tmpStyleList = null;
                        }
                        ArrayList<StyleRoomEntity> styleList = _tmpStyleList;
                        if (styleList == null) {
                            styleList = new ArrayList<StyleRoomEntity>();
                        }
                        // Combines the text entity with its four child lists before appending it
                        // to its item's list.
                        _item_1 = new CompleteGlossaryText();
                        _item_1.setGlossaryText(_tmpGlossaryText);
                        _item_1.setAssetList(assetList);
                        _item_1.setCrossRefList(crossRefList);
                        _item_1.setIntraRefList(intraRefList);
                        _item_1.setStyleList(styleList);
                        // Appends to the list the caller already holds under this item id, so the
                        // caller sees the text without any return value.
                        _tmpRelation.add(_item_1);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }
}
