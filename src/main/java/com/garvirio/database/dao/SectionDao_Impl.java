/*
 * Assembles sections into CompleteSection trees: paragraphs and items per section, contents and
 * items per paragraph, contents per item, and assets, styles, intra refs and cross refs per
 * content. Tree methods run one section query, register the section ids as keys of LongSparseArray
 * maps holding empty lists, and pass the maps to private fetch helpers. Each helper queries a
 * child table with an IN list, appends the rows to those lists and recurses one level down. A
 * second pass over the section cursor then builds the results. Title searches return flat
 * MinimumSection lists as RxJava Singles, and two tree queries return LiveData.
 */
package com.garvirio.database.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.garvirio.database.AssetRoomEntity;
import com.garvirio.database.ContentRoomEntity;
import com.garvirio.database.CrossRefRoomEntity;
import com.garvirio.database.IntraRefRoomEntity;
import com.garvirio.database.ItemRoomEntity;
import com.garvirio.database.MinimumSection;
import com.garvirio.database.ParagraphRoomEntity;
import com.garvirio.database.SectionRoomEntity;
import com.garvirio.database.StyleRoomEntity;
import com.garvirio.database.relations.CompleteContent;
import com.garvirio.database.relations.CompleteItem;
import com.garvirio.database.relations.CompleteParagraphe;
import com.garvirio.database.relations.CompleteSection;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-backed implementation of SectionDao whose only state is the database handle. Each query
 * method acquires a pooled RoomSQLiteQuery and binds its arguments in placeholder order. Blocking
 * methods release the statement in a finally block; LiveData and Single methods release it in
 * finalize of the callable that owns it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SectionDao_Impl implements SectionDao {
  // Database shared by every method here, including the private fetch helpers, so nested relation
  // queries run on the same connection and, where the caller opened one, inside the same
  // transaction.
  private final RoomDatabase __db;

  // Only stores the database; nothing is queried until a method is called.
  public SectionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  /**
   * Gets section by parent
   *
   * @param parent the parent
   * @return the section by parent
   */
  @Override
  public List<CompleteSection> getSectionByParent(int parent) {
    // Selects every section column for the direct children of the given parent. ORDER BY
    // order_value makes the returned list ascending by that value; rows that tie stay in whatever
    // order SQLite yields them.
    final String _sql = "SELECT * FROM section where parent = ? ORDER BY order_value";
    // Statement taken from Room's shared pool with one argument slot; it must go back through
    // release(), which the finally block at the end of this method does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // SQLite placeholders are numbered from 1, so the parent id goes into slot 1; binding as long
    // widens the int without loss.
    _statement.bindLong(_argIndex, parent);
    // Room check that throws IllegalStateException when this blocking call is made from a
    // coroutine context inherited from a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The true flag lets Room copy the result into memory when it does not fit one cursor window.
    // That matters here because the cursor is walked twice, and the relation queries run between
    // the two passes.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      // Column positions are resolved once, before the loops; the OrThrow variant makes a result
      // lacking any of these eleven section columns fail with an exception instead of reading
      // wrong positions.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter");
      final int _cursorIndexOfParent = CursorUtil.getColumnIndexOrThrow(_cursor, "parent");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSectionRef = CursorUtil.getColumnIndexOrThrow(_cursor, "section_ref");
      final int _cursorIndexOfOrderValue = CursorUtil.getColumnIndexOrThrow(_cursor, "order_value");
      final int _cursorIndexOfFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
      final int _cursorIndexOfAnnotation = CursorUtil.getColumnIndexOrThrow(_cursor, "annotation");
      final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_type");
      final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
      final int _cursorIndexOfStyleType = CursorUtil.getColumnIndexOrThrow(_cursor, "style_type");
      // Paragraph lists keyed by section id. The first pass only creates empty lists; the
      // paragraph fetch helper later appends into these same list objects.
      final LongSparseArray<ArrayList<CompleteParagraphe>> _collectionCompleteParagraphList = new LongSparseArray<ArrayList<CompleteParagraphe>>();
      // Second map with the same section-id keys, filled with the items whose section column
      // matches. It is kept separate from the paragraph map because each relation is fetched by
      // its own helper.
      final LongSparseArray<ArrayList<CompleteItem>> _collectionCompleteItemList = new LongSparseArray<ArrayList<CompleteItem>>();
      // First pass: registers every non-null section id as a key so the helpers know which ids to
      // query; no result objects are built yet.
      while (_cursor.moveToNext()) {
        // A row whose id is NULL gets no key, so no children are fetched for it and the second
        // pass hands it empty lists.
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _key = _cursor.getLong(_cursorIndexOfId);
          // Get-before-put keeps a single list per id: if id 7 appeared on two rows, both rows
          // would later share one list and one set of children.
          ArrayList<CompleteParagraphe> _tmpRelation = _collectionCompleteParagraphList.get(_key);
          if (_tmpRelation == null) {
            _tmpRelation = new ArrayList<CompleteParagraphe>();
            _collectionCompleteParagraphList.put(_key, _tmpRelation);
          }
        }
        // The same section id is also the key for the item relation, since the item helper matches
        // item.section against it.
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _key_1 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<CompleteItem> _tmpRelation_1 = _collectionCompleteItemList.get(_key_1);
          if (_tmpRelation_1 == null) {
            _tmpRelation_1 = new ArrayList<CompleteItem>();
            _collectionCompleteItemList.put(_key_1, _tmpRelation_1);
          }
        }
      }
      // Rewinds to before the first row so the assembly loop's moveToNext starts again at row 0;
      // without it the second loop would see no rows.
      _cursor.moveToPosition(-1);
      // Fills the paragraph lists, recursing into each paragraph's contents and items. This must
      // run before the assembly pass, or every paragraph list would still be empty when it is
      // read.
      __fetchRelationshipparagraphAscomGarvirioDatabaseParagraphRoomEntity(_collectionCompleteParagraphList);
      // Fills each section's item list with items matched on item.section, each item carrying its
      // own content list fetched one level deeper.
      __fetchRelationshipitemAscomGarvirioDatabaseItemRoomEntity_1(_collectionCompleteItemList);
      // Presized to the row count, since each cursor row yields exactly one CompleteSection,
      // including rows whose section entity ends up null.
      final List<CompleteSection> _result = new ArrayList<CompleteSection>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CompleteSection _item;
        final SectionRoomEntity _tmpSection;
        // The section entity is built unless all eleven columns are NULL. Only a fully NULL row
        // yields a CompleteSection with a null section, and that element is still added to the
        // result.
        if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfChapter) && _cursor.isNull(_cursorIndexOfParent) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfSectionRef) && _cursor.isNull(_cursorIndexOfOrderValue) && _cursor.isNull(_cursorIndexOfFilename) && _cursor.isNull(_cursorIndexOfAnnotation) && _cursor.isNull(_cursorIndexOfSubType) && _cursor.isNull(_cursorIndexOfCover) && _cursor.isNull(_cursorIndexOfStyleType))) {
          final int _tmpId;
          // Each column is read with the getter that matches the entity field type: ints for id,
          // chapter, parent, order value and sub type, and strings for the other columns.
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final int _tmpChapter;
          _tmpChapter = _cursor.getInt(_cursorIndexOfChapter);
          final int _tmpParent;
          _tmpParent = _cursor.getInt(_cursorIndexOfParent);
          final String _tmpTitle;
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          final String _tmpSectionRef;
          _tmpSectionRef = _cursor.getString(_cursorIndexOfSectionRef);
          final int _tmpOrderValue;
          _tmpOrderValue = _cursor.getInt(_cursorIndexOfOrderValue);
          final String _tmpFilename;
          _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
          final String _tmpAnnotation;
          _tmpAnnotation = _cursor.getString(_cursorIndexOfAnnotation);
          final int _tmpSubType;
          _tmpSubType = _cursor.getInt(_cursorIndexOfSubType);
          final String _tmpCover;
          _tmpCover = _cursor.getString(_cursorIndexOfCover);
          final String _tmpStyleType;
          _tmpStyleType = _cursor.getString(_cursorIndexOfStyleType);
          // Arguments are positional and must stay in the exact order of the SectionRoomEntity
          // constructor; swapping two int columns, such as chapter and parent, would still compile
          // but store wrong values.
          _tmpSection = new SectionRoomEntity(_tmpId,_tmpChapter,_tmpParent,_tmpTitle,_tmpSectionRef,_tmpOrderValue,_tmpFilename,_tmpAnnotation,_tmpSubType,_tmpCover,_tmpStyleType);
        }  else  {
          _tmpSection = null;
        }
        // Relation lists are looked up by the same id that served as the key in the first pass, so
        // each CompleteSection receives the list object the helpers filled.
        ArrayList<CompleteParagraphe> _tmpCompleteParagraphListCollection = null;
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
          _tmpCompleteParagraphListCollection = _collectionCompleteParagraphList.get(_tmpKey);
        }
        // Fallback for rows with a NULL id, which were never registered: they get a fresh empty
        // list, so callers never see a null paragraph list.
        if (_tmpCompleteParagraphListCollection == null) {
          _tmpCompleteParagraphListCollection = new ArrayList<CompleteParagraphe>();
        }
        ArrayList<CompleteItem> _tmpCompleteItemListCollection = null;
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          _tmpCompleteItemListCollection = _collectionCompleteItemList.get(_tmpKey_1);
        }
        // Same fallback for items, which keeps the rule that every CompleteSection carries
        // non-null lists.
        if (_tmpCompleteItemListCollection == null) {
          _tmpCompleteItemListCollection = new ArrayList<CompleteItem>();
        }
        // CompleteSection is filled through setters after construction, with the entity first and
        // then both relation lists.
        _item = new CompleteSection();
        _item.setSection(_tmpSection);
        _item.setCompleteParagrapheList(_tmpCompleteParagraphListCollection);
        _item.setCompleteItemList(_tmpCompleteItemListCollection);
        _result.add(_item);
      }
      // Holds one entry per row; a parent with no children yields an empty list, never null.
      return _result;
    } finally {
      // Runs even if a column lookup or a helper query throws; the cursor is closed before the
      // statement goes back to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Gets sections chapter id and type
   *
   * @param idChapter the id chapter
   * @param subType   the type
   * @return the sections chapter id and type
   */
  @Override
  public List<CompleteSection> getSectionsByChapterIdAndType(int idChapter, int subType) {
    // Filters on both chapter and sub_type. There is no ORDER BY, so the list follows SQLite's row
    // order, unlike the parent query above, which sorts by order_value.
    final String _sql = "SELECT * from section where chapter = ? AND sub_type = ?";
    // Two argument slots, one per placeholder in the SQL text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // chapter is bound to slot 1 and sub_type to slot 2, matching their order in the WHERE clause;
    // reordering that clause would require swapping these bindings.
    _statement.bindLong(_argIndex, idChapter);
    _argIndex = 2;
    _statement.bindLong(_argIndex, subType);
    // Same guard against use from a suspending-transaction context as in the other blocking
    // methods.
    __db.assertNotSuspendingTransaction();
    // Copy-capable query again, as both passes and the nested relation queries need the rows to
    // stay readable.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter");
      final int _cursorIndexOfParent = CursorUtil.getColumnIndexOrThrow(_cursor, "parent");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSectionRef = CursorUtil.getColumnIndexOrThrow(_cursor, "section_ref");
      final int _cursorIndexOfOrderValue = CursorUtil.getColumnIndexOrThrow(_cursor, "order_value");
      final int _cursorIndexOfFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
      final int _cursorIndexOfAnnotation = CursorUtil.getColumnIndexOrThrow(_cursor, "annotation");
      final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_type");
      final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
      final int _cursorIndexOfStyleType = CursorUtil.getColumnIndexOrThrow(_cursor, "style_type");
      // Relation maps are built per call and nothing is cached between calls, so every call
      // re-queries all the child tables.
      final LongSparseArray<ArrayList<CompleteParagraphe>> _collectionCompleteParagraphList = new LongSparseArray<ArrayList<CompleteParagraphe>>();
      final LongSparseArray<ArrayList<CompleteItem>> _collectionCompleteItemList = new LongSparseArray<ArrayList<CompleteItem>>();
      // Key-collection pass identical to the one in the parent lookup: every non-null id becomes a
      // key in both maps.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _key = _cursor.getLong(_cursorIndexOfId);
          ArrayList<CompleteParagraphe> _tmpRelation = _collectionCompleteParagraphList.get(_key);
          if (_tmpRelation == null) {
            _tmpRelation = new ArrayList<CompleteParagraphe>();
            _collectionCompleteParagraphList.put(_key, _tmpRelation);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _key_1 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<CompleteItem> _tmpRelation_1 = _collectionCompleteItemList.get(_key_1);
          if (_tmpRelation_1 == null) {
            _tmpRelation_1 = new ArrayList<CompleteItem>();
            _collectionCompleteItemList.put(_key_1, _tmpRelation_1);
          }
        }
      }
      // Reset needed because the key pass left the cursor after the last row.
      _cursor.moveToPosition(-1);
      // Paragraph tree first, then items; the two helpers fill disjoint maps, so their order does
      // not change the result.
      __fetchRelationshipparagraphAscomGarvirioDatabaseParagraphRoomEntity(_collectionCompleteParagraphList);
      __fetchRelationshipitemAscomGarvirioDatabaseItemRoomEntity_1(_collectionCompleteItemList);
      // One output element per matching section row.
      final List<CompleteSection> _result = new ArrayList<CompleteSection>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CompleteSection _item;
        final SectionRoomEntity _tmpSection;
        // For example, a row where only title is non-null still gets a SectionRoomEntity; only a
        // row with all eleven columns NULL maps to a null section.
        if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfChapter) && _cursor.isNull(_cursorIndexOfParent) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfSectionRef) && _cursor.isNull(_cursorIndexOfOrderValue) && _cursor.isNull(_cursorIndexOfFilename) && _cursor.isNull(_cursorIndexOfAnnotation) && _cursor.isNull(_cursorIndexOfSubType) && _cursor.isNull(_cursorIndexOfCover) && _cursor.isNull(_cursorIndexOfStyleType))) {
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final int _tmpChapter;
          _tmpChapter = _cursor.getInt(_cursorIndexOfChapter);
          final int _tmpParent;
          _tmpParent = _cursor.getInt(_cursorIndexOfParent);
          final String _tmpTitle;
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          final String _tmpSectionRef;
          _tmpSectionRef = _cursor.getString(_cursorIndexOfSectionRef);
          final int _tmpOrderValue;
          _tmpOrderValue = _cursor.getInt(_cursorIndexOfOrderValue);
          final String _tmpFilename;
          _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
          final String _tmpAnnotation;
          _tmpAnnotation = _cursor.getString(_cursorIndexOfAnnotation);
          final int _tmpSubType;
          _tmpSubType = _cursor.getInt(_cursorIndexOfSubType);
          final String _tmpCover;
          _tmpCover = _cursor.getString(_cursorIndexOfCover);
          final String _tmpStyleType;
          _tmpStyleType = _cursor.getString(_cursorIndexOfStyleType);
          _tmpSection = new SectionRoomEntity(_tmpId,_tmpChapter,_tmpParent,_tmpTitle,_tmpSectionRef,_tmpOrderValue,_tmpFilename,_tmpAnnotation,_tmpSubType,_tmpCover,_tmpStyleType);
        }  else  {
          _tmpSection = null;
        }
        // Lists are fetched by section id and replaced by empty ones when absent, so a matching
        // section with no paragraphs or items still gets non-null lists.
        ArrayList<CompleteParagraphe> _tmpCompleteParagraphListCollection = null;
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
          _tmpCompleteParagraphListCollection = _collectionCompleteParagraphList.get(_tmpKey);
        }
        if (_tmpCompleteParagraphListCollection == null) {
          _tmpCompleteParagraphListCollection = new ArrayList<CompleteParagraphe>();
        }
        ArrayList<CompleteItem> _tmpCompleteItemListCollection = null;
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          _tmpCompleteItemListCollection = _collectionCompleteItemList.get(_tmpKey_1);
        }
        if (_tmpCompleteItemListCollection == null) {
          _tmpCompleteItemListCollection = new ArrayList<CompleteItem>();
        }
        _item = new CompleteSection();
        _item.setSection(_tmpSection);
        _item.setCompleteParagrapheList(_tmpCompleteParagraphListCollection);
        _item.setCompleteItemList(_tmpCompleteItemListCollection);
        _result.add(_item);
      }
      // Empty list when no section matches both the chapter and the sub type.
      return _result;
    } finally {
      // Cleanup on every exit path, including exceptions thrown by the relation helpers.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Retrieve sections by parent and type list.
   *
   * @param parent  the parent
   * @param subType the type
   * @return the list of the retrieved sections
   */
  @Override
  public List<CompleteSection> retrieveSectionsByParentAndType(int parent, int subType) {
    // Same shape as the parent lookup but also filtered by sub_type and without ORDER BY, so the
    // result is not guaranteed to follow order_value.
    final String _sql = "SELECT * from section where parent = ? AND sub_type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // parent goes to slot 1 and subType to slot 2, in the order their placeholders appear in the
    // SQL.
    _statement.bindLong(_argIndex, parent);
    _argIndex = 2;
    _statement.bindLong(_argIndex, subType);
    __db.assertNotSuspendingTransaction();
    // Rows must stay readable across the two passes, as in the other tree-building queries.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter");
      final int _cursorIndexOfParent = CursorUtil.getColumnIndexOrThrow(_cursor, "parent");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSectionRef = CursorUtil.getColumnIndexOrThrow(_cursor, "section_ref");
      final int _cursorIndexOfOrderValue = CursorUtil.getColumnIndexOrThrow(_cursor, "order_value");
      final int _cursorIndexOfFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
      final int _cursorIndexOfAnnotation = CursorUtil.getColumnIndexOrThrow(_cursor, "annotation");
      final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_type");
      final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
      final int _cursorIndexOfStyleType = CursorUtil.getColumnIndexOrThrow(_cursor, "style_type");
      // Section-id keyed maps that the paragraph and item helpers fill in place.
      final LongSparseArray<ArrayList<CompleteParagraphe>> _collectionCompleteParagraphList = new LongSparseArray<ArrayList<CompleteParagraphe>>();
      final LongSparseArray<ArrayList<CompleteItem>> _collectionCompleteItemList = new LongSparseArray<ArrayList<CompleteItem>>();
      // Collects the distinct non-null section ids; duplicate ids collapse onto one map entry.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _key = _cursor.getLong(_cursorIndexOfId);
          ArrayList<CompleteParagraphe> _tmpRelation = _collectionCompleteParagraphList.get(_key);
          if (_tmpRelation == null) {
            _tmpRelation = new ArrayList<CompleteParagraphe>();
            _collectionCompleteParagraphList.put(_key, _tmpRelation);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _key_1 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<CompleteItem> _tmpRelation_1 = _collectionCompleteItemList.get(_key_1);
          if (_tmpRelation_1 == null) {
            _tmpRelation_1 = new ArrayList<CompleteItem>();
            _collectionCompleteItemList.put(_key_1, _tmpRelation_1);
          }
        }
      }
      // Back to the start, so the assembly loop revisits every row.
      _cursor.moveToPosition(-1);
      // Both relation fetches must finish before assembly, because the second loop only reads
      // lists out of the maps and never queries.
      __fetchRelationshipparagraphAscomGarvirioDatabaseParagraphRoomEntity(_collectionCompleteParagraphList);
      __fetchRelationshipitemAscomGarvirioDatabaseItemRoomEntity_1(_collectionCompleteItemList);
      final List<CompleteSection> _result = new ArrayList<CompleteSection>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CompleteSection _item;
        final SectionRoomEntity _tmpSection;
        // The entity is null only for an all-NULL row.
        if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfChapter) && _cursor.isNull(_cursorIndexOfParent) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfSectionRef) && _cursor.isNull(_cursorIndexOfOrderValue) && _cursor.isNull(_cursorIndexOfFilename) && _cursor.isNull(_cursorIndexOfAnnotation) && _cursor.isNull(_cursorIndexOfSubType) && _cursor.isNull(_cursorIndexOfCover) && _cursor.isNull(_cursorIndexOfStyleType))) {
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final int _tmpChapter;
          _tmpChapter = _cursor.getInt(_cursorIndexOfChapter);
          final int _tmpParent;
          _tmpParent = _cursor.getInt(_cursorIndexOfParent);
          final String _tmpTitle;
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          final String _tmpSectionRef;
          _tmpSectionRef = _cursor.getString(_cursorIndexOfSectionRef);
          final int _tmpOrderValue;
          _tmpOrderValue = _cursor.getInt(_cursorIndexOfOrderValue);
          final String _tmpFilename;
          _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
          final String _tmpAnnotation;
          _tmpAnnotation = _cursor.getString(_cursorIndexOfAnnotation);
          final int _tmpSubType;
          _tmpSubType = _cursor.getInt(_cursorIndexOfSubType);
          final String _tmpCover;
          _tmpCover = _cursor.getString(_cursorIndexOfCover);
          final String _tmpStyleType;
          _tmpStyleType = _cursor.getString(_cursorIndexOfStyleType);
          _tmpSection = new SectionRoomEntity(_tmpId,_tmpChapter,_tmpParent,_tmpTitle,_tmpSectionRef,_tmpOrderValue,_tmpFilename,_tmpAnnotation,_tmpSubType,_tmpCover,_tmpStyleType);
        }  else  {
          _tmpSection = null;
        }
        // Missing lists become empty ones, never null.
        ArrayList<CompleteParagraphe> _tmpCompleteParagraphListCollection = null;
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
          _tmpCompleteParagraphListCollection = _collectionCompleteParagraphList.get(_tmpKey);
        }
        if (_tmpCompleteParagraphListCollection == null) {
          _tmpCompleteParagraphListCollection = new ArrayList<CompleteParagraphe>();
        }
        ArrayList<CompleteItem> _tmpCompleteItemListCollection = null;
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          _tmpCompleteItemListCollection = _collectionCompleteItemList.get(_tmpKey_1);
        }
        if (_tmpCompleteItemListCollection == null) {
          _tmpCompleteItemListCollection = new ArrayList<CompleteItem>();
        }
        _item = new CompleteSection();
        _item.setSection(_tmpSection);
        _item.setCompleteParagrapheList(_tmpCompleteParagraphListCollection);
        _item.setCompleteItemList(_tmpCompleteItemListCollection);
        _result.add(_item);
      }
      // Result order is that of the cursor; the list is empty when nothing matches.
      return _result;
    } finally {
      // Closing the cursor and then releasing the statement in finally returns the pooled
      // statement on every path.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Gets complete section by id.
   *
   * @param idSection the id section
   * @return the complete section by id
   */
  @Override
  public LiveData<CompleteSection> getCompleteSectionById(int idSection) {
    // LIMIT 1 caps the result at one row, so at most one CompleteSection is emitted per run.
    final String _sql = "SELECT * FROM section WHERE id = ? LIMIT 1";
    // The statement is bound once here and reused by every re-run of the callable below; it is
    // released only in the callable's finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // idSection is fixed at call time; observing another section takes a new call and a new
    // LiveData.
    _statement.bindLong(_argIndex, idSection);
    // The LiveData re-runs the callable whenever any of these eight tables changes, covering every
    // table the relation helpers read. The true flag makes Room run the callable on its
    // transaction executor; the callable opens the transaction itself.
    return __db.getInvalidationTracker().createLiveData(new String[]{"asset","style","intra_ref","cross_ref","content","item","paragraph","section"}, true, new Callable<CompleteSection>() {
      @Override
      public CompleteSection call() throws Exception {
        // The transaction keeps the section row and every relation query reading one consistent
        // state of the tables.
        __db.beginTransaction();
        try {
          // Same copying query as in the blocking variants, needed for the two passes over the
          // rows.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter");
            final int _cursorIndexOfParent = CursorUtil.getColumnIndexOrThrow(_cursor, "parent");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfSectionRef = CursorUtil.getColumnIndexOrThrow(_cursor, "section_ref");
            final int _cursorIndexOfOrderValue = CursorUtil.getColumnIndexOrThrow(_cursor, "order_value");
            final int _cursorIndexOfFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
            final int _cursorIndexOfAnnotation = CursorUtil.getColumnIndexOrThrow(_cursor, "annotation");
            final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_type");
            final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
            final int _cursorIndexOfStyleType = CursorUtil.getColumnIndexOrThrow(_cursor, "style_type");
            // The relation maps are rebuilt on each run, so each emission reflects the current
            // tables.
            final LongSparseArray<ArrayList<CompleteParagraphe>> _collectionCompleteParagraphList = new LongSparseArray<ArrayList<CompleteParagraphe>>();
            final LongSparseArray<ArrayList<CompleteItem>> _collectionCompleteItemList = new LongSparseArray<ArrayList<CompleteItem>>();
            // With LIMIT 1 this loop registers at most one id.
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _key = _cursor.getLong(_cursorIndexOfId);
                ArrayList<CompleteParagraphe> _tmpRelation = _collectionCompleteParagraphList.get(_key);
                if (_tmpRelation == null) {
                  _tmpRelation = new ArrayList<CompleteParagraphe>();
                  _collectionCompleteParagraphList.put(_key, _tmpRelation);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _key_1 = _cursor.getLong(_cursorIndexOfId);
                ArrayList<CompleteItem> _tmpRelation_1 = _collectionCompleteItemList.get(_key_1);
                if (_tmpRelation_1 == null) {
                  _tmpRelation_1 = new ArrayList<CompleteItem>();
                  _collectionCompleteItemList.put(_key_1, _tmpRelation_1);
                }
              }
            }
            // The cursor is reset after the key pass, before the helpers run their own queries.
            _cursor.moveToPosition(-1);
            // Children are fetched inside the same transaction opened above, so they match the
            // section row just read.
            __fetchRelationshipparagraphAscomGarvirioDatabaseParagraphRoomEntity(_collectionCompleteParagraphList);
            __fetchRelationshipitemAscomGarvirioDatabaseItemRoomEntity_1(_collectionCompleteItemList);
            final CompleteSection _result;
            // No section has this id when the cursor is empty; the LiveData then emits null, so
            // observers must handle a null value.
            if(_cursor.moveToFirst()) {
              final CompleteSection _item;
              final SectionRoomEntity _tmpSection;
              // The entity is null only if all eleven columns are NULL.
              if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfChapter) && _cursor.isNull(_cursorIndexOfParent) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfSectionRef) && _cursor.isNull(_cursorIndexOfOrderValue) && _cursor.isNull(_cursorIndexOfFilename) && _cursor.isNull(_cursorIndexOfAnnotation) && _cursor.isNull(_cursorIndexOfSubType) && _cursor.isNull(_cursorIndexOfCover) && _cursor.isNull(_cursorIndexOfStyleType))) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final int _tmpChapter;
                _tmpChapter = _cursor.getInt(_cursorIndexOfChapter);
                final int _tmpParent;
                _tmpParent = _cursor.getInt(_cursorIndexOfParent);
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                final String _tmpSectionRef;
                _tmpSectionRef = _cursor.getString(_cursorIndexOfSectionRef);
                final int _tmpOrderValue;
                _tmpOrderValue = _cursor.getInt(_cursorIndexOfOrderValue);
                final String _tmpFilename;
                _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
                final String _tmpAnnotation;
                _tmpAnnotation = _cursor.getString(_cursorIndexOfAnnotation);
                final int _tmpSubType;
                _tmpSubType = _cursor.getInt(_cursorIndexOfSubType);
                final String _tmpCover;
                _tmpCover = _cursor.getString(_cursorIndexOfCover);
                final String _tmpStyleType;
                _tmpStyleType = _cursor.getString(_cursorIndexOfStyleType);
                _tmpSection = new SectionRoomEntity(_tmpId,_tmpChapter,_tmpParent,_tmpTitle,_tmpSectionRef,_tmpOrderValue,_tmpFilename,_tmpAnnotation,_tmpSubType,_tmpCover,_tmpStyleType);
              }  else  {
                _tmpSection = null;
              }
              // Both relation lists fall back to empty ones when the id is missing.
              ArrayList<CompleteParagraphe> _tmpCompleteParagraphListCollection = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                _tmpCompleteParagraphListCollection = _collectionCompleteParagraphList.get(_tmpKey);
              }
              if (_tmpCompleteParagraphListCollection == null) {
                _tmpCompleteParagraphListCollection = new ArrayList<CompleteParagraphe>();
              }
              ArrayList<CompleteItem> _tmpCompleteItemListCollection = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                _tmpCompleteItemListCollection = _collectionCompleteItemList.get(_tmpKey_1);
              }
              if (_tmpCompleteItemListCollection == null) {
                _tmpCompleteItemListCollection = new ArrayList<CompleteItem>();
              }
              _item = new CompleteSection();
              _item.setSection(_tmpSection);
              _item.setCompleteParagrapheList(_tmpCompleteParagraphListCollection);
              _item.setCompleteItemList(_tmpCompleteItemListCollection);
              _result = _item;
            } else {
              _result = null;
            }
            // Marked successful just before returning, so endTransaction in the outer finally
            // commits; if anything throws first, the transaction ends unmarked and is rolled back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed on every path. The statement is not released here because the
            // LiveData may run this callable again.
            _cursor.close();
          }
        } finally {
          // Always ends the transaction, whether the run succeeded or threw.
          __db.endTransaction();
        }
      }

      // Returns the shared statement to Room's pool only when the callable is garbage collected,
      // because each invalidation re-runs it with the same bound argument.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Gets sections and paragraphs by type.
   *
   * @return sections list
   */
  @Override
  public LiveData<List<CompleteSection>> getSectionByType(final int testType) {
    // Sections of the given sub type, sorted ascending by order_value; the testType parameter is
    // the value compared with sub_type.
    final String _sql = "SELECT * FROM section WHERE sub_type = ? ORDER BY order_value";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound once; every re-run of the LiveData uses this same sub type.
    _statement.bindLong(_argIndex, testType);
    // The observed tables match those of getCompleteSectionById, so any change to a section or to
    // any child table re-emits the whole list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"asset","style","intra_ref","cross_ref","content","item","paragraph","section"}, true, new Callable<List<CompleteSection>>() {
      @Override
      public List<CompleteSection> call() throws Exception {
        // The transaction spans the section query and all the relation queries of one run.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter");
            final int _cursorIndexOfParent = CursorUtil.getColumnIndexOrThrow(_cursor, "parent");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfSectionRef = CursorUtil.getColumnIndexOrThrow(_cursor, "section_ref");
            final int _cursorIndexOfOrderValue = CursorUtil.getColumnIndexOrThrow(_cursor, "order_value");
            final int _cursorIndexOfFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
            final int _cursorIndexOfAnnotation = CursorUtil.getColumnIndexOrThrow(_cursor, "annotation");
            final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_type");
            final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
            final int _cursorIndexOfStyleType = CursorUtil.getColumnIndexOrThrow(_cursor, "style_type");
            // Fresh maps on each run; nothing carries over between emissions.
            final LongSparseArray<ArrayList<CompleteParagraphe>> _collectionCompleteParagraphList = new LongSparseArray<ArrayList<CompleteParagraphe>>();
            final LongSparseArray<ArrayList<CompleteItem>> _collectionCompleteItemList = new LongSparseArray<ArrayList<CompleteItem>>();
            // Registers every non-null section id in both maps.
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _key = _cursor.getLong(_cursorIndexOfId);
                ArrayList<CompleteParagraphe> _tmpRelation = _collectionCompleteParagraphList.get(_key);
                if (_tmpRelation == null) {
                  _tmpRelation = new ArrayList<CompleteParagraphe>();
                  _collectionCompleteParagraphList.put(_key, _tmpRelation);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _key_1 = _cursor.getLong(_cursorIndexOfId);
                ArrayList<CompleteItem> _tmpRelation_1 = _collectionCompleteItemList.get(_key_1);
                if (_tmpRelation_1 == null) {
                  _tmpRelation_1 = new ArrayList<CompleteItem>();
                  _collectionCompleteItemList.put(_key_1, _tmpRelation_1);
                }
              }
            }
            // Rewind before the helpers run and the assembly pass begins.
            _cursor.moveToPosition(-1);
            // The helpers issue one query per relation level for each batch of up to 999 ids, not
            // one query per section.
            __fetchRelationshipparagraphAscomGarvirioDatabaseParagraphRoomEntity(_collectionCompleteParagraphList);
            __fetchRelationshipitemAscomGarvirioDatabaseItemRoomEntity_1(_collectionCompleteItemList);
            // Presized to the number of sections returned.
            final List<CompleteSection> _result = new ArrayList<CompleteSection>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final CompleteSection _item;
              final SectionRoomEntity _tmpSection;
              // This all-NULL check decides whether a SectionRoomEntity exists for the row.
              if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfChapter) && _cursor.isNull(_cursorIndexOfParent) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfSectionRef) && _cursor.isNull(_cursorIndexOfOrderValue) && _cursor.isNull(_cursorIndexOfFilename) && _cursor.isNull(_cursorIndexOfAnnotation) && _cursor.isNull(_cursorIndexOfSubType) && _cursor.isNull(_cursorIndexOfCover) && _cursor.isNull(_cursorIndexOfStyleType))) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final int _tmpChapter;
                _tmpChapter = _cursor.getInt(_cursorIndexOfChapter);
                final int _tmpParent;
                _tmpParent = _cursor.getInt(_cursorIndexOfParent);
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                final String _tmpSectionRef;
                _tmpSectionRef = _cursor.getString(_cursorIndexOfSectionRef);
                final int _tmpOrderValue;
                _tmpOrderValue = _cursor.getInt(_cursorIndexOfOrderValue);
                final String _tmpFilename;
                _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
                final String _tmpAnnotation;
                _tmpAnnotation = _cursor.getString(_cursorIndexOfAnnotation);
                final int _tmpSubType;
                _tmpSubType = _cursor.getInt(_cursorIndexOfSubType);
                final String _tmpCover;
                _tmpCover = _cursor.getString(_cursorIndexOfCover);
                final String _tmpStyleType;
                _tmpStyleType = _cursor.getString(_cursorIndexOfStyleType);
                _tmpSection = new SectionRoomEntity(_tmpId,_tmpChapter,_tmpParent,_tmpTitle,_tmpSectionRef,_tmpOrderValue,_tmpFilename,_tmpAnnotation,_tmpSubType,_tmpCover,_tmpStyleType);
              }  else  {
                _tmpSection = null;
              }
              // Lists are never null, as in the other tree methods.
              ArrayList<CompleteParagraphe> _tmpCompleteParagraphListCollection = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                _tmpCompleteParagraphListCollection = _collectionCompleteParagraphList.get(_tmpKey);
              }
              if (_tmpCompleteParagraphListCollection == null) {
                _tmpCompleteParagraphListCollection = new ArrayList<CompleteParagraphe>();
              }
              ArrayList<CompleteItem> _tmpCompleteItemListCollection = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                _tmpCompleteItemListCollection = _collectionCompleteItemList.get(_tmpKey_1);
              }
              if (_tmpCompleteItemListCollection == null) {
                _tmpCompleteItemListCollection = new ArrayList<CompleteItem>();
              }
              _item = new CompleteSection();
              _item.setSection(_tmpSection);
              _item.setCompleteParagrapheList(_tmpCompleteParagraphListCollection);
              _item.setCompleteItemList(_tmpCompleteItemListCollection);
              _result.add(_item);
            }
            // Commit point: the list is returned only after the transaction is marked successful.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed after each run; the statement stays for later runs.
            _cursor.close();
          }
        } finally {
          // Ends the transaction even on failure, rolling back when it was not marked successful.
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // Releases the statement back to the pool when the callable is collected.
        _statement.release();
      }
    });
  }

  /**
   * Gets section by id
   *
   * @param idSection to match
   * @return the section by id
   */
  @Override
  public CompleteSection getSectionById(int idSection) {
    // Single-section lookup returned directly, with the same relation tree as the LiveData
    // variant.
    final String _sql = "SELECT * FROM section WHERE id = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idSection);
    // Blocking-call guard, checked before the transaction is opened.
    __db.assertNotSuspendingTransaction();
    // Unlike the list methods above, this method wraps the section query and all of its relation
    // queries in one transaction.
    __db.beginTransaction();
    try {
      // Copy-capable cursor, because it is walked in two passes.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter");
        final int _cursorIndexOfParent = CursorUtil.getColumnIndexOrThrow(_cursor, "parent");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
        final int _cursorIndexOfSectionRef = CursorUtil.getColumnIndexOrThrow(_cursor, "section_ref");
        final int _cursorIndexOfOrderValue = CursorUtil.getColumnIndexOrThrow(_cursor, "order_value");
        final int _cursorIndexOfFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
        final int _cursorIndexOfAnnotation = CursorUtil.getColumnIndexOrThrow(_cursor, "annotation");
        final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_type");
        final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
        final int _cursorIndexOfStyleType = CursorUtil.getColumnIndexOrThrow(_cursor, "style_type");
        final LongSparseArray<ArrayList<CompleteParagraphe>> _collectionCompleteParagraphList = new LongSparseArray<ArrayList<CompleteParagraphe>>();
        final LongSparseArray<ArrayList<CompleteItem>> _collectionCompleteItemList = new LongSparseArray<ArrayList<CompleteItem>>();
        // With LIMIT 1 at most one id is registered.
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _key = _cursor.getLong(_cursorIndexOfId);
            ArrayList<CompleteParagraphe> _tmpRelation = _collectionCompleteParagraphList.get(_key);
            if (_tmpRelation == null) {
              _tmpRelation = new ArrayList<CompleteParagraphe>();
              _collectionCompleteParagraphList.put(_key, _tmpRelation);
            }
          }
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _key_1 = _cursor.getLong(_cursorIndexOfId);
            ArrayList<CompleteItem> _tmpRelation_1 = _collectionCompleteItemList.get(_key_1);
            if (_tmpRelation_1 == null) {
              _tmpRelation_1 = new ArrayList<CompleteItem>();
              _collectionCompleteItemList.put(_key_1, _tmpRelation_1);
            }
          }
        }
        // Cursor reset before the helpers query the child tables.
        _cursor.moveToPosition(-1);
        // Fetches paragraphs and then items for the one section, inside the open transaction.
        __fetchRelationshipparagraphAscomGarvirioDatabaseParagraphRoomEntity(_collectionCompleteParagraphList);
        __fetchRelationshipitemAscomGarvirioDatabaseItemRoomEntity_1(_collectionCompleteItemList);
        final CompleteSection _result;
        // The result is null when no row matches the id.
        if(_cursor.moveToFirst()) {
          final CompleteSection _item;
          final SectionRoomEntity _tmpSection;
          // The entity is built unless every column is NULL.
          if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfChapter) && _cursor.isNull(_cursorIndexOfParent) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfSectionRef) && _cursor.isNull(_cursorIndexOfOrderValue) && _cursor.isNull(_cursorIndexOfFilename) && _cursor.isNull(_cursorIndexOfAnnotation) && _cursor.isNull(_cursorIndexOfSubType) && _cursor.isNull(_cursorIndexOfCover) && _cursor.isNull(_cursorIndexOfStyleType))) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpChapter;
            _tmpChapter = _cursor.getInt(_cursorIndexOfChapter);
            final int _tmpParent;
            _tmpParent = _cursor.getInt(_cursorIndexOfParent);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpSectionRef;
            _tmpSectionRef = _cursor.getString(_cursorIndexOfSectionRef);
            final int _tmpOrderValue;
            _tmpOrderValue = _cursor.getInt(_cursorIndexOfOrderValue);
            final String _tmpFilename;
            _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
            final String _tmpAnnotation;
            _tmpAnnotation = _cursor.getString(_cursorIndexOfAnnotation);
            final int _tmpSubType;
            _tmpSubType = _cursor.getInt(_cursorIndexOfSubType);
            final String _tmpCover;
            _tmpCover = _cursor.getString(_cursorIndexOfCover);
            final String _tmpStyleType;
            _tmpStyleType = _cursor.getString(_cursorIndexOfStyleType);
            _tmpSection = new SectionRoomEntity(_tmpId,_tmpChapter,_tmpParent,_tmpTitle,_tmpSectionRef,_tmpOrderValue,_tmpFilename,_tmpAnnotation,_tmpSubType,_tmpCover,_tmpStyleType);
          }  else  {
            _tmpSection = null;
          }
          // Empty-list fallback when the id is missing.
          ArrayList<CompleteParagraphe> _tmpCompleteParagraphListCollection = null;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
            _tmpCompleteParagraphListCollection = _collectionCompleteParagraphList.get(_tmpKey);
          }
          if (_tmpCompleteParagraphListCollection == null) {
            _tmpCompleteParagraphListCollection = new ArrayList<CompleteParagraphe>();
          }
          ArrayList<CompleteItem> _tmpCompleteItemListCollection = null;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
            _tmpCompleteItemListCollection = _collectionCompleteItemList.get(_tmpKey_1);
          }
          if (_tmpCompleteItemListCollection == null) {
            _tmpCompleteItemListCollection = new ArrayList<CompleteItem>();
          }
          _item = new CompleteSection();
          _item.setSection(_tmpSection);
          _item.setCompleteParagrapheList(_tmpCompleteParagraphListCollection);
          _item.setCompleteItemList(_tmpCompleteItemListCollection);
          _result = _item;
        } else {
          _result = null;
        }
        // Marked successful before the section is returned.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // The statement is released here because it is used only once, unlike in the LiveData
        // version.
        _statement.release();
      }
    } finally {
      // Ends the transaction on every path; without setTransactionSuccessful it rolls back.
      __db.endTransaction();
    }
  }

  /**
   * Retrieve check list sections by title and sub type.
   *
   * @param title   the title
   * @param subType the sub type
   * @return the single
   */
  @Override
  public Single<List<MinimumSection>> retrieveCheckListSectionsByTitleAndSubType(String title,
      int subType) {
    // Only top-level sections, those with parent 0, of the given sub type whose title starts with
    // the given text. For the title "Ch" the pattern becomes 'Ch%' and matches "Chapter"; a % or _
    // inside title also acts as a LIKE wildcard.
    final String _sql = "SELECT id, title, sub_type from section where parent = 0 AND sub_type = ? AND title LIKE ?  || '%'";
    // Two slots: sub_type first, then the title pattern, following the placeholder order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, subType);
    _argIndex = 2;
    // A null title binds NULL. NULL || '%' is NULL, and LIKE NULL is never true, so the Single
    // then emits an empty list.
    if (title == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, title);
    }
    // The query runs when the Single is subscribed, not when this method returns; each
    // subscription re-runs it with the same bound arguments.
    return RxRoom.createSingle(new Callable<List<MinimumSection>>() {
      @Override
      public List<MinimumSection> call() throws Exception {
        // false because a single forward pass reads the rows, so no copy is needed. No transaction
        // is opened, since no relation queries follow.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Only the three selected columns are resolved; a missing one throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_type");
          // One MinimumSection per row, presized to the row count.
          final List<MinimumSection> _result = new ArrayList<MinimumSection>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MinimumSection _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final int _tmpSubType;
            _tmpSubType = _cursor.getInt(_cursorIndexOfSubType);
            // Positional constructor taking id, title and sub type, in that order.
            _item = new MinimumSection(_tmpId,_tmpTitle,_tmpSubType);
            _result.add(_item);
          }
          // Empty list when nothing matches, never null.
          return _result;
        } finally {
          // The cursor is closed after each run; the statement lives on for later subscriptions.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when the callable is collected, because every
        // subscription reuses it as bound.
        _statement.release();
      }
    });
  }

  /**
   * Retrieve nested list sections by title and sub type.
   *
   * @param title        the title
   * @param subType      the sub type
   * @param checkListPos the check list pos
   * @return the single
   */
  @Override
  public Single<List<MinimumSection>> retrieveNestedListSectionsByTitleAndSubType(String title,
      int subType, int checkListPos) {
    // Same prefix title search as the check-list query, but under a given parent instead of parent
    // 0.
    final String _sql = "SELECT id, title, sub_type from section where parent = ? AND sub_type = ? AND title LIKE ?  || '%'";
    // Three slots: parent, sub type and title.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // checkListPos is bound as the parent id in slot 1, then subType in slot 2 and title in slot
    // 3. The bindings follow the placeholder order in the SQL, not the order of the method's
    // parameters.
    _statement.bindLong(_argIndex, checkListPos);
    _argIndex = 2;
    _statement.bindLong(_argIndex, subType);
    _argIndex = 3;
    // A null title gives an empty result, because NULL || '%' yields NULL.
    if (title == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, title);
    }
    // Deferred: the query runs only on subscription, once per subscriber.
    return RxRoom.createSingle(new Callable<List<MinimumSection>>() {
      @Override
      public List<MinimumSection> call() throws Exception {
        // Single-pass read, so no copy is needed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_type");
          // Result list presized to the row count.
          final List<MinimumSection> _result = new ArrayList<MinimumSection>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MinimumSection _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final int _tmpSubType;
            _tmpSubType = _cursor.getInt(_cursorIndexOfSubType);
            _item = new MinimumSection(_tmpId,_tmpTitle,_tmpSubType);
            _result.add(_item);
          }
          // Empty list when nothing matches.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is returned when the callable is collected.
        _statement.release();
      }
    });
  }

  /**
   * Get section Id by title
   *
   * @param sectionName title of section
   * @return Id of section
   */
  @Override
  public int getSectionIdByTitle(String sectionName) {
    // Exact title match. If several sections share a title, the first row SQLite yields decides
    // the result.
    final String _sql = "SELECT id from section where title = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL, and title = NULL is never true, so a null name always yields 0.
    if (sectionName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sectionName);
    }
    // Guard against calls from a suspending-transaction context.
    __db.assertNotSuspendingTransaction();
    // false: the cursor is read at most once, at its first row.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // Reads column 0 because id is the only selected column; 0 is returned when no title
      // matches.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // Closes the cursor and returns the statement to the pool on every path.
      _cursor.close();
      _statement.release();
    }
  }

  // Appends AssetRoomEntity rows to the lists in _map whose key equals the asset's content column.
  // The keys are content ids supplied by the two content helpers. The lists are filled in place,
  // so the method returns nothing.
  private void __fetchRelationshipassetAscomGarvirioDatabaseAssetRoomEntity(
      final LongSparseArray<ArrayList<AssetRoomEntity>> _map) {
    // No keys means nothing to query; the early return also avoids building an empty IN () clause.
    if (_map.isEmpty()) {
      return;
    }
    // Check if the size is too big, if so divide;
    if(_map.size() > 999) {
      // Splits the keys into batches of 999, a default SQLite cap on bound parameters per
      // statement. For example, 2,500 keys become recursive calls with 999, 999 and 502 keys. The
      // inner maps hold the same list objects as _map, so rows appended during the recursive calls
      // land in the caller's lists.
      LongSparseArray<ArrayList<AssetRoomEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<AssetRoomEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
          // Copies the key and value by index; the value is the caller's list, not a copy of it.
          _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
          _mapIndex++;
          _tmpIndex++;
          // A full batch is queried at once, and a new map starts the next batch.
          if (_tmpIndex == 999) {
            __fetchRelationshipassetAscomGarvirioDatabaseAssetRoomEntity(_tmpInnerMap);
            _tmpInnerMap = new LongSparseArray<ArrayList<AssetRoomEntity>>(999);
            _tmpIndex = 0;
          }
      }
      // Flushes the last, partial batch; skipped when the key count is an exact multiple of 999.
      if(_tmpIndex > 0) {
        __fetchRelationshipassetAscomGarvirioDatabaseAssetRoomEntity(_tmpInnerMap);
      }
      // All work was done by the recursive calls, so the single-query path below must not run.
      return;
    }
    // Builds WHERE content IN (?,?,...) with one placeholder per key: 3 keys produce IN (?,?,?).
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`cross_ref`,`glossary_text`,`content`,`asset_ref`,`title`,`caption`,`source`,`link` FROM `asset` WHERE `content` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the number of keys; there are no other parameters.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize + 0);
    int _argIndex = 1;
    // Keys are bound in the map's index order to slots 1 through n, each key once.
    for (int i=0; i<_map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // false: one pass with no nested queries, so no copy is needed.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the content column is absent, rows cannot be matched to keys and every list stays
      // empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "content");
      if (_itemKeyIndex == -1) {
        return;
      }
      // The other columns use getColumnIndex, which gives -1 for an absent column; such fields
      // fall back to 0 for ints and null for strings below.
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
        // Assets with NULL content belong to no key and are skipped.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Rows whose content is not among the requested keys get null here and are ignored.
        final ArrayList<AssetRoomEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final AssetRoomEntity _item1;
          final int _tmpId;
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
          // Positional arguments: id, cross ref, glossary text, content, asset ref, title,
          // caption, source and link.
          _item1 = new AssetRoomEntity(_tmpId,_tmpCrossRef,_tmpGlossaryText,_tmpContent,_tmpAssetRef,_tmpTitle,_tmpCaption,_tmpSource,_tmpLink);
          // Appends to the shared list. The query has no ORDER BY, so assets keep SQLite's row
          // order.
          _tmpRelation.add(_item1);
        }
      }
    } finally {
      // The cursor is closed on every exit, including the early return when the content column is
      // missing.
      _cursor.close();
    }
  }

  // Same scheme as the asset helper for the style table: each style is attached to the list keyed
  // by its content column.
  private void __fetchRelationshipstyleAscomGarvirioDatabaseStyleRoomEntity(
      final LongSparseArray<ArrayList<StyleRoomEntity>> _map) {
    // Empty key set: nothing to fetch.
    if (_map.isEmpty()) {
      return;
    }
    // Check if the size is too big, if so divide;
    if(_map.size() > 999) {
      // Key sets over 999 are split into batches of 999, each handled by a recursive call that
      // shares the caller's lists.
      LongSparseArray<ArrayList<StyleRoomEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<StyleRoomEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
          _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
          _mapIndex++;
          _tmpIndex++;
          if (_tmpIndex == 999) {
            __fetchRelationshipstyleAscomGarvirioDatabaseStyleRoomEntity(_tmpInnerMap);
            _tmpInnerMap = new LongSparseArray<ArrayList<StyleRoomEntity>>(999);
            _tmpIndex = 0;
          }
      }
      // Last, partial batch.
      if(_tmpIndex > 0) {
        __fetchRelationshipstyleAscomGarvirioDatabaseStyleRoomEntity(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Five style columns, filtered by the content ids in the key set.
    _stringBuilder.append("SELECT `id`,`glossary_text`,`content`,`style_type`,`html_content` FROM `style` WHERE `content` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize + 0);
    int _argIndex = 1;
    // Binding order mirrors the placeholders: the key at index i goes to slot i+1.
    for (int i=0; i<_map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Without a content column no style can be matched, so the method leaves the lists empty.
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
        // A style with NULL content is attached to nothing and skipped.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Only the requested keys receive styles.
        final ArrayList<StyleRoomEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final StyleRoomEntity _item1;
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
          if (_cursorIndexOfStyleType == -1) {
            _tmpStyleType = null;
          } else {
            _tmpStyleType = _cursor.getString(_cursorIndexOfStyleType);
          }
          final String _tmpHtmlContent;
          if (_cursorIndexOfHtmlContent == -1) {
            _tmpHtmlContent = null;
          } else {
            _tmpHtmlContent = _cursor.getString(_cursorIndexOfHtmlContent);
          }
          // Arguments follow the StyleRoomEntity constructor order: id, glossary text, content,
          // style type and html content.
          _item1 = new StyleRoomEntity(_tmpId,_tmpGlossaryText,_tmpContent,_tmpStyleType,_tmpHtmlContent);
          _tmpRelation.add(_item1);
        }
      }
    } finally {
      // The cursor is closed on all paths.
      _cursor.close();
    }
  }

  // Attaches intra_ref rows to lists keyed by content id, matching on the intra_ref.content
  // column.
  private void __fetchRelationshipintra_refAscomGarvirioDatabaseIntraRefRoomEntity(
      final LongSparseArray<ArrayList<IntraRefRoomEntity>> _map) {
    // Returns at once for an empty key set.
    if (_map.isEmpty()) {
      return;
    }
    // Check if the size is too big, if so divide;
    if(_map.size() > 999) {
      // Key sets above 999 go out in batches through recursion; for example, 1,000 keys produce
      // batches of 999 and 1.
      LongSparseArray<ArrayList<IntraRefRoomEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<IntraRefRoomEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
          _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
          _mapIndex++;
          _tmpIndex++;
          if (_tmpIndex == 999) {
            __fetchRelationshipintra_refAscomGarvirioDatabaseIntraRefRoomEntity(_tmpInnerMap);
            _tmpInnerMap = new LongSparseArray<ArrayList<IntraRefRoomEntity>>(999);
            _tmpIndex = 0;
          }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipintra_refAscomGarvirioDatabaseIntraRefRoomEntity(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects six intra_ref columns for rows whose content is in the key set.
    _stringBuilder.append("SELECT `id`,`glossary_text`,`content`,`chapter_ref`,`intra_ref_id`,`para_id` FROM `intra_ref` WHERE `content` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize + 0);
    int _argIndex = 1;
    for (int i=0; i<_map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Match column; if it is absent, nothing is attached.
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
        // Rows with NULL content are skipped.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<IntraRefRoomEntity> _tmpRelation = _map.get(_tmpKey);
        // Content ids that were not requested are ignored.
        if (_tmpRelation != null) {
          final IntraRefRoomEntity _item1;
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
          // Constructor order: id, glossary text, content, chapter ref, intra ref id and para id.
          _item1 = new IntraRefRoomEntity(_tmpId,_tmpGlossaryText,_tmpContent,_tmpChapterRef,_tmpIntraRefId,_tmpParaId);
          _tmpRelation.add(_item1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Attaches cross_ref rows to lists keyed by content id via cross_ref.content, with the same
  // empty-check, batching, binding and matching steps as the other leaf helpers.
  private void __fetchRelationshipcross_refAscomGarvirioDatabaseCrossRefRoomEntity(
      final LongSparseArray<ArrayList<CrossRefRoomEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Check if the size is too big, if so divide;
    if(_map.size() > 999) {
      // Batching for more than 999 keys.
      LongSparseArray<ArrayList<CrossRefRoomEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<CrossRefRoomEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
          _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
          _mapIndex++;
          _tmpIndex++;
          if (_tmpIndex == 999) {
            __fetchRelationshipcross_refAscomGarvirioDatabaseCrossRefRoomEntity(_tmpInnerMap);
            _tmpInnerMap = new LongSparseArray<ArrayList<CrossRefRoomEntity>>(999);
            _tmpIndex = 0;
          }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipcross_refAscomGarvirioDatabaseCrossRefRoomEntity(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Four columns are selected; section_ref is read as a string.
    _stringBuilder.append("SELECT `id`,`glossary_text`,`content`,`section_ref` FROM `cross_ref` WHERE `content` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize + 0);
    int _argIndex = 1;
    for (int i=0; i<_map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Without a content column no cross ref can be matched.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "content");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfGlossaryText = CursorUtil.getColumnIndex(_cursor, "glossary_text");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndex(_cursor, "content");
      final int _cursorIndexOfSectionRef = CursorUtil.getColumnIndex(_cursor, "section_ref");
      while(_cursor.moveToNext()) {
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Lookup by content id; ids that were not requested yield null and are skipped.
        final ArrayList<CrossRefRoomEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final CrossRefRoomEntity _item1;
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
          if (_cursorIndexOfSectionRef == -1) {
            _tmpSectionRef = null;
          } else {
            _tmpSectionRef = _cursor.getString(_cursorIndexOfSectionRef);
          }
          // id, glossary text, content and section ref, in constructor order.
          _item1 = new CrossRefRoomEntity(_tmpId,_tmpGlossaryText,_tmpContent,_tmpSectionRef);
          _tmpRelation.add(_item1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Builds CompleteContent objects for contents whose paragraph column matches the keys, which are
  // paragraph ids from the paragraph helper. It then fills each content's asset, style, intra ref
  // and cross ref lists by calling the four leaf helpers with content ids.
  private void __fetchRelationshipcontentAscomGarvirioDatabaseContentRoomEntity(
      final LongSparseArray<ArrayList<CompleteContent>> _map) {
    // An empty key set returns without querying.
    if (_map.isEmpty()) {
      return;
    }
    // Check if the size is too big, if so divide;
    if(_map.size() > 999) {
      // Batches of 999 paragraph ids, each batch recursing through this same method.
      LongSparseArray<ArrayList<CompleteContent>> _tmpInnerMap = new LongSparseArray<ArrayList<CompleteContent>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
          _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
          _mapIndex++;
          _tmpIndex++;
          if (_tmpIndex == 999) {
            __fetchRelationshipcontentAscomGarvirioDatabaseContentRoomEntity(_tmpInnerMap);
            _tmpInnerMap = new LongSparseArray<ArrayList<CompleteContent>>(999);
            _tmpIndex = 0;
          }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipcontentAscomGarvirioDatabaseContentRoomEntity(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Contents are selected by paragraph; the item-keyed twin below selects by item instead.
    _stringBuilder.append("SELECT `id`,`paragraph`,`item`,`text`,`text_order` FROM `content` WHERE `paragraph` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize + 0);
    int _argIndex = 1;
    for (int i=0; i<_map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // true here, unlike the leaf helpers, because this cursor is walked twice with the leaf
    // queries run in between.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // paragraph is the match column; without it no content can be attached to a paragraph.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "paragraph");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfParagraph = CursorUtil.getColumnIndex(_cursor, "paragraph");
      final int _cursorIndexOfItem = CursorUtil.getColumnIndex(_cursor, "item");
      final int _cursorIndexOfText = CursorUtil.getColumnIndex(_cursor, "text");
      final int _cursorIndexOfTextOrder = CursorUtil.getColumnIndex(_cursor, "text_order");
      // Four maps keyed by content id, one per leaf relation, each filled in place by its helper.
      final LongSparseArray<ArrayList<AssetRoomEntity>> _collectionAssetList = new LongSparseArray<ArrayList<AssetRoomEntity>>();
      final LongSparseArray<ArrayList<StyleRoomEntity>> _collectionStyleList = new LongSparseArray<ArrayList<StyleRoomEntity>>();
      final LongSparseArray<ArrayList<IntraRefRoomEntity>> _collectionIntraRefList = new LongSparseArray<ArrayList<IntraRefRoomEntity>>();
      final LongSparseArray<ArrayList<CrossRefRoomEntity>> _collectionCrossRefList = new LongSparseArray<ArrayList<CrossRefRoomEntity>>();
      // First pass registers each non-null content id in all four maps so the leaf helpers know
      // which ids to query.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _key = _cursor.getLong(_cursorIndexOfId);
          ArrayList<AssetRoomEntity> _tmpRelation = _collectionAssetList.get(_key);
          if (_tmpRelation == null) {
            _tmpRelation = new ArrayList<AssetRoomEntity>();
            _collectionAssetList.put(_key, _tmpRelation);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _key_1 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<StyleRoomEntity> _tmpRelation_1 = _collectionStyleList.get(_key_1);
          if (_tmpRelation_1 == null) {
            _tmpRelation_1 = new ArrayList<StyleRoomEntity>();
            _collectionStyleList.put(_key_1, _tmpRelation_1);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _key_2 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<IntraRefRoomEntity> _tmpRelation_2 = _collectionIntraRefList.get(_key_2);
          if (_tmpRelation_2 == null) {
            _tmpRelation_2 = new ArrayList<IntraRefRoomEntity>();
            _collectionIntraRefList.put(_key_2, _tmpRelation_2);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _key_3 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<CrossRefRoomEntity> _tmpRelation_3 = _collectionCrossRefList.get(_key_3);
          if (_tmpRelation_3 == null) {
            _tmpRelation_3 = new ArrayList<CrossRefRoomEntity>();
            _collectionCrossRefList.put(_key_3, _tmpRelation_3);
          }
        }
      }
      // Rewinds for the assembly pass once the keys are gathered.
      _cursor.moveToPosition(-1);
      // Leaf relations are fetched before assembly; each helper issues its own query per batch of
      // content ids.
      __fetchRelationshipassetAscomGarvirioDatabaseAssetRoomEntity(_collectionAssetList);
      __fetchRelationshipstyleAscomGarvirioDatabaseStyleRoomEntity(_collectionStyleList);
      __fetchRelationshipintra_refAscomGarvirioDatabaseIntraRefRoomEntity(_collectionIntraRefList);
      __fetchRelationshipcross_refAscomGarvirioDatabaseCrossRefRoomEntity(_collectionCrossRefList);
      // The second pass turns each row into a CompleteContent appended to its paragraph's list.
      while(_cursor.moveToNext()) {
        // A NULL paragraph belongs to no key.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<CompleteContent> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final CompleteContent _item1;
          final ContentRoomEntity _tmpContent;
          // The entity is null only if every one of the five columns is absent or NULL; otherwise
          // it is built, with absent columns defaulting to 0 or null.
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
            // Constructor order: id, paragraph, item, text and text order.
            _tmpContent = new ContentRoomEntity(_tmpId,_tmpParagraph,_tmpItem,_tmpText,_tmpTextOrder);
          }  else  {
            _tmpContent = null;
          }
          // Leaf lists are looked up by content id, with empty lists substituted when missing, so
          // none of the four lists is null.
          ArrayList<AssetRoomEntity> _tmpAssetListCollection = null;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
            _tmpAssetListCollection = _collectionAssetList.get(_tmpKey_1);
          }
          if (_tmpAssetListCollection == null) {
            _tmpAssetListCollection = new ArrayList<AssetRoomEntity>();
          }
          ArrayList<StyleRoomEntity> _tmpStyleListCollection = null;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
            _tmpStyleListCollection = _collectionStyleList.get(_tmpKey_2);
          }
          if (_tmpStyleListCollection == null) {
            _tmpStyleListCollection = new ArrayList<StyleRoomEntity>();
          }
          ArrayList<IntraRefRoomEntity> _tmpIntra_refListCollection = null;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
            _tmpIntra_refListCollection = _collectionIntraRefList.get(_tmpKey_3);
          }
          if (_tmpIntra_refListCollection == null) {
            _tmpIntra_refListCollection = new ArrayList<IntraRefRoomEntity>();
          }
          ArrayList<CrossRefRoomEntity> _tmpCross_refListCollection = null;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
            _tmpCross_refListCollection = _collectionCrossRefList.get(_tmpKey_4);
          }
          if (_tmpCross_refListCollection == null) {
            _tmpCross_refListCollection = new ArrayList<CrossRefRoomEntity>();
          }
          // Assembled through setters, then appended to the paragraph's shared list. The query has
          // no ORDER BY, so the list is not sorted by text_order here.
          _item1 = new CompleteContent();
          _item1.setContent(_tmpContent);
          _item1.setAssetList(_tmpAssetListCollection);
          _item1.setStyleList(_tmpStyleListCollection);
          _item1.setIntraRefList(_tmpIntra_refListCollection);
          _item1.setCrossRefList(_tmpCross_refListCollection);
          _tmpRelation.add(_item1);
        }
      }
    } finally {
      // The cursor is closed on every path.
      _cursor.close();
    }
  }

  // Twin of the paragraph-keyed content helper, but the keys are item ids and contents are matched
  // through content.item; both item helpers call it.
  private void __fetchRelationshipcontentAscomGarvirioDatabaseContentRoomEntity_1(
      final LongSparseArray<ArrayList<CompleteContent>> _map) {
    // No item ids, so nothing to do.
    if (_map.isEmpty()) {
      return;
    }
    // Check if the size is too big, if so divide;
    if(_map.size() > 999) {
      // More than 999 item ids are split into recursive batches.
      LongSparseArray<ArrayList<CompleteContent>> _tmpInnerMap = new LongSparseArray<ArrayList<CompleteContent>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
          _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
          _mapIndex++;
          _tmpIndex++;
          if (_tmpIndex == 999) {
            __fetchRelationshipcontentAscomGarvirioDatabaseContentRoomEntity_1(_tmpInnerMap);
            _tmpInnerMap = new LongSparseArray<ArrayList<CompleteContent>>(999);
            _tmpIndex = 0;
          }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipcontentAscomGarvirioDatabaseContentRoomEntity_1(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Same five columns, filtered by item.
    _stringBuilder.append("SELECT `id`,`paragraph`,`item`,`text`,`text_order` FROM `content` WHERE `item` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize + 0);
    int _argIndex = 1;
    for (int i=0; i<_map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // Copy-capable query, since the leaf queries run between the two passes over this cursor.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // Matching is on item; the paragraph column is read only as a field value.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "item");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfParagraph = CursorUtil.getColumnIndex(_cursor, "paragraph");
      final int _cursorIndexOfItem = CursorUtil.getColumnIndex(_cursor, "item");
      final int _cursorIndexOfText = CursorUtil.getColumnIndex(_cursor, "text");
      final int _cursorIndexOfTextOrder = CursorUtil.getColumnIndex(_cursor, "text_order");
      // Leaf maps keyed by content id.
      final LongSparseArray<ArrayList<AssetRoomEntity>> _collectionAssetList = new LongSparseArray<ArrayList<AssetRoomEntity>>();
      final LongSparseArray<ArrayList<StyleRoomEntity>> _collectionStyleList = new LongSparseArray<ArrayList<StyleRoomEntity>>();
      final LongSparseArray<ArrayList<IntraRefRoomEntity>> _collectionIntraRefList = new LongSparseArray<ArrayList<IntraRefRoomEntity>>();
      final LongSparseArray<ArrayList<CrossRefRoomEntity>> _collectionCrossRefList = new LongSparseArray<ArrayList<CrossRefRoomEntity>>();
      // Collects the content ids for the leaf helpers.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _key = _cursor.getLong(_cursorIndexOfId);
          ArrayList<AssetRoomEntity> _tmpRelation = _collectionAssetList.get(_key);
          if (_tmpRelation == null) {
            _tmpRelation = new ArrayList<AssetRoomEntity>();
            _collectionAssetList.put(_key, _tmpRelation);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _key_1 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<StyleRoomEntity> _tmpRelation_1 = _collectionStyleList.get(_key_1);
          if (_tmpRelation_1 == null) {
            _tmpRelation_1 = new ArrayList<StyleRoomEntity>();
            _collectionStyleList.put(_key_1, _tmpRelation_1);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _key_2 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<IntraRefRoomEntity> _tmpRelation_2 = _collectionIntraRefList.get(_key_2);
          if (_tmpRelation_2 == null) {
            _tmpRelation_2 = new ArrayList<IntraRefRoomEntity>();
            _collectionIntraRefList.put(_key_2, _tmpRelation_2);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _key_3 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<CrossRefRoomEntity> _tmpRelation_3 = _collectionCrossRefList.get(_key_3);
          if (_tmpRelation_3 == null) {
            _tmpRelation_3 = new ArrayList<CrossRefRoomEntity>();
            _collectionCrossRefList.put(_key_3, _tmpRelation_3);
          }
        }
      }
      // Reset before the leaf fetches and the assembly pass.
      _cursor.moveToPosition(-1);
      // All four leaf relations are filled before any CompleteContent is built.
      __fetchRelationshipassetAscomGarvirioDatabaseAssetRoomEntity(_collectionAssetList);
      __fetchRelationshipstyleAscomGarvirioDatabaseStyleRoomEntity(_collectionStyleList);
      __fetchRelationshipintra_refAscomGarvirioDatabaseIntraRefRoomEntity(_collectionIntraRefList);
      __fetchRelationshipcross_refAscomGarvirioDatabaseCrossRefRoomEntity(_collectionCrossRefList);
      // Assembly: each row goes to the list of its item.
      while(_cursor.moveToNext()) {
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Rows whose item id was not requested are skipped.
        final ArrayList<CompleteContent> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final CompleteContent _item1;
          final ContentRoomEntity _tmpContent;
          // The entity is null only for a row whose five columns are all absent or NULL.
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
          // Empty lists stand in for missing leaf lists.
          ArrayList<AssetRoomEntity> _tmpAssetListCollection = null;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
            _tmpAssetListCollection = _collectionAssetList.get(_tmpKey_1);
          }
          if (_tmpAssetListCollection == null) {
            _tmpAssetListCollection = new ArrayList<AssetRoomEntity>();
          }
          ArrayList<StyleRoomEntity> _tmpStyleListCollection = null;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
            _tmpStyleListCollection = _collectionStyleList.get(_tmpKey_2);
          }
          if (_tmpStyleListCollection == null) {
            _tmpStyleListCollection = new ArrayList<StyleRoomEntity>();
          }
          ArrayList<IntraRefRoomEntity> _tmpIntra_refListCollection = null;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
            _tmpIntra_refListCollection = _collectionIntraRefList.get(_tmpKey_3);
          }
          if (_tmpIntra_refListCollection == null) {
            _tmpIntra_refListCollection = new ArrayList<IntraRefRoomEntity>();
          }
          ArrayList<CrossRefRoomEntity> _tmpCross_refListCollection = null;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
            _tmpCross_refListCollection = _collectionCrossRefList.get(_tmpKey_4);
          }
          if (_tmpCross_refListCollection == null) {
            _tmpCross_refListCollection = new ArrayList<CrossRefRoomEntity>();
          }
          _item1 = new CompleteContent();
          _item1.setContent(_tmpContent);
          _item1.setAssetList(_tmpAssetListCollection);
          _item1.setStyleList(_tmpStyleListCollection);
          _item1.setIntraRefList(_tmpIntra_refListCollection);
          _item1.setCrossRefList(_tmpCross_refListCollection);
          // Appended to the item's list, which the item helper then attaches to a CompleteItem.
          _tmpRelation.add(_item1);
        }
      }
    } finally {
      // Closes the cursor on all paths.
      _cursor.close();
    }
  }

  // Builds CompleteItem objects for items whose paragraph column matches the keys, which are
  // paragraph ids from the paragraph helper, and fills each item's content list through the
  // item-keyed content helper.
  private void __fetchRelationshipitemAscomGarvirioDatabaseItemRoomEntity(
      final LongSparseArray<ArrayList<CompleteItem>> _map) {
    // Empty key set: no query.
    if (_map.isEmpty()) {
      return;
    }
    // Check if the size is too big, if so divide;
    if(_map.size() > 999) {
      // Batches of 999 paragraph ids, processed recursively.
      LongSparseArray<ArrayList<CompleteItem>> _tmpInnerMap = new LongSparseArray<ArrayList<CompleteItem>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
          _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
          _mapIndex++;
          _tmpIndex++;
          if (_tmpIndex == 999) {
            __fetchRelationshipitemAscomGarvirioDatabaseItemRoomEntity(_tmpInnerMap);
            _tmpInnerMap = new LongSparseArray<ArrayList<CompleteItem>>(999);
            _tmpIndex = 0;
          }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipitemAscomGarvirioDatabaseItemRoomEntity(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Seven item columns, filtered by paragraph.
    _stringBuilder.append("SELECT `id`,`paragraph`,`section`,`parent`,`annotation`,`item_id`,`order_value` FROM `item` WHERE `paragraph` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize + 0);
    int _argIndex = 1;
    for (int i=0; i<_map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // true because the cursor is read twice, around the content query.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // paragraph is the match column here; the _1 variant matches on section instead.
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
      // Content lists keyed by item id.
      final LongSparseArray<ArrayList<CompleteContent>> _collectionCompleteContentList = new LongSparseArray<ArrayList<CompleteContent>>();
      // Registers each non-null item id.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _key = _cursor.getLong(_cursorIndexOfId);
          ArrayList<CompleteContent> _tmpRelation = _collectionCompleteContentList.get(_key);
          if (_tmpRelation == null) {
            _tmpRelation = new ArrayList<CompleteContent>();
            _collectionCompleteContentList.put(_key, _tmpRelation);
          }
        }
      }
      // Rewind before the content fetch and the assembly pass.
      _cursor.moveToPosition(-1);
      // Loads each item's contents, together with their leaf relations, before the items are
      // assembled.
      __fetchRelationshipcontentAscomGarvirioDatabaseContentRoomEntity_1(_collectionCompleteContentList);
      while(_cursor.moveToNext()) {
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Only the requested paragraphs receive items.
        final ArrayList<CompleteItem> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final CompleteItem _item1;
          final ItemRoomEntity _tmpItem;
          // ItemRoomEntity is null only for a row whose seven columns are all absent or NULL.
          if (! ((_cursorIndexOfId == -1 || _cursor.isNull(_cursorIndexOfId)) && (_cursorIndexOfParagraph == -1 || _cursor.isNull(_cursorIndexOfParagraph)) && (_cursorIndexOfSection == -1 || _cursor.isNull(_cursorIndexOfSection)) && (_cursorIndexOfParent == -1 || _cursor.isNull(_cursorIndexOfParent)) && (_cursorIndexOfAnnotation == -1 || _cursor.isNull(_cursorIndexOfAnnotation)) && (_cursorIndexOfItemId == -1 || _cursor.isNull(_cursorIndexOfItemId)) && (_cursorIndexOfOrderValue == -1 || _cursor.isNull(_cursorIndexOfOrderValue)))) {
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
            final String _tmpItemId;
            if (_cursorIndexOfItemId == -1) {
              _tmpItemId = null;
            } else {
              _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
            }
            final int _tmpOrderValue;
            if (_cursorIndexOfOrderValue == -1) {
              _tmpOrderValue = 0;
            } else {
              _tmpOrderValue = _cursor.getInt(_cursorIndexOfOrderValue);
            }
            // Constructor order: id, paragraph, section, parent, annotation, item id and order
            // value.
            _tmpItem = new ItemRoomEntity(_tmpId,_tmpParagraph,_tmpSection,_tmpParent,_tmpAnnotation,_tmpItemId,_tmpOrderValue);
          }  else  {
            _tmpItem = null;
          }
          // Contents are looked up by item id, with an empty list when there are none.
          ArrayList<CompleteContent> _tmpCompleteContentListCollection = null;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
            _tmpCompleteContentListCollection = _collectionCompleteContentList.get(_tmpKey_1);
          }
          if (_tmpCompleteContentListCollection == null) {
            _tmpCompleteContentListCollection = new ArrayList<CompleteContent>();
          }
          _item1 = new CompleteItem();
          _item1.setItem(_tmpItem);
          _item1.setCompleteContentList(_tmpCompleteContentListCollection);
          // The query has no ORDER BY, so items are not sorted by order_value here.
          _tmpRelation.add(_item1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Same item tree as the paragraph-keyed item helper, but the keys are section ids matched
  // through item.section; the public section methods call this one.
  private void __fetchRelationshipitemAscomGarvirioDatabaseItemRoomEntity_1(
      final LongSparseArray<ArrayList<CompleteItem>> _map) {
    // Returns at once when no section ids were collected.
    if (_map.isEmpty()) {
      return;
    }
    // Check if the size is too big, if so divide;
    if(_map.size() > 999) {
      // Section ids over 999 are split into recursive batches that share the caller's lists.
      LongSparseArray<ArrayList<CompleteItem>> _tmpInnerMap = new LongSparseArray<ArrayList<CompleteItem>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
          _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
          _mapIndex++;
          _tmpIndex++;
          if (_tmpIndex == 999) {
            __fetchRelationshipitemAscomGarvirioDatabaseItemRoomEntity_1(_tmpInnerMap);
            _tmpInnerMap = new LongSparseArray<ArrayList<CompleteItem>>(999);
            _tmpIndex = 0;
          }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipitemAscomGarvirioDatabaseItemRoomEntity_1(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Filters item by section.
    _stringBuilder.append("SELECT `id`,`paragraph`,`section`,`parent`,`annotation`,`item_id`,`order_value` FROM `item` WHERE `section` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize + 0);
    int _argIndex = 1;
    for (int i=0; i<_map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // section is the match column.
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
      // Content lists keyed by item id, filled by the item-keyed content helper.
      final LongSparseArray<ArrayList<CompleteContent>> _collectionCompleteContentList = new LongSparseArray<ArrayList<CompleteContent>>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _key = _cursor.getLong(_cursorIndexOfId);
          ArrayList<CompleteContent> _tmpRelation = _collectionCompleteContentList.get(_key);
          if (_tmpRelation == null) {
            _tmpRelation = new ArrayList<CompleteContent>();
            _collectionCompleteContentList.put(_key, _tmpRelation);
          }
        }
      }
      // Cursor reset before the content helper runs its own queries.
      _cursor.moveToPosition(-1);
      // Contents for every item in this batch, one content query per 999 item ids.
      __fetchRelationshipcontentAscomGarvirioDatabaseContentRoomEntity_1(_collectionCompleteContentList);
      while(_cursor.moveToNext()) {
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Each item row goes to the list of its section.
        final ArrayList<CompleteItem> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final CompleteItem _item1;
          final ItemRoomEntity _tmpItem;
          // The entity is built unless all seven columns are absent or NULL.
          if (! ((_cursorIndexOfId == -1 || _cursor.isNull(_cursorIndexOfId)) && (_cursorIndexOfParagraph == -1 || _cursor.isNull(_cursorIndexOfParagraph)) && (_cursorIndexOfSection == -1 || _cursor.isNull(_cursorIndexOfSection)) && (_cursorIndexOfParent == -1 || _cursor.isNull(_cursorIndexOfParent)) && (_cursorIndexOfAnnotation == -1 || _cursor.isNull(_cursorIndexOfAnnotation)) && (_cursorIndexOfItemId == -1 || _cursor.isNull(_cursorIndexOfItemId)) && (_cursorIndexOfOrderValue == -1 || _cursor.isNull(_cursorIndexOfOrderValue)))) {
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
            final String _tmpItemId;
            if (_cursorIndexOfItemId == -1) {
              _tmpItemId = null;
            } else {
              _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
            }
            final int _tmpOrderValue;
            if (_cursorIndexOfOrderValue == -1) {
              _tmpOrderValue = 0;
            } else {
              _tmpOrderValue = _cursor.getInt(_cursorIndexOfOrderValue);
            }
            _tmpItem = new ItemRoomEntity(_tmpId,_tmpParagraph,_tmpSection,_tmpParent,_tmpAnnotation,_tmpItemId,_tmpOrderValue);
          }  else  {
            _tmpItem = null;
          }
          // Empty content list when none was fetched.
          ArrayList<CompleteContent> _tmpCompleteContentListCollection = null;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
            _tmpCompleteContentListCollection = _collectionCompleteContentList.get(_tmpKey_1);
          }
          if (_tmpCompleteContentListCollection == null) {
            _tmpCompleteContentListCollection = new ArrayList<CompleteContent>();
          }
          _item1 = new CompleteItem();
          _item1.setItem(_tmpItem);
          _item1.setCompleteContentList(_tmpCompleteContentListCollection);
          // Appended to the section's item list, which the caller sets on its CompleteSection.
          _tmpRelation.add(_item1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Builds CompleteParagraphe objects for paragraphs whose section column matches the keys
  // (section ids), filling each with its contents, matched by content.paragraph, and its items,
  // matched by item.paragraph.
  private void __fetchRelationshipparagraphAscomGarvirioDatabaseParagraphRoomEntity(
      final LongSparseArray<ArrayList<CompleteParagraphe>> _map) {
    // Returns at once for an empty key set.
    if (_map.isEmpty()) {
      return;
    }
    // Check if the size is too big, if so divide;
    if(_map.size() > 999) {
      // Recursive batching at 999 keys, with batches sharing the caller's lists.
      LongSparseArray<ArrayList<CompleteParagraphe>> _tmpInnerMap = new LongSparseArray<ArrayList<CompleteParagraphe>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
          _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
          _mapIndex++;
          _tmpIndex++;
          if (_tmpIndex == 999) {
            __fetchRelationshipparagraphAscomGarvirioDatabaseParagraphRoomEntity(_tmpInnerMap);
            _tmpInnerMap = new LongSparseArray<ArrayList<CompleteParagraphe>>(999);
            _tmpIndex = 0;
          }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipparagraphAscomGarvirioDatabaseParagraphRoomEntity(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Six paragraph columns, filtered by section.
    _stringBuilder.append("SELECT `id`,`section`,`item`,`parent`,`order_value`,`para_id` FROM `paragraph` WHERE `section` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize + 0);
    int _argIndex = 1;
    for (int i=0; i<_map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // Copy-capable, because contents and items are queried between the two passes.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // section is the match column.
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
      // Two maps keyed by paragraph id, one for contents and one for items.
      final LongSparseArray<ArrayList<CompleteContent>> _collectionCompleteContentList = new LongSparseArray<ArrayList<CompleteContent>>();
      final LongSparseArray<ArrayList<CompleteItem>> _collectionCompleteItemList = new LongSparseArray<ArrayList<CompleteItem>>();
      // Each non-null paragraph id is registered in both maps.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _key = _cursor.getLong(_cursorIndexOfId);
          ArrayList<CompleteContent> _tmpRelation = _collectionCompleteContentList.get(_key);
          if (_tmpRelation == null) {
            _tmpRelation = new ArrayList<CompleteContent>();
            _collectionCompleteContentList.put(_key, _tmpRelation);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _key_1 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<CompleteItem> _tmpRelation_1 = _collectionCompleteItemList.get(_key_1);
          if (_tmpRelation_1 == null) {
            _tmpRelation_1 = new ArrayList<CompleteItem>();
            _collectionCompleteItemList.put(_key_1, _tmpRelation_1);
          }
        }
      }
      // Rewind before the child fetches and the assembly pass.
      _cursor.moveToPosition(-1);
      // Contents, with their leaf relations, are fetched first, then items with their own
      // contents; both must finish before assembly.
      __fetchRelationshipcontentAscomGarvirioDatabaseContentRoomEntity(_collectionCompleteContentList);
      __fetchRelationshipitemAscomGarvirioDatabaseItemRoomEntity(_collectionCompleteItemList);
      // Assembly pass: each row becomes a CompleteParagraphe in its section's list.
      while(_cursor.moveToNext()) {
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Rows of sections that were not requested are skipped.
        final ArrayList<CompleteParagraphe> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final CompleteParagraphe _item1;
          final ParagraphRoomEntity _tmpParagraphe;
          // The paragraph entity is null only when all six columns are absent or NULL.
          if (! ((_cursorIndexOfId == -1 || _cursor.isNull(_cursorIndexOfId)) && (_cursorIndexOfSection == -1 || _cursor.isNull(_cursorIndexOfSection)) && (_cursorIndexOfItem == -1 || _cursor.isNull(_cursorIndexOfItem)) && (_cursorIndexOfParent == -1 || _cursor.isNull(_cursorIndexOfParent)) && (_cursorIndexOfOrderValue == -1 || _cursor.isNull(_cursorIndexOfOrderValue)) && (_cursorIndexOfParaId == -1 || _cursor.isNull(_cursorIndexOfParaId)))) {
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
            final int _tmpOrderValue;
            if (_cursorIndexOfOrderValue == -1) {
              _tmpOrderValue = 0;
            } else {
              _tmpOrderValue = _cursor.getInt(_cursorIndexOfOrderValue);
            }
            final String _tmpParaId;
            if (_cursorIndexOfParaId == -1) {
              _tmpParaId = null;
            } else {
              _tmpParaId = _cursor.getString(_cursorIndexOfParaId);
            }
            // Constructor order: id, section, item, parent, order value and para id.
            _tmpParagraphe = new ParagraphRoomEntity(_tmpId,_tmpSection,_tmpItem,_tmpParent,_tmpOrderValue,_tmpParaId);
          }  else  {
            _tmpParagraphe = null;
          }
          // Empty-list fallback when the paragraph id is missing.
          ArrayList<CompleteContent> _tmpCompleteContentListCollection = null;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
            _tmpCompleteContentListCollection = _collectionCompleteContentList.get(_tmpKey_1);
          }
          if (_tmpCompleteContentListCollection == null) {
            _tmpCompleteContentListCollection = new ArrayList<CompleteContent>();
          }
          ArrayList<CompleteItem> _tmpCompleteItemListCollection = null;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
            _tmpCompleteItemListCollection = _collectionCompleteItemList.get(_tmpKey_2);
          }
          if (_tmpCompleteItemListCollection == null) {
            _tmpCompleteItemListCollection = new ArrayList<CompleteItem>();
          }
          // Assembled through setters. The query has no ORDER BY, so paragraphs are not sorted by
          // order_value here.
          _item1 = new CompleteParagraphe();
          _item1.setParagraphe(_tmpParagraphe);
          _item1.setCompleteContentList(_tmpCompleteContentListCollection);
          _item1.setCompleteItemList(_tmpCompleteItemListCollection);
          _tmpRelation.add(_item1);
        }
      }
    } finally {
      // Closes the cursor on every path, including the early return.
      _cursor.close();
    }
  }
}
