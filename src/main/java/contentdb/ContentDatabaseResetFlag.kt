package contentdb

import android.content.Context

/**
 * A pending reset makes ContentDatabaseFactory replace the content database with the copy in the
 * assets on its next build.
 */
object ContentDatabaseResetFlag {
    private const val PREFERENCES = "content_database_reset"

    fun isResetPending(context: Context): Boolean =
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getBoolean(PREFERENCES, false)

    fun setResetPending(context: Context, pending: Boolean) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putBoolean(PREFERENCES, pending).apply()
    }
}
