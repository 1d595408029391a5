/*
 * Drives the welcome screen's Auth0 sign-in. Login and logout go through the Auth0 web
 * authentication pages, and checkUser fetches the profile for an access token. setCurrentUser
 * stores the chosen user in the user repository. A LiveData field carries navigation bar
 * visibility, and the intents channel is closed when the ViewModel is cleared.
 */
package com.garvirio.emee.ui.welcome

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.callback.Callback
import com.auth0.android.provider.WebAuthProvider
import com.auth0.android.result.Credentials
import com.auth0.android.result.UserProfile
import com.garvirio.core.entities.UserInformation
import com.garvirio.core.scenarios.getUserRepository
import com.garvirio.emee.R
import com.garvirio.emee.data.source.remote.auth0.Auth0SampleRepository
import com.garvirio.emee.util.utilities.VariableUtility
import kotlinx.coroutines.channels.Channel

class WelcomeViewModel @JvmOverloads constructor(
    private val auth0SampleRepository: Auth0SampleRepository,
    val intents: Channel<Intent> = Channel(Channel.UNLIMITED)
) : ViewModel() {

    /**
     * currentUserLiveData returns the repository's LiveData, not this field; setCurrentUser writes
     * to both the repository and this field.
     */
    private val mCurrentUser = MutableLiveData<UserInformation>()
    val navigationBarVisibility = MutableLiveData<Int>()

    fun currentUserLiveData(): LiveData<UserInformation>? = getUserRepository().retrieveConnectedUserLiveData()
    fun setCurrentUser(updatedUser: UserInformation) {
        // The user is saved before loginUser is called with its id. The terms flag is then set on
        // the active user.
        getUserRepository().apply {
            this.saveUser(updatedUser)
            this.loginUser(updatedUser.id)
            this.setAcceptedTermsConditionForActiveUser()
        }
        mCurrentUser.postValue(updatedUser)
    }

    fun loginUser(
        activity: Activity,
        authCallback: Callback<Credentials, AuthenticationException>?
    ) {
        // These parameters ask for a Spanish login page. prompt=login makes Auth0 show the login
        // form even when a session already exists.
        val parameters = HashMap<String, Any>()
        parameters["ui_locales"] = "es"
        parameters["prompt"] = "login"
        // The callback must be non-null; passing null throws NullPointerException at the !! on
        // start.
        WebAuthProvider.login(auth0SampleRepository.auth0)
            .withScheme(activity.resources.getString(R.string.com_auth0_scheme))
            .withAudience(activity.resources.getString(R.string.com_auth0_audience_url))
            .withScope(VariableUtility.getInstance().auth0Scope)
            .withConnection(VariableUtility.getInstance().auth0DatabaseName)
            .withParameters(parameters)
            .start(activity, authCallback!!)
    }

    fun logoutUser(activity: Activity, logoutCallback: Callback<Void?, AuthenticationException>?) {
        // Unlike loginUser, a null callback here means no logout request is started, and nothing
        // signals this to the caller.
        if (logoutCallback != null) {
            WebAuthProvider.logout(auth0SampleRepository.auth0)
                .withScheme(activity.resources.getString(R.string.com_auth0_scheme))
                .start(activity, logoutCallback)
        }
    }

    fun checkUser(token: String?, baseCallback: Callback<UserProfile, AuthenticationException>) {
        // The token must be non-null, or the !! throws before any request is made.
        auth0SampleRepository.authenticationAPIClient.userInfo(token!!).start(baseCallback)
    }

    fun setNavigationBarVisibility(visibility: Int?) {
        navigationBarVisibility.postValue(visibility)
    }

    /**
     * The channel is cancelled before the base cleanup runs, so any intents still queued are
     * dropped.
     */
    override fun onCleared() {
        intents.cancel()
        super.onCleared()
    }
}
