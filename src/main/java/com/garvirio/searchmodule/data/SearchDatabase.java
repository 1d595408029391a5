package com.garvirio.searchmodule.data;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.garvirio.searchmodule.data.dao.SearchItemDao;
import com.garvirio.searchmodule.data.model.DateConverter;
import com.garvirio.searchmodule.data.model.RecentSearchItem;

/**
 * Room database "search_db" of the recent searches (table searched_item). Version 2 added the
 * type column (FROM_1_TO_2 in SearchDataBase.kt).
 */
@Database(entities = {RecentSearchItem.class}, version = 2, exportSchema = false)
@TypeConverters({DateConverter.class})
public abstract class SearchDatabase extends RoomDatabase {
    public abstract SearchItemDao recentSearchDao();
}
