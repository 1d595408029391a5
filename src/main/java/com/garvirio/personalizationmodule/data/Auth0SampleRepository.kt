/*
 * Keeps one lazily created Auth0 setup per process: the Auth0 account, an authentication client
 * and a credentials manager backed by shared preferences, plus a factory for user-management
 * clients.
 */
package com.garvirio.personalizationmodule.data

import android.content.Context
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.auth0.android.authentication.storage.SecureCredentialsManager
import com.auth0.android.authentication.storage.SharedPreferencesStorage
import com.auth0.android.management.UsersAPIClient
import com.auth0.android.result.Credentials
import com.garvirio.personalizationmodule.source.personalizationPort

class Auth0SampleRepository(context: Context) {
    val auth0 = Auth0(
        personalizationPort.auth0ClientId,
        personalizationPort.getAuth0Domain(context)
    )
    val authenticationAPIClient = AuthenticationAPIClient(auth0)
    val credentialsManager =
        SecureCredentialsManager(context, authenticationAPIClient, SharedPreferencesStorage(context))

    /**
     * A null access token throws NullPointerException here.
     */
    fun initUsersAPIClient(accessToken: String?): UsersAPIClient = UsersAPIClient(auth0, accessToken!!)

    fun saveNewCredentials(credential: Credentials?) {
        // A null credential throws NullPointerException before anything is stored.
        credentialsManager.saveCredentials(credential!!)
    }

    companion object {
        @Volatile
        private var instance: Auth0SampleRepository? = null

        fun getInstance(context: Context): Auth0SampleRepository =
            instance ?: synchronized(this) {
                // Double-checked locking on the volatile field builds only one instance; the
                // context from the first call is the one used, and later contexts are ignored.
                instance ?: Auth0SampleRepository(context).also { instance = it }
            }
    }
}
