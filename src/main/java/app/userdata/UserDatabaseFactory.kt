/*
 * Opens the encrypted user database whose file name comes from AppContextHolder, upgrading older
 * files through three chained schema migrations. A pending reset deletes the file and clears the
 * flag before Room opens it, so Room then creates an empty database.
 * AppContextHolder.userDatabaseName must be set before building.
 */
package app.userdata

import com.commonsware.cwac.saferoom.SafeHelperFactory
import android.content.Context
import androidx.room.Room
import com.garvirio.user_database.UserDataBase
import userdb.UserDatabaseResetFlag
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object UserDatabaseFactory {

    /**
     * Passphrase handed to SafeHelperFactory on every build; the same characters must open files
     * created by earlier builds.
     */
    private val keyChars = charArrayOf( 'P','L','A','C','E','H','O','L','D','E','R','_','K','E','Y')
    private val MIGRATION_1_2 = object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Room validates the table against the entity after migrating, so each added column's
            // type and nullability must match it.
            database.execSQL("ALTER TABLE user_info  ADD COLUMN name TEXT")
            database.execSQL("ALTER TABLE user_info  ADD COLUMN nickname TEXT")
            database.execSQL("ALTER TABLE user_info  ADD COLUMN picture_url TEXT")
            database.execSQL("ALTER TABLE user_info  ADD COLUMN email_verified INTEGER ")
            database.execSQL("ALTER TABLE user_info  ADD COLUMN given_name TEXT")
            database.execSQL("ALTER TABLE user_info  ADD COLUMN family_name TEXT")
            database.execSQL("ALTER TABLE user_info  ADD COLUMN year_of_study TEXT")
            database.execSQL("ALTER TABLE user_info  ADD COLUMN organisation_names TEXT")
            database.execSQL("ALTER TABLE user_info  ADD COLUMN user_roles TEXT")
            // SQLite needs a default to add a NOT NULL column to a table that already has rows, so
            // each existing row gets 0.
            database.execSQL("ALTER TABLE user_info  ADD COLUMN marketing_opt_in INTEGER NOT  NULL DEFAULT 0")
            database.execSQL("ALTER TABLE user_info  ADD COLUMN created_at INTEGER")
            database.execSQL("ALTER TABLE user_info  ADD COLUMN address TEXT")
        }
    }
    private val MIGRATION_2_3 = object : Migration(2, 3) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE user_info  ADD COLUMN subject_areas TEXT")
        }
    }
    private val MIGRATION_3_4 = object : Migration(3, 4) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE user_info  ADD COLUMN opt_in_ask_me_later_date TEXT")
        }
    }
    fun buildUserDatabase(context: Context): UserDataBase {
        val factory = SafeHelperFactory(keyChars)
        if(context.getDatabasePath(AppContextHolder.userDatabaseName).exists() && UserDatabaseResetFlag.isResetPending(context)) {
            context.deleteDatabase(AppContextHolder.userDatabaseName)
            UserDatabaseResetFlag.setResetPending(context, false)
        }

        // No destructive fallback is configured. Opening a version-1 file at version 4 runs 1 to
        // 2, 2 to 3, then 3 to 4 in order, and a version with no path fails to open instead of
        // being wiped.
        return Room
            .databaseBuilder(context, UserDataBase::class.java, AppContextHolder.userDatabaseName)
            .openHelperFactory(factory)
            .addMigrations(MIGRATION_1_2,MIGRATION_2_3, MIGRATION_3_4)
            .allowMainThreadQueries()
            .build()
    }
}
