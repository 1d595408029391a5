/*
 * Backs ReferenceDao with hand-built Room queries on the reference table. getAllReferences
 * collects the distinct non-null reference ids into a LongSparseArray of empty lists and rewinds
 * its cursor. The private fetch method then appends the matching question rows to those lists. A
 * second pass pairs each reference row with its list. The fetch must come between the two passes,
 * because the second pass hands out the same list objects it fills. getReferenceById is a
 * single-row lookup with no transaction and no relation loading.
 */
package com.garvirio.database.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.garvirio.database.QuestionRoomEntity;
import com.garvirio.database.ReferenceRoomEntity;
import com.garvirio.database.relations.CompleteReference;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reads the reference table. getAllReferences attaches to each reference the questions whose
 * reference_id points at it, loaded by one batched IN query inside the same transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ReferenceDao_Impl implements ReferenceDao {
  // Every query goes through this database; the caller supplies it and the DAO holds it for its
  // whole lifetime.
  private final RoomDatabase __db;

  public ReferenceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  /**
   * Returns every reference sorted by title (NULL titles first, as SQLite sorts them), each with
   * its questions. A reference without questions gets an empty list, never null.
   */
  @Override
  public List<CompleteReference> getAllReferences() {
    final String _sql = "SELECT * FROM reference ORDER BY title ASC";
    // No bind arguments; release in the inner finally hands the statement back, after which it
    // must not be used.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room's guard against this blocking read running inside a suspending transaction; checked
    // before beginTransaction.
    __db.assertNotSuspendingTransaction();
    // Keeps the reference query and the question query in one transaction; the outer finally ends
    // it on every path.
    __db.beginTransaction();
    try {
      // true: the cursor is read twice, once for the keys and once after the relation is loaded.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // OrThrow: the main query must have these columns, while the relation query tolerates
        // missing ones.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
        final int _cursorIndexOfPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "picture");
        // Keys are reference ids; each value is the list that will receive the questions pointing
        // at that reference.
        final LongSparseArray<ArrayList<QuestionRoomEntity>> _collectionQuestionList = new LongSparseArray<ArrayList<QuestionRoomEntity>>();
        while (_cursor.moveToNext()) {
          // A NULL id could never equal question.reference_id, so it is left out of the map.
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
            ArrayList<QuestionRoomEntity> _tmpQuestionListCollection = _collectionQuestionList.get(_tmpKey);
            // A repeated id reuses the existing list, so it is bound only once in the IN query.
            if (_tmpQuestionListCollection == null) {
              _tmpQuestionListCollection = new ArrayList<QuestionRoomEntity>();
              _collectionQuestionList.put(_tmpKey, _tmpQuestionListCollection);
            }
          }
        }
        // Rewinds to before the first row so the second loop starts from the top; skipping this
        // would leave the result empty.
        _cursor.moveToPosition(-1);
        // Runs after the key pass and before the build pass, which reads the filled lists.
        __fetchRelationshipquestionAscomGarvirioDatabaseQuestionRoomEntity(_collectionQuestionList);
        final List<CompleteReference> _result = new ArrayList<CompleteReference>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final CompleteReference _item;
          final ReferenceRoomEntity _tmpReference;
          // The reference is null only when id, title and picture are all NULL; a row with any
          // non-null column builds an entity.
          if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfPicture)) {
            _tmpReference = null;
          } else {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpPicture;
            _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
            _tmpReference = new ReferenceRoomEntity(_tmpId,_tmpTitle,_tmpPicture);
          }
          ArrayList<QuestionRoomEntity> _tmpQuestionListCollection_1 = null;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
            _tmpQuestionListCollection_1 = _collectionQuestionList.get(_tmpKey_1);
          }
          // Reached for a NULL id; that row is still returned, with a fresh empty list.
          if (_tmpQuestionListCollection_1 == null) {
            _tmpQuestionListCollection_1 = new ArrayList<QuestionRoomEntity>();
          }
          _item = new CompleteReference();
          _item.setReference(_tmpReference);
          _item.setQuestionList(_tmpQuestionListCollection_1);
          _result.add(_item);
        }
        // Set right before returning; an exception above skips it, and endTransaction ends the
        // transaction unmarked.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the reference with this id, or null when no row matches. The Kotlin interface declares
   * a non-null return type; Converters.convertQuestion checks for null anyway.
   */
  @Override
  public ReferenceRoomEntity getReferenceById(final int id) {
    final String _sql = "SELECT * FROM reference WHERE id = ?";
    // One slot for the id placeholder, filled at index 1 because SQLite parameters count from 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // Runs without a transaction, unlike getAllReferences, since only one query is sent.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "picture");
      final ReferenceRoomEntity _result;
      // Only the first row is read; when no row matches, the cursor is empty and the method
      // returns null.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpPicture;
        _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
        _result = new ReferenceRoomEntity(_tmpId,_tmpTitle,_tmpPicture);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released on every path, including the null return.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // These queries need no type converters.
    return Collections.emptyList();
  }

  /**
   * Appends to each list in _map, keyed by reference id, the question rows whose reference_id
   * column holds that key. An empty map sends no query.
   */
  private void __fetchRelationshipquestionAscomGarvirioDatabaseQuestionRoomEntity(
      final LongSparseArray<ArrayList<QuestionRoomEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Splits the keys into batches of at most MAX_BIND_PARAMETER_CNT, each sent through a
      // recursive call that takes the single-query path; with a limit of 999, 1500 keys become
      // batches of 999 and 501.
      LongSparseArray<ArrayList<QuestionRoomEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<QuestionRoomEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        // The batch holds the same list objects as _map, so questions added in the recursive call
        // reach the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipquestionAscomGarvirioDatabaseQuestionRoomEntity(_tmpInnerMap);
          // A fresh map for the next batch; the full one has already been queried.
          _tmpInnerMap = new LongSparseArray<ArrayList<QuestionRoomEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Queries the leftover keys; skipped when the key count divides evenly by the limit.
      if(_tmpIndex > 0) {
        __fetchRelationshipquestionAscomGarvirioDatabaseQuestionRoomEntity(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Filters on question.reference_id, so a question is attached to the reference whose id equals
    // that column.
    _stringBuilder.append("SELECT `id`,`answer`,`question`,`order_value`,`overview_item`,`reference_id` FROM `question` WHERE `reference_id` IN (");
    final int _inputSize = _map.size();
    // One placeholder per key: two keys give (?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in ascending order, since LongSparseArray keeps its keys sorted.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // false: this cursor is read in a single pass.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "reference_id");
      // With no reference_id column nothing can be matched, so every list is left unchanged.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfAnswer = CursorUtil.getColumnIndex(_cursor, "answer");
      final int _cursorIndexOfQuestion = CursorUtil.getColumnIndex(_cursor, "question");
      final int _cursorIndexOfOrderValue = CursorUtil.getColumnIndex(_cursor, "order_value");
      final int _cursorIndexOfOverviewItem = CursorUtil.getColumnIndex(_cursor, "overview_item");
      final int _cursorIndexOfReferenceId = CursorUtil.getColumnIndex(_cursor, "reference_id");
      // Questions are appended in the order SQLite returns them, as the query has no ORDER BY.
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          ArrayList<QuestionRoomEntity> _tmpRelation = _map.get(_tmpKey);
          // Skips a row whose reference_id has no list in _map.
          if (_tmpRelation != null) {
            final QuestionRoomEntity _item_1;
            final int _tmpId;
            // A column missing from the cursor yields 0 or null instead of an error; the same
            // holds for each column below.
            if (_cursorIndexOfId == -1) {
              _tmpId = 0;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpAnswer;
            if (_cursorIndexOfAnswer == -1) {
              _tmpAnswer = null;
            } else {
              _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
            }
            final String _tmpQuestion;
            if (_cursorIndexOfQuestion == -1) {
              _tmpQuestion = null;
            } else {
              _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
            }
            final int _tmpOrder_value;
            if (_cursorIndexOfOrderValue == -1) {
              _tmpOrder_value = 0;
            } else {
              _tmpOrder_value = _cursor.getInt(_cursorIndexOfOrderValue);
            }
            final int _tmpOverview_item;
            if (_cursorIndexOfOverviewItem == -1) {
              _tmpOverview_item = 0;
            } else {
              _tmpOverview_item = _cursor.getInt(_cursorIndexOfOverviewItem);
            }
            final int _tmpReference_id;
            if (_cursorIndexOfReferenceId == -1) {
              _tmpReference_id = 0;
            } else {
              _tmpReference_id = _cursor.getInt(_cursorIndexOfReferenceId);
            }
            _item_1 = new QuestionRoomEntity(_tmpId,_tmpAnswer,_tmpQuestion,_tmpOrder_value,_tmpOverview_item,_tmpReference_id);
            // Appends to the shared list, which the caller's second pass later returns inside a
            // CompleteReference.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // Closed even if building a question throws.
      _cursor.close();
    }
  }
}
