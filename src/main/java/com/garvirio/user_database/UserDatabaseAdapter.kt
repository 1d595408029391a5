/*
 * Adapts UserDatabasePort to a Room user database. Every call goes through the lazily built
 * userDatabase and converts between core UserInformation and Room entities on the way in and out.
 * Constructing the adapter stores the application context and the database name in file-level
 * state that the builder reads, so an adapter must exist before the first database access.
 */
package com.garvirio.user_database

import android.content.Context
import app.userdata.AppContextHolder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.garvirio.core.IntegrationDsl
import com.garvirio.core.entities.UserInformation
import com.garvirio.core.ports.UserDatabasePort
import com.garvirio.user_database.converters.convertMinimumUserRoomEntityToUserCoreEntity
import com.garvirio.user_database.converters.convertUserEntityToUserRoomEntity
import com.garvirio.user_database.converters.convertUserRoomEntityToUserCoreEntity

/**
 * The context is stored here by the adapter's init and read when userDatabase is first built.
 */
internal val applicationLiveData: MutableLiveData<Context> = MutableLiveData<Context>()
internal var databaseName: String = ""

/**
 * The !! throws NullPointerException if no adapter has been constructed yet.
 */
internal fun MutableLiveData<Context>.getApplicationContext(): Context {
    return this.value!!
}
class UserDatabaseAdapter @IntegrationDsl constructor(
    context: Context,
    userDatabaseName: String
) :
    UserDatabasePort {

    override fun insertUser(userInformation: UserInformation) {
        userDatabase.getUserInfoDao().also {
            it.insertUserInfo(convertUserEntityToUserRoomEntity(userInformation))
        }
    }

    override fun updateUser(userInformation: UserInformation) {
        userDatabase.getUserInfoDao().also {
            it.updateUserInfo(convertUserEntityToUserRoomEntity(userInformation))
        }
    }

    /**
     * Both id and email lookups use the minimum converter, while the connected user methods use
     * the full one.
     */
    override fun retrieveUserById(userId: String): UserInformation? {
        return convertMinimumUserRoomEntityToUserCoreEntity(
            userDatabase
                .getUserInfoDao().getUserById(userId)
        )
    }

    override fun retrieveUserByEmail(email: String): UserInformation? {
        return convertMinimumUserRoomEntityToUserCoreEntity(
            userDatabase
                .getUserInfoDao().getUserByMail(email)
        )
    }

    /**
     * ?.let returns null when the DAO finds no connected user, instead of converting null.
     */
    override fun retrieveConnectedUser(): UserInformation? {
        return userDatabase.getUserInfoDao().getConnectedUser()
            ?.let { convertUserRoomEntityToUserCoreEntity(it) }
    }

    override fun retrieveConnectedUserLiveData(): LiveData<UserInformation> {
        // Each emission is mapped on the main thread, and a null row stays null so observers also
        // see a disconnect.
        return Transformations.map(userDatabase.getUserInfoDao().getConnectedUserLiveData()) {
            if (it == null) null
            else
                convertUserRoomEntityToUserCoreEntity(it)
        }
    }

    override fun connectOrDisconnectUser(id: String, status: Boolean) {

        return userDatabase
            .getUserInfoDao().connectOrDisconnectUser(id, status)

    }

    override fun connectOrDisconnectUserByEmail(email: String, status: Boolean) {

        return userDatabase
            .getUserInfoDao().connectOrDisconnectUserByEmail(email, status)

    }

    override fun disconnectConnectedUser() {
        userDatabase
            .getUserInfoDao().setConnectedUserToDisconnectedState()

    }

    override fun setDataCaptureAnsweredForActiveUser() {
        userDatabase
            .getUserInfoDao().setDataCaptureAsweredForActiveUser()

    }

    override fun setAcceptedTermsConditionForActiveUser() {
        userDatabase
            .getUserInfoDao().setAcceptedTermsConditionForActiveUser()

    }

    /**
     * LiveData's value setter must run on the main thread, so the adapter has to be constructed
     * there. It must also be constructed before any database call, because userDatabase reads this
     * context.
     */
    init {
        applicationLiveData.value = context
        databaseName = userDatabaseName
        AppContextHolder.userDatabaseName = userDatabaseName


    }
}
