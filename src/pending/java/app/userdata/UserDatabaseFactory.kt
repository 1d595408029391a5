package app.userdata

import a5.e_2
import android.content.Context
import androidx.room.h_2
import com.garvirio.user_database.UserDataBase
import userdb.UserDatabaseResetFlag
import v3.a_2
import y3.b_2

object UserDatabaseFactory {

    private val keyChars = charArrayOf( 'P','L','A','C','E','H','O','L','D','E','R','_','K','E','Y')
    private val MIGRATION_1_2 = object : a_2(1, 2) {
        override fun a(database: b_2) {
            // Every added column except marketing_opt_in is nullable, so existing rows read NULL.
            database.T("ALTER TABLE user_info  ADD COLUMN name TEXT")
            database.T("ALTER TABLE user_info  ADD COLUMN nickname TEXT")
            database.T("ALTER TABLE user_info  ADD COLUMN picture_url TEXT")
            database.T("ALTER TABLE user_info  ADD COLUMN email_verified INTEGER ")
            database.T("ALTER TABLE user_info  ADD COLUMN given_name TEXT")
            database.T("ALTER TABLE user_info  ADD COLUMN family_name TEXT")
            database.T("ALTER TABLE user_info  ADD COLUMN year_of_study TEXT")
            database.T("ALTER TABLE user_info  ADD COLUMN organisation_names TEXT")
            database.T("ALTER TABLE user_info  ADD COLUMN user_roles TEXT")
            // SQLite rejects adding a NOT NULL column without a non-null default; DEFAULT 0 fills
            // existing rows.
            database.T("ALTER TABLE user_info  ADD COLUMN marketing_opt_in INTEGER NOT  NULL DEFAULT 0")
            database.T("ALTER TABLE user_info  ADD COLUMN created_at INTEGER")
            database.T("ALTER TABLE user_info  ADD COLUMN address TEXT")
        }
    }
    /**
     * Each later version adds one nullable column to user_info.
     */
    private val MIGRATION_2_3 = object : a_2(2, 3) {
        override fun a(database: b_2) {
            database.T("ALTER TABLE user_info  ADD COLUMN subject_areas TEXT")
        }
    }
    private val MIGRATION_3_4 = object : a_2(3, 4) {
        override fun a(database: b_2) {
            database.T("ALTER TABLE user_info  ADD COLUMN opt_in_ask_me_later_date TEXT")
        }
    }
    fun buildUserDatabase(context: Context): UserDataBase {
        val factory = e_2(keyChars)
        // Same one-time reset as the content database, with no asset copy afterwards. The name
        // comes from AppContextHolder, so UserRepository must have set it.
        if(context.getDatabasePath(AppContextHolder.userDatabaseName).exists() && UserDatabaseResetFlag.isResetPending(context)) {
            context.deleteDatabase(AppContextHolder.userDatabaseName)
            UserDatabaseResetFlag.setResetPending(context, false)
        }

        return h_2
            .a(context, UserDataBase::class.java, AppContextHolder.userDatabaseName)
            .g(factory)
            .b(MIGRATION_1_2,MIGRATION_2_3, MIGRATION_3_4)
            .c()
            .d()
    }
}
