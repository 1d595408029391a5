/*
 * User store contract that tracks which local user is connected. Users are looked up by email or
 * by id, connection status is toggled per user, and several calls act only on the currently
 * connected user.
 */
package com.garvirio.core.ports

import androidx.lifecycle.LiveData

import com.garvirio.core.entities.UserInformation

interface UserDatabasePort {

    fun insertUser(userInformation: UserInformation)

    fun retrieveUserByEmail(email: String): UserInformation?

    fun updateUser(userInformation: UserInformation)

    fun connectOrDisconnectUserByEmail(email: String, status: Boolean)

    fun retrieveConnectedUser(): UserInformation?

    fun retrieveConnectedUserLiveData(): LiveData<UserInformation>

    fun disconnectConnectedUser()

    fun setAcceptedTermsConditionForActiveUser()

    fun setDataCaptureAnsweredForActiveUser()

    fun retrieveUserById(userId: String): UserInformation?

    fun connectOrDisconnectUser(id: String, status: Boolean)

}
