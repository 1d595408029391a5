package userdb

import android.content.Context

/**
 * A pending reset makes UserDatabaseFactory delete the user database before its next build.
 */
object UserDatabaseResetFlag {
    private const val PREFERENCES = "user_database_reset"

    fun isResetPending(context: Context): Boolean =
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getBoolean(PREFERENCES, false)

    fun setResetPending(context: Context, pending: Boolean) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putBoolean(PREFERENCES, pending).apply()
    }
}
