/*
 * Reads overview_item rows together with their question rows for callers of OverViewItemDAO.
 * getAllOverviewItems runs the main query and collects the distinct non-null ids into a
 * LongSparseArray of empty lists. It then rewinds the cursor and has the private fetch method fill
 * those lists. A second pass over the rows builds one CompleteOverViewItem per row. The map's
 * lists are the shared state: the fetch method appends to the very list objects that the second
 * pass hands out, so the fetch must run between the two passes.
 */
package com.garvirio.database.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.garvirio.database.OverviewItemRoomEntity;
import com.garvirio.database.QuestionRoomEntity;
import com.garvirio.database.relations.CompleteOverViewItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Loads every overview_item row with its questions. The questions come from one batched IN query
 * on question.overview_item, run inside the same transaction as the main query, so both read the
 * same state of the database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OverViewItemDAO_Impl implements OverViewItemDAO {
  // Every query goes through this database; the caller supplies it and the DAO holds it for its
  // whole lifetime.
  private final RoomDatabase __db;

  public OverViewItemDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  /**
   * Returns the overview items in id order, each with its questions in the order SQLite returns
   * them. An overview item without questions gets an empty list, never null.
   */
  @Override
  public List<CompleteOverViewItem> getAllOverviewItems() {
    final String _sql = "SELECT * FROM overview_item ORDER BY id ASC";
    // No bind arguments, so zero slots; the statement is handed back by release in the inner
    // finally and must not be used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room's guard against running this blocking read inside a suspending transaction; it is
    // checked before the transaction starts.
    __db.assertNotSuspendingTransaction();
    // The transaction covers both the main query and the question query, and endTransaction in the
    // outer finally closes it whether the method returns or throws.
    __db.beginTransaction();
    try {
      // true: the cursor is read twice, once for the keys and once after the relation is loaded.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // OrThrow: a missing column in the main query is an error, unlike the relation query,
        // which falls back to defaults for missing columns.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfCategoryTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title");
        final int _cursorIndexOfOrderValue = CursorUtil.getColumnIndexOrThrow(_cursor, "order_value");
        final int _cursorIndexOfTotalQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "total_questions");
        // Keys are overview_item ids; each value is the list that will receive that item's
        // questions.
        final LongSparseArray<ArrayList<QuestionRoomEntity>> _collectionQuestionList = new LongSparseArray<ArrayList<QuestionRoomEntity>>();
        while (_cursor.moveToNext()) {
          // A NULL id cannot match question.overview_item, so it gets no entry and no lookup
          // later.
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
            ArrayList<QuestionRoomEntity> _tmpQuestionListCollection = _collectionQuestionList.get(_tmpKey);
            // Duplicate ids share one list, so each id is bound only once in the IN query and
            // every row with that id later receives the same list object.
            if (_tmpQuestionListCollection == null) {
              _tmpQuestionListCollection = new ArrayList<QuestionRoomEntity>();
              _collectionQuestionList.put(_tmpKey, _tmpQuestionListCollection);
            }
          }
        }
        // Rewinds to before the first row; without it the second loop's first moveToNext would
        // fail and the result would be empty.
        _cursor.moveToPosition(-1);
        // Must run after every key is collected and before the second pass, which reads the lists
        // it fills.
        __fetchRelationshipquestionAscomGarvirioDatabaseQuestionRoomEntity(_collectionQuestionList);
        final List<CompleteOverViewItem> _result = new ArrayList<CompleteOverViewItem>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final CompleteOverViewItem _item;
          final OverviewItemRoomEntity _tmpOverViewItem;
          // Only a row whose four columns are all NULL yields a null entity; any other row builds
          // an entity even if some of its columns are NULL.
          if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfCategoryTitle) && _cursor.isNull(_cursorIndexOfOrderValue) && _cursor.isNull(_cursorIndexOfTotalQuestions)) {
            _tmpOverViewItem = null;
          } else {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpCategory_title;
            _tmpCategory_title = _cursor.getString(_cursorIndexOfCategoryTitle);
            final int _tmpOrder_value;
            _tmpOrder_value = _cursor.getInt(_cursorIndexOfOrderValue);
            final int _tmpTotal_questions;
            _tmpTotal_questions = _cursor.getInt(_cursorIndexOfTotalQuestions);
            _tmpOverViewItem = new OverviewItemRoomEntity(_tmpId,_tmpCategory_title,_tmpOrder_value,_tmpTotal_questions);
          }
          ArrayList<QuestionRoomEntity> _tmpQuestionListCollection_1 = null;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
            _tmpQuestionListCollection_1 = _collectionQuestionList.get(_tmpKey_1);
          }
          // Reached for a NULL id; the row still appears in the result, paired with a fresh empty
          // list.
          if (_tmpQuestionListCollection_1 == null) {
            _tmpQuestionListCollection_1 = new ArrayList<QuestionRoomEntity>();
          }
          _item = new CompleteOverViewItem();
          _item.setOverViewItem(_tmpOverViewItem);
          _item.setQuestionList(_tmpQuestionListCollection_1);
          _result.add(_item);
        }
        // Marked just before returning; if anything above throws, endTransaction ends the
        // transaction without this mark.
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

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Appends to each list in _map, keyed by overview_item id, the question rows whose overview_item
   * column holds that key. An empty map sends no query.
   */
  private void __fetchRelationshipquestionAscomGarvirioDatabaseQuestionRoomEntity(
      final LongSparseArray<ArrayList<QuestionRoomEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Splits the keys into batches of at most MAX_BIND_PARAMETER_CNT, each handled by a
      // recursive call that takes the single-query path below; with a limit of 999, 2000 keys
      // become batches of 999, 999 and 2.
      LongSparseArray<ArrayList<QuestionRoomEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<QuestionRoomEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        // The batch shares its value lists with _map, so rows appended during the recursive call
        // land in the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipquestionAscomGarvirioDatabaseQuestionRoomEntity(_tmpInnerMap);
          // A new map for the next batch; the previous one has already been passed to the
          // recursive call.
          _tmpInnerMap = new LongSparseArray<ArrayList<QuestionRoomEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial batch; skipped when the key count is an exact multiple of the
      // limit.
      if(_tmpIndex > 0) {
        __fetchRelationshipquestionAscomGarvirioDatabaseQuestionRoomEntity(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Matches on question.overview_item, so each question row found is attached to the overview
    // item whose id equals that column.
    _stringBuilder.append("SELECT `id`,`answer`,`question`,`order_value`,`overview_item`,`reference_id` FROM `question` WHERE `overview_item` IN (");
    final int _inputSize = _map.size();
    // One placeholder per key, so three keys give (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds keys in the LongSparseArray's index order, which is ascending key order, starting at
    // parameter 1.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // false: this cursor is read in a single pass.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "overview_item");
      // Without the key column no row can be matched, so every list keeps its current contents.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfAnswer = CursorUtil.getColumnIndex(_cursor, "answer");
      final int _cursorIndexOfQuestion = CursorUtil.getColumnIndex(_cursor, "question");
      final int _cursorIndexOfOrderValue = CursorUtil.getColumnIndex(_cursor, "order_value");
      final int _cursorIndexOfOverviewItem = CursorUtil.getColumnIndex(_cursor, "overview_item");
      final int _cursorIndexOfReferenceId = CursorUtil.getColumnIndex(_cursor, "reference_id");
      // Questions are appended in the order SQLite returns them; the query has no ORDER BY.
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          ArrayList<QuestionRoomEntity> _tmpRelation = _map.get(_tmpKey);
          // Skips a row whose key has no list in _map.
          if (_tmpRelation != null) {
            final QuestionRoomEntity _item_1;
            final int _tmpId;
            // Each column the cursor lacks falls back to 0 or null instead of failing; the same
            // rule holds for the five columns below.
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
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // Closed even when reading a row throws.
      _cursor.close();
    }
  }
}
