/*
 * Reads the rows of the interactive table that have one sub_type, sorted by section_order and then
 * image_order, and returns them as LiveData. The query is built and bound once. Room's
 * invalidation tracker then reruns the Callable whenever the interactive table changes. Each run
 * reads inside a transaction and maps every row to an Interactive.
 */
package com.garvirio.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.garvirio.database.Interactive;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class InteractiveDao_Impl implements InteractiveDao {
  /**
   * Database that runs every query of this DAO; the constructor takes it as given.
   */
  private final RoomDatabase __db;

  public InteractiveDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public LiveData<List<Interactive>> getInteractiveByType(final int subType) {
    final String _sql = "SELECT * FROM interactive WHERE sub_type = ? ORDER BY section_order, image_order";
    // One argument slot for the single placeholder. Every rerun of the Callable reuses this
    // statement, so it is released in finalize, not after a query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bind indexes start at 1, and the int subType is bound as a long.
    _statement.bindLong(_argIndex, subType);
    // Writes to the tables named here trigger a new run of call(). The true flag runs call()
    // inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"interactive"}, true, new Callable<List<Interactive>>() {
      @Override
      public List<Interactive> call() throws Exception {
        // The transaction is marked successful only after all rows are mapped, so an exception
        // while reading ends it unmarked.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Indexes are looked up by name once before the loop, so column order in SELECT * does
            // not matter. A missing column throws here.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter");
            final int _cursorIndexOfSection = CursorUtil.getColumnIndexOrThrow(_cursor, "section");
            final int _cursorIndexOfSectionOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "section_order");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "caption");
            final int _cursorIndexOfLegend = CursorUtil.getColumnIndexOrThrow(_cursor, "legend");
            final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
            final int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "details");
            final int _cursorIndexOfImageLabelsOff = CursorUtil.getColumnIndexOrThrow(_cursor, "image_labels_off");
            final int _cursorIndexOfImageLabelsOn = CursorUtil.getColumnIndexOrThrow(_cursor, "image_labels_on");
            final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
            final int _cursorIndexOfImageOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "image_order");
            final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_type");
            // Sized to the row count. With no matching rows the list is empty, not null.
            final List<Interactive> _result = new ArrayList<Interactive>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final Interactive _item;
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final String _tmpChapter;
              // getString returns null for a NULL column, so any of these text fields may be null.
              _tmpChapter = _cursor.getString(_cursorIndexOfChapter);
              final String _tmpSection;
              _tmpSection = _cursor.getString(_cursorIndexOfSection);
              final String _tmpSectionOrder;
              _tmpSectionOrder = _cursor.getString(_cursorIndexOfSectionOrder);
              final String _tmpTitle;
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              final String _tmpCaption;
              _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
              final String _tmpLegend;
              _tmpLegend = _cursor.getString(_cursorIndexOfLegend);
              final String _tmpReference;
              _tmpReference = _cursor.getString(_cursorIndexOfReference);
              final String _tmpDetails;
              _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
              final String _tmpImageLabelsOff;
              _tmpImageLabelsOff = _cursor.getString(_cursorIndexOfImageLabelsOff);
              final String _tmpImageLabelsOn;
              _tmpImageLabelsOn = _cursor.getString(_cursorIndexOfImageLabelsOn);
              final String _tmpThumbnail;
              _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
              final int _tmpImageOrder;
              _tmpImageOrder = _cursor.getInt(_cursorIndexOfImageOrder);
              final int _tmpSubType;
              _tmpSubType = _cursor.getInt(_cursorIndexOfSubType);
              // Argument order must match the parameter order of the Interactive constructor.
              _item = new Interactive(_tmpId,_tmpChapter,_tmpSection,_tmpSectionOrder,_tmpTitle,_tmpCaption,_tmpLegend,_tmpReference,_tmpDetails,_tmpImageLabelsOff,_tmpImageLabelsOn,_tmpThumbnail,_tmpImageOrder,_tmpSubType);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor closes before the outer finally ends the transaction.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // Returns the shared statement to Room's pool once this Callable is garbage collected.
        _statement.release();
      }
    });
  }
}
