/*
 * Builds the encrypted Room user database: SafeHelperFactory opens the SQLite file with
 * ENCRYPTION_DB_KEY as its passphrase, and two migrations add user_info columns to older schemas.
 * buildDatabase reads databaseName, which UserDatabaseAdapter sets in its init, so it must run
 * after an adapter has been constructed.
 */
package com.garvirio.user_database

import android.content.Context

import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.commonsware.cwac.saferoom.SafeHelperFactory

private val ENCRYPTION_DB_KEY = "DB_ENCRYPTION_KEY_PLACEHOLDER".toCharArray()
// migration 1 -> 2 for adding the user profile columns to user_info table
private val MIGRATION_1_2 = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE user_info  ADD COLUMN name TEXT")
        database.execSQL("ALTER TABLE user_info  ADD COLUMN nickname TEXT")
        database.execSQL("ALTER TABLE user_info  ADD COLUMN picture_url TEXT")
        database.execSQL("ALTER TABLE user_info  ADD COLUMN email_verified INTEGER ")
        database.execSQL("ALTER TABLE user_info  ADD COLUMN given_name TEXT")
        database.execSQL("ALTER TABLE user_info  ADD COLUMN family_name TEXT")
        database.execSQL("ALTER TABLE user_info  ADD COLUMN year_of_study TEXT")
        database.execSQL("ALTER TABLE user_info  ADD COLUMN organisation_names TEXT")
        database.execSQL("ALTER TABLE user_info  ADD COLUMN user_roles TEXT")
        // SQLite only allows a NOT NULL column to be added with a default, so existing rows get 0
        // for marketing_opt_in.
        database.execSQL("ALTER TABLE user_info  ADD COLUMN marketing_opt_in INTEGER NOT  NULL DEFAULT 0")
        database.execSQL("ALTER TABLE user_info  ADD COLUMN created_at INTEGER")
        database.execSQL("ALTER TABLE user_info  ADD COLUMN address TEXT")

    }
}

// migration 2 -> 3 for adding subject_areas column to user_info table
private val MIGRATION_2_3 = object : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE user_info  ADD COLUMN subject_areas TEXT")


    }
}


fun buildDatabase(context: Context): UserDataBase {

        val factory = SafeHelperFactory(ENCRYPTION_DB_KEY)
        // Room chains the migrations, so a version 1 file runs MIGRATION_1_2 and then
        // MIGRATION_2_3. allowMainThreadQueries lets the adapter's synchronous DAO calls run on
        // the UI thread.
        return Room
            .databaseBuilder(
               context,
                UserDataBase::class.java, databaseName
            )
            .openHelperFactory(factory)
            .addMigrations(MIGRATION_1_2, MIGRATION_2_3)

            .allowMainThreadQueries()
            .build()

    }
