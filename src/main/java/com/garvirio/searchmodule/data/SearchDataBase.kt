/*
 * Lazily builds the recent-search Room database from appContext, which must be set before first
 * access; main-thread queries are allowed and the 1-to-2 migration is registered.
 */
package com.garvirio.searchmodule.data

import android.content.Context
import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.garvirio.searchmodule.appContext

val recentSearchDatabase: SearchDatabase by lazy {
    buildDatabase(appContext)
}


fun buildDatabase(appContext: Context): SearchDatabase {
    return Room
        .databaseBuilder(appContext, SearchDatabase::class.java, "search_db")
        .allowMainThreadQueries()
        .addMigrations(FROM_1_TO_2)
        .build()

}

var FROM_1_TO_2: Migration = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // NOT NULL needs the default, so existing rows get type 0.
        database.execSQL("ALTER TABLE 'searched_item' ADD COLUMN 'type' INTEGER NOT NULL DEFAULT 0")
    }
}
