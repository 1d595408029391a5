package com.garvirio.core.scenarios

import androidx.lifecycle.LiveData

import com.garvirio.core.entities.UserInformation

/**
 * Contract for stored users and for which one is marked connected. The connected-user getters
 * return null when no user is connected.
 */
interface UserRepository {

    // get info
    fun retrieveUserById(userId: String): UserInformation?
    fun retrieveUserByEmail(email: String): UserInformation?

    fun retrieveConnectedUser(): UserInformation?
    fun retrieveConnectedUserLiveData(): LiveData<UserInformation>?
    fun retrieveAuth0IdConnectedUser(): String?
    fun retrieveAddressConnectedUser(): String?
    fun retrieveRoleConnectedUser(): String?
    fun retrieveOrganisationNamesConnectedUser(): String?
    fun retrieveSubjectAreasConnectedUser(): String?
    fun retrieveStudyYearConnectedUser(): String?

    /**
     * Marks the data capture as answered for the active user.
     */
    fun setDataCaptureAnsweredForActiveUser()

    /**
     * Marks the terms and conditions as accepted for the active user.
     */
    fun setAcceptedTermsConditionForActiveUser()

    // save info
    fun saveUser(userInformation: UserInformation)
    fun updateUser(userInformation: UserInformation)

    // log user
    fun loginUser(id: String)
    /**
     * These only set or clear the connected flag of a user already stored. They take no
     * credentials.
     */
    fun loginUserByEmail(email: String)
    fun logoutUser(id: String)
    fun logoutUserByEmail(email: String)

    fun logoutCurrentConnectedUser()
}
