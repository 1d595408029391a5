/*
 * Implements UserDataSource over the user database's DAO, converting between UserInformation and
 * its Room entity with toRoomEntity and toUserInformation. Construction stores the context and
 * database name in AppContextHolder. Every method then goes through UserDatabaseProvider, which
 * builds the database lazily from those values.
 */
package app.userdata

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.l0_2
import com.garvirio.core.entities.UserInformation
import com.garvirio.user_database.converters.toRoomEntity
import com.garvirio.user_database.converters.toUserInformation
import datasource.UserDataSource

class UserRepository(context: Context, userDatabaseName: String) : UserDataSource {

    /**
     * Must run before the database is first requested. Once the provider has built it, later
     * repositories with another name or context still get the first database.
     */
    init {
        AppContextHolder.contextLiveData.n( context)
        AppContextHolder.userDatabaseName = userDatabaseName
    }

    override fun clearUsers() {
        UserDatabaseProvider.getUserDatabase().userDao().clearUsers()
    }

    override fun observeConnectedUser(): LiveData<UserInformation?> {
       // The lambda maps each emitted entity to UserInformation and passes null through unchanged.
       return l0_2.a(UserDatabaseProvider.getUserDatabase().userDao().observeConnectedUser()) { it?.toUserInformation() }
    }

    override fun getConnectedUser(): UserInformation? {
      return  UserDatabaseProvider.getUserDatabase().userDao().getConnectedUser()?.toUserInformation()
    }

    override fun disconnectUser() {
        UserDatabaseProvider.getUserDatabase().userDao().disconnectUser()
    }

    override fun insertUser(userInformation: UserInformation) {
        UserDatabaseProvider.getUserDatabase().userDao().insertUser(userInformation.toRoomEntity())
    }

    override fun setUserFlag(id: String, flag: Boolean) {
        UserDatabaseProvider.getUserDatabase().userDao().setUserFlag(id,flag)
    }

    override fun updateUser(userInformation: UserInformation) {
        UserDatabaseProvider.getUserDatabase().userDao().updateUser(userInformation.toRoomEntity())
    }

    override fun setEmailFlag(email: String, flag: Boolean) {
        UserDatabaseProvider.getUserDatabase().userDao().setEmailFlag(email, flag)
    }

    override fun clearConnectedUsers() {
        UserDatabaseProvider.getUserDatabase().userDao().clearConnectedUsers()
    }
}
