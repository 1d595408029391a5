/*
 * Implements UserRepository by forwarding every call to the top-level userDatabase and keeps no
 * state of its own. Each connected-user getter reads the connected user again on every call. It
 * then passes a field through, takes the first element of a list field, or strips wrapper
 * characters from a string field. Login and logout both go through the same connect-or-disconnect
 * calls, with a true or false flag choosing the direction.
 */
package com.garvirio.core.scenarios

import androidx.lifecycle.LiveData

import com.garvirio.core.userDatabase
import com.garvirio.core.entities.UserInformation

class UserRepositoryImplementer : UserRepository {

    override fun retrieveUserById(userId: String): UserInformation? {
        return userDatabase.retrieveUserById(userId)
    }

    override fun retrieveUserByEmail(email: String): UserInformation? {
        return userDatabase.retrieveUserByEmail(email)
    }

    override fun retrieveConnectedUser(): UserInformation? {
        return userDatabase.retrieveConnectedUser()
    }

    override fun retrieveConnectedUserLiveData(): LiveData<UserInformation> {
        return userDatabase.retrieveConnectedUserLiveData()
    }

    override fun retrieveAuth0IdConnectedUser(): String? {
        return userDatabase.retrieveConnectedUser()?.id
    }

    override fun retrieveAddressConnectedUser(): String? {
        // Example: "{country=France}" has 16 characters, which is more than 9, and its prefix
        // matches, so it becomes "France}" and then "France". The length check keeps substring(0,
        // 9) in range and leaves at least one character for the '}' test. Values of 9 characters
        // or fewer are returned unchanged, and a trailing '}' is removed even when there is no
        // prefix.
        var address = userDatabase.retrieveConnectedUser()?.address?.country
        // strips a "{country=...}" wrapper around the stored value
        if (!address.isNullOrEmpty() && address.length > 9) {
            if (address.substring(0, 9) == "{country=") {
                address = address.substring(9, address.length)
            }
            if (address[address.length - 1] == '}') {
                address = address.substring(0, address.length - 1)
            }
        }
        return address
    }

    override fun retrieveRoleConnectedUser(): String? {
        // Only the first role is returned. The result is null when no user is connected or the
        // role list is null or empty.
        return userDatabase.retrieveConnectedUser()?.userRoles?.firstOrNull()
    }

    override fun retrieveOrganisationNamesConnectedUser(): String? {
        // Only the first organisation is returned, and the result is null when the list is null or
        // empty.
        return userDatabase.retrieveConnectedUser()?.organisationNames?.firstOrNull()
    }

    override fun retrieveSubjectAreasConnectedUser(): String? {
        // Example: "[Math, Biology]" becomes "Math, Biology". Each bracket is checked and removed
        // on its own, so "Math]" becomes "Math".
        var subjectAreas = userDatabase.retrieveConnectedUser()?.subjectAreas
        // strips surrounding list brackets
        if (!subjectAreas.isNullOrEmpty()) {
            if (subjectAreas[0] == '[') {
                subjectAreas = subjectAreas.substring(1)
            }
            if (subjectAreas[subjectAreas.length - 1] == ']') {
                subjectAreas = subjectAreas.substring(0, subjectAreas.length - 1)
            }
        }
        return subjectAreas
    }

    override fun retrieveStudyYearConnectedUser(): String? {
        // Only the first study-year entry is returned, and the result is null when the list is
        // null or empty.
        return userDatabase.retrieveConnectedUser()?.yearOfStudy?.firstOrNull()
    }

    override fun setDataCaptureAnsweredForActiveUser() {
        userDatabase.setDataCaptureAnsweredForActiveUser()
    }

    override fun setAcceptedTermsConditionForActiveUser() {
        userDatabase.setAcceptedTermsConditionForActiveUser()
    }

    override fun saveUser(userInformation: UserInformation) {
        userDatabase.insertUser(userInformation)
    }

    override fun updateUser(userInformation: UserInformation) {
        userDatabase.updateUser(userInformation)
    }

    override fun loginUser(id: String) {
        // The same database call handles login and logout, and true marks the user as connected.
        userDatabase.connectOrDisconnectUser(id, true)
    }

    override fun loginUserByEmail(email: String) {
        userDatabase.connectOrDisconnectUserByEmail(email, true)
    }

    override fun logoutUser(id: String) {
        // False disconnects the user with the given id, which may not be the currently connected
        // one.
        userDatabase.connectOrDisconnectUser(id, false)
    }

    override fun logoutUserByEmail(email: String) {
        userDatabase.connectOrDisconnectUserByEmail(email, false)
    }

    override fun logoutCurrentConnectedUser() {
        userDatabase.disconnectConnectedUser()
    }
}
