/*
 * Builds the user database on the first getUserDatabase call and returns that same instance
 * afterwards; requireContext throws if AppContextHolder holds no context at that moment.
 */
package app.userdata

import com.garvirio.user_database.UserDataBase

object UserDatabaseProvider {

    private val lazyDatabase : Lazy<UserDataBase> = lazy {
        UserDatabaseFactory.buildUserDatabase(
            context = AppContextHolder.contextLiveData.requireContext()
        )
    }

    fun getUserDatabase() = lazyDatabase.value
}
