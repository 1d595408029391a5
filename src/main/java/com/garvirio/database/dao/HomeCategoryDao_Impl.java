/*
 * Reads home categories from home_category and joins each one with the home_section rows whose
 * home_category column holds its id. The two relation queries work in steps. They scan the
 * category cursor to collect the distinct ids into a LongSparseArray of empty lists, then rewind.
 * The private fetch helper fills those lists with one IN query per batch of ids. A second pass
 * then pairs each category entity with its list. getHomeCategoryByType reads a single row and
 * loads no sections. The public methods close their cursor and release the pooled query in finally
 * blocks.
 */
package com.garvirio.database.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.garvirio.database.HomeCategoryRoomEntity;
import com.garvirio.database.HomeSectionRoomEntity;
import com.garvirio.database.relations.CompleteHomeCategory;

import java.util.ArrayList;
import java.util.List;

public final class HomeCategoryDao_Impl implements HomeCategoryDao {
    /**
     * Database that every query runs against, set once by the constructor.
     */
    private final RoomDatabase __db;

    public HomeCategoryDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
    }

    /**
     * Returns every category with hidden = 0, sorted by ordre, each with its sections. An empty
     * table gives an empty list, never null.
     */
    @Override
    public List<CompleteHomeCategory> getAllVisibleCategory() {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM home_category where hidden = 0 ORDER BY ordre", 0);
        this.__db.assertNotSuspendingTransaction();
        // The third argument, true, lets DBUtil hand back an in-memory copy of a large result,
        // because the rows are walked twice below.
        Cursor query = DBUtil.query(this.__db, acquire, true, null);
        List<CompleteHomeCategory> arrayList3;
        try {
            // Each lookup throws IllegalArgumentException if SELECT * lacks the column, so a
            // schema mismatch fails before any row is read.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "title");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "description");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "hidden");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "ordre");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "type");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "activated");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "sub_description");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "cover_image");
            // Maps a category id to the list its sections will be appended to. It is seeded with
            // empty lists so the helper knows which ids to query.
            LongSparseArray<ArrayList<HomeSectionRoomEntity>> longSparseArray = new LongSparseArray<>();
            while (query.moveToNext()) {
                if (!query.isNull(columnIndexOrThrow)) {
                    long j = query.getLong(columnIndexOrThrow);
                    // A repeated id keeps the first list, so each distinct id is queried once and
                    // rows sharing that id share one list.
                    if (longSparseArray.get(j) == null) {
                        longSparseArray.put(j, new ArrayList<>());
                    }
                }
            }
            // Rewinds to before the first row so the result loop starts at row one. Without it
            // moveToNext would return false at once and the result would be empty.
            query.moveToPosition(-1);
            // Fills the map's lists in place. They must be complete before the pass below hands
            // them to the results.
            __fetchRelationshiphomeSectionAscomGarvirioDatabaseHomeSectionRoomEntity(longSparseArray);
            arrayList3 = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                HomeCategoryRoomEntity homeCategoryRoomEntity;
                // The entity is null only when all nine columns are null. A row with any non-null
                // value gets a full entity.
                if (query.isNull(columnIndexOrThrow) && query.isNull(columnIndexOrThrow2) && query.isNull(columnIndexOrThrow3) && query.isNull(columnIndexOrThrow4) && query.isNull(columnIndexOrThrow5) && query.isNull(columnIndexOrThrow6) && query.isNull(columnIndexOrThrow7) && query.isNull(columnIndexOrThrow8) && query.isNull(columnIndexOrThrow9)) {
                    homeCategoryRoomEntity = null;
                } else {
                    homeCategoryRoomEntity = new HomeCategoryRoomEntity(query.getInt(columnIndexOrThrow), query.getString(columnIndexOrThrow2), query.getString(columnIndexOrThrow3), query.getInt(columnIndexOrThrow4), query.getInt(columnIndexOrThrow5), query.getInt(columnIndexOrThrow6), query.getInt(columnIndexOrThrow7), query.getString(columnIndexOrThrow8), query.getString(columnIndexOrThrow9));
                }
                // A null id, or an id the map does not hold, falls back to a fresh empty list, so
                // every result carries a non-null section list.
                ArrayList<HomeSectionRoomEntity> list = !query.isNull(columnIndexOrThrow) ? longSparseArray.get(query.getLong(columnIndexOrThrow)) : null;
                if (list == null) {
                    list = new ArrayList<>();
                }
                CompleteHomeCategory completeHomeCategory = new CompleteHomeCategory();
                completeHomeCategory.setHomeCategory(homeCategoryRoomEntity);
                completeHomeCategory.setHomeSectionList(list);
                arrayList3.add(completeHomeCategory);
            }
        } finally {
            query.close();
            acquire.release();
        }
        return arrayList3;
    }

    /**
     * Returns the first category whose type matches, or null when none does, without loading
     * sections. One pass is enough here, so the copy flag is false.
     */
    @Override
    public HomeCategoryRoomEntity getHomeCategoryByType(int type) {
        HomeCategoryRoomEntity homeCategoryRoomEntity;
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select * from home_category where type = ? limit 1", 1);
        acquire.bindLong(1, type);
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "title");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "description");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "hidden");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "ordre");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "type");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "activated");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "sub_description");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "cover_image");
            if (query.moveToFirst()) {
                homeCategoryRoomEntity = new HomeCategoryRoomEntity(query.getInt(columnIndexOrThrow), query.getString(columnIndexOrThrow2), query.getString(columnIndexOrThrow3), query.getInt(columnIndexOrThrow4), query.getInt(columnIndexOrThrow5), query.getInt(columnIndexOrThrow6), query.getInt(columnIndexOrThrow7), query.getString(columnIndexOrThrow8), query.getString(columnIndexOrThrow9));
            } else {
                homeCategoryRoomEntity = null;
            }
            return homeCategoryRoomEntity;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Uses the same two-pass loading as getAllVisibleCategory, limited to one row. It returns null
     * when no category has this type, otherwise that category with its sections.
     */
    @Override
    public CompleteHomeCategory getCompleteHomeCategoryByType(int type) {
        CompleteHomeCategory completeHomeCategory;
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select * from home_category where type = ? limit 1", 1);
        acquire.bindLong(1, type);
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, true, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "title");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "description");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "hidden");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "ordre");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "type");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "activated");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "sub_description");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "cover_image");
            LongSparseArray<ArrayList<HomeSectionRoomEntity>> longSparseArray = new LongSparseArray<>();
            // With LIMIT 1 this loop sees at most one row, so the map ends up holding zero or one
            // id.
            while (query.moveToNext()) {
                if (!query.isNull(columnIndexOrThrow)) {
                    long j = query.getLong(columnIndexOrThrow);
                    if (longSparseArray.get(j) == null) {
                        longSparseArray.put(j, new ArrayList<>());
                    }
                }
            }
            query.moveToPosition(-1);
            __fetchRelationshiphomeSectionAscomGarvirioDatabaseHomeSectionRoomEntity(longSparseArray);
            // A false result means no category matched, and the method returns null.
            if (query.moveToFirst()) {
                HomeCategoryRoomEntity homeCategoryRoomEntity;
                if (query.isNull(columnIndexOrThrow) && query.isNull(columnIndexOrThrow2) && query.isNull(columnIndexOrThrow3) && query.isNull(columnIndexOrThrow4) && query.isNull(columnIndexOrThrow5) && query.isNull(columnIndexOrThrow6) && query.isNull(columnIndexOrThrow7) && query.isNull(columnIndexOrThrow8) && query.isNull(columnIndexOrThrow9)) {
                    homeCategoryRoomEntity = null;
                } else {
                    homeCategoryRoomEntity = new HomeCategoryRoomEntity(query.getInt(columnIndexOrThrow), query.getString(columnIndexOrThrow2), query.getString(columnIndexOrThrow3), query.getInt(columnIndexOrThrow4), query.getInt(columnIndexOrThrow5), query.getInt(columnIndexOrThrow6), query.getInt(columnIndexOrThrow7), query.getString(columnIndexOrThrow8), query.getString(columnIndexOrThrow9));
                }
                // As in the list query, a null or unmapped id gives an empty section list.
                ArrayList<HomeSectionRoomEntity> list = !query.isNull(columnIndexOrThrow) ? longSparseArray.get(query.getLong(columnIndexOrThrow)) : null;
                if (list == null) {
                    list = new ArrayList<>();
                }
                completeHomeCategory = new CompleteHomeCategory();
                completeHomeCategory.setHomeCategory(homeCategoryRoomEntity);
                completeHomeCategory.setHomeSectionList(list);
            } else {
                completeHomeCategory = null;
            }
            return completeHomeCategory;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Loads the home_section rows whose home_category is one of the map's keys and appends each
     * row to that key's list. The lists are changed in place and nothing is returned. An empty map
     * returns without querying.
     */
    private void __fetchRelationshiphomeSectionAscomGarvirioDatabaseHomeSectionRoomEntity(LongSparseArray<ArrayList<HomeSectionRoomEntity>> longSparseArray) {
        int i;
        LongSparseArray<ArrayList<HomeSectionRoomEntity>> longSparseArray2 = longSparseArray;
        if (!longSparseArray2.isEmpty()) {
            // SQLite has long capped bound parameters at 999 by default, so a larger key set
            // cannot go into a single IN clause.
            if (longSparseArray.size() > 999) {
                // Larger key sets are loaded in batches of at most 999 keys
                LongSparseArray<ArrayList<HomeSectionRoomEntity>> longSparseArray3 = new LongSparseArray<>(999);
                int size = longSparseArray.size();
                int i2 = 0;
                int i3 = 0;
                while (i3 < size) {
                    // The chunk holds the caller's own list objects, so rows added during the
                    // recursive call land in the original map.
                    longSparseArray3.put(longSparseArray2.keyAt(i3), longSparseArray2.valueAt(i3));
                    i2++;
                    // The chunk is flushed when it reaches 999 keys and a new one is started. For
                    // example, 2500 keys are fetched as 999, 999 and 502.
                    if (i2 == 999) {
                        __fetchRelationshiphomeSectionAscomGarvirioDatabaseHomeSectionRoomEntity(longSparseArray3);
                        longSparseArray3 = new LongSparseArray<>(999);
                        i = 0;
                    } else {
                        i = i2;
                    }
                    i3++;
                    i2 = i;
                }
                // Sends the last partial chunk. When the key count is an exact multiple of 999, i2
                // is 0 here and nothing is sent.
                if (i2 > 0) {
                    __fetchRelationshiphomeSectionAscomGarvirioDatabaseHomeSectionRoomEntity(longSparseArray3);
                }
            } else {
                StringBuilder newStringBuilder = StringUtil.newStringBuilder();
                newStringBuilder.append("SELECT `id`,`title`,`sub_title`,`description`,`sub_description`,`hidden`,`ordre`,`background`,`cover`,`picture`,`sub_type`,`activated`,`home_category` FROM `home_section` WHERE `home_category` IN (");
                int size2 = longSparseArray.size();
                // Adds one placeholder per key, so three keys give IN (?,?,?) and a query with
                // three arguments.
                StringUtil.appendPlaceholders(newStringBuilder, size2);
                newStringBuilder.append(")");
                RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(newStringBuilder.toString(), 0 + size2);
                // SQLite bind positions start at 1, so the key at index i5 binds to position i5 +
                // 1.
                int i4 = 1;
                for (int i5 = 0; i5 < longSparseArray.size(); i5++) {
                    acquire.bindLong(i4, longSparseArray2.keyAt(i5));
                    i4++;
                }
                Cursor query = DBUtil.query(this.__db, acquire, false, null);
                try {
                    // Without the home_category column no row can be matched to a category, so
                    // every list is left as it is.
                    int columnIndex = CursorUtil.getColumnIndex(query, "home_category");
                    if (columnIndex != -1) {
                        int columnIndex2 = CursorUtil.getColumnIndex(query, "id");
                        int columnIndex3 = CursorUtil.getColumnIndex(query, "title");
                        int columnIndex4 = CursorUtil.getColumnIndex(query, "sub_title");
                        int columnIndex5 = CursorUtil.getColumnIndex(query, "description");
                        int columnIndex6 = CursorUtil.getColumnIndex(query, "sub_description");
                        int columnIndex7 = CursorUtil.getColumnIndex(query, "hidden");
                        int columnIndex8 = CursorUtil.getColumnIndex(query, "ordre");
                        int columnIndex9 = CursorUtil.getColumnIndex(query, "background");
                        int columnIndex10 = CursorUtil.getColumnIndex(query, "cover");
                        int columnIndex11 = CursorUtil.getColumnIndex(query, "picture");
                        int columnIndex12 = CursorUtil.getColumnIndex(query, "sub_type");
                        int columnIndex13 = CursorUtil.getColumnIndex(query, "activated");
                        int columnIndex14 = CursorUtil.getColumnIndex(query, "home_category");
                        while (query.moveToNext()) {
                            // Rows with a null foreign key, or with a key this map does not hold,
                            // are not added anywhere.
                            if (!query.isNull(columnIndex)) {
                                ArrayList<HomeSectionRoomEntity> arrayList = longSparseArray2.get(query.getLong(columnIndex));
                                if (arrayList != null) {
                                    // getColumnIndex returns -1 for an absent column, and the code
                                    // turns that into 0 for int fields and null for text fields
                                    // instead of throwing.
                                    arrayList.add(new HomeSectionRoomEntity(columnIndex2 == -1 ? 0 : query.getInt(columnIndex2), columnIndex3 == -1 ? null : query.getString(columnIndex3), columnIndex4 == -1 ? null : query.getString(columnIndex4), columnIndex5 == -1 ? null : query.getString(columnIndex5), columnIndex6 == -1 ? null : query.getString(columnIndex6), columnIndex7 == -1 ? 0 : query.getInt(columnIndex7), columnIndex8 == -1 ? 0 : query.getInt(columnIndex8), columnIndex9 == -1 ? null : query.getString(columnIndex9), columnIndex10 == -1 ? null : query.getString(columnIndex10), columnIndex11 == -1 ? null : query.getString(columnIndex11), columnIndex12 == -1 ? 0 : query.getInt(columnIndex12), columnIndex13 == -1 ? 0 : query.getInt(columnIndex13), columnIndex14 == -1 ? 0 : query.getInt(columnIndex14)));
                                }
                            }
                        }
                    }
                } finally {
                    query.close();
                }
            }
        }
    }
}
