/*
 * Handles Auth0 login and logout in the browser, fetches the user's profile and updates user
 * metadata, keeping the current user in the TrackingManager singleton. Loading a profile chains
 * two requests: the userinfo call supplies the profile id, then a Management API call returns the
 * full profile, which is mapped and stored through saveUser. Metadata updates first read the
 * stored credentials, then send a Management API update and store the returned profile, through
 * saveUserWithReset for the marketing opt-in. Several paths force-unwrap the tracking manager's
 * user, so a user must be stored before they run. The intents channel lives as long as the view
 * model and is cancelled in onCleared.
 */
package auth

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.auth0.android.Auth0Exception
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.authentication.storage.CredentialsManagerException
import com.auth0.android.callback.Callback
import com.auth0.android.management.ManagementException
import com.auth0.android.management.UsersAPIClient
import com.auth0.android.provider.WebAuthProvider
import com.auth0.android.result.Credentials
import com.auth0.android.result.UserProfile
import com.elsevier.enfermeria.R
import com.garvirio.core.entities.UserInformation
import com.garvirio.emee.data.source.local.shared.SharedPreferenceRepository
import com.garvirio.emee.util.utilities.VariableUtility
import com.garvirio.emee.util.utilities.UserProfileMapper
import kotlinx.coroutines.channels.Channel
import com.garvirio.personalizationmodule.data.Auth0SampleRepository
import repository.TrackingManager

/**
 * The repository supplies the Auth0 account, the authentication client and the credentials
 * manager. The intents channel defaults to an unlimited buffer, so sends to it never suspend.
 */
class AuthViewModel @JvmOverloads constructor(
    private val auth0SampleRepository: Auth0SampleRepository,
    private val intents: Channel<Intent> = Channel(Channel.UNLIMITED)
) : ViewModel() {

    /**
     * Receives each user that saveUser or saveUserWithReset stores.
     */
    private val userInfoLiveData = MutableLiveData<UserInformation>()
    private val intLiveData = MutableLiveData<Int>()

    /**
     * Exposes the tracking manager's user stream, not userInfoLiveData.
     */
    val userInformationLiveData: LiveData<UserInformation> get() = TrackingManager.getInstance().userLiveData

    val isUserIncomplete: Boolean
        get() {
            val user = TrackingManager.getInstance().user
            // True when no user is stored or the stored user has no id.
            return user == null || user.id == null
        }

    /**
     * A null token throws before any request is made. A failure at either step is only logged, so
     * no user is saved.
     */
    fun loadProfile(accessToken: String?) {
        auth0SampleRepository.authenticationAPIClient.userInfo(accessToken!!)
            .start(object : Callback<UserProfile, AuthenticationException> {
                override fun onFailure(exception: AuthenticationException) {
                    Log.e("getProfil", exception.getDescription())
                }

                override fun onSuccess(profile: UserProfile) {
                    // The Management API client is authorized with the same access token that the
                    // userinfo call used.
                    val management = UsersAPIClient(auth0SampleRepository.auth0, accessToken!!)
                    // Throws inside the callback if the userinfo profile has no id.
                    management.getProfile(profile.id!!)
                        .start(object : Callback<UserProfile, ManagementException> {
                            override fun onFailure(exception: ManagementException) {
                                Log.e("getProfil", exception.getDescription())
                            }

                            override fun onSuccess(userProfile: UserProfile) {
                                val userInformation = UserProfileMapper.getInstance()
                                    .map(userProfile)
                                saveUser(userInformation)
                            }
                        })
                }
            })
    }

    fun getPreferencesMap(context: Context): Map<String, Any>? {
        return SharedPreferenceRepository.getInstance(context).auth0MetaData
    }

    fun getIntents(): Channel<Intent> {
        return intents
    }

    fun getMetadataMapAnalytics(context: Context): Map<String, String> {
        return SharedPreferenceRepository.getInstance(context).analyticsMetaData
    }

    fun getPendoMetadataMap(context: Context): Map<String, String> {
        return SharedPreferenceRepository.getInstance(context).pendoMetaData
    }

    fun getIntLiveData(): MutableLiveData<Int> {
        return intLiveData
    }

    /**
     * Opens the browser login on the configured database connection. The OpenID parameter
     * prompt=login asks the server to authenticate again even if a session exists, and ui_locales
     * requests a Spanish login page. A null callback throws.
     */
    fun loginUser(activity: Activity, authCallback: Callback<Credentials, AuthenticationException>?) {
        val parameters = HashMap<String, String>()
        parameters["ui_locales"] = "es"
        parameters["prompt"] = "login"
        WebAuthProvider.login(auth0SampleRepository.auth0)
            .withScheme(activity.resources.getString(R.string.com_auth0_scheme))
            .withAudience(activity.resources.getString(R.string.com_auth0_audience_url))
            .withScope(VariableUtility.getInstance().auth0Scope)
            .withConnection(VariableUtility.getInstance().auth0DatabaseName)
            .withParameters(parameters)
            .start(activity, authCallback!!)
    }

    /**
     * Both outcomes of the browser logout then call sendEmailVerification with the stored user's
     * email, and both throw if no user is stored.
     */
    fun clearSession(mContext: Context) {
        WebAuthProvider.logout(auth0SampleRepository.auth0)
            .withScheme(mContext.resources.getString(R.string.com_auth0_scheme))
            .start(mContext, object : Callback<Void?, AuthenticationException> {
                override fun onSuccess(payload: Void?) {
                    val trackingManager = TrackingManager.getInstance()
                    val user = trackingManager.user!!
                    trackingManager.sendEmailVerification(user.email)
                }

                override fun onFailure(error: AuthenticationException) {
                    Log.e("onFailure", error.toString())
                    val trackingManager = TrackingManager.getInstance()
                    val user = trackingManager.user!!
                    trackingManager.sendEmailVerification(user.email)
                }
            })
    }

    /**
     * Update user marketing
     * @param userId user id
     */
    fun updateMarketingOptIn(
        userId: String,
        mContext: Context,
        date: String,
        value: Boolean
    ) {
        // The account comes from the repository singleton for this context, while the credentials
        // come from the injected repository.
        val account = Auth0SampleRepository.getInstance(mContext).auth0
        auth0SampleRepository.credentialsManager.getCredentials(object : Callback<Credentials, CredentialsManagerException> {

            override fun onSuccess(payload: Credentials) {
                val managementApi = UsersAPIClient(account, payload.accessToken)
                // Only these two metadata keys are sent: the opt-in flag and the ask-me-later
                // date.
                val userMetaData = HashMap<String, Any>()
                userMetaData["marketing_opt_in"] = value
                userMetaData["opt-in_ask_me_later_date"] = date
                managementApi.updateMetadata(userId, userMetaData)
                    .start(object : Callback<UserProfile, ManagementException> {

                        override fun onSuccess(profile: UserProfile) {
                            val userInformation = UserProfileMapper.getInstance().map(profile)
                            // Stored with a reset, unlike the plain save that loadProfile uses.
                            this@AuthViewModel.saveUserWithReset(userInformation)
                        }

                        override fun onFailure(exception: ManagementException) {
                            Log.e("onFailure", exception.getDescription())
                        }
                    })
            }

            override fun onFailure(error: CredentialsManagerException) {
                Log.e("onFailure", error.toString())
                // When no usable credentials can be read, the browser session is cleared.
                clearSession(mContext)
            }
        })
    }

    fun updateCurrentUserMarketing(date: String, value: Boolean, mContext: Context) {
        // Throws if no user is stored.
        val user = TrackingManager.getInstance().user!!
        updateMarketingOptIn(user.id, mContext, date, value)
    }

    /**
     * Stores the user, records its id and commits before the user is published to observers.
     */
    fun saveUser(updatedUser: UserInformation) {
        val trackingManager = TrackingManager.getInstance()
        trackingManager.storeUser(updatedUser)
        trackingManager.userId = updatedUser.id
        trackingManager.commit()
        userInfoLiveData.value = updatedUser
    }

    /**
     * Same steps as saveUser, except that reset() runs after the id is set and before commit.
     */
    fun saveUserWithReset(updatedUser: UserInformation) {
        val trackingManager = TrackingManager.getInstance()
        trackingManager.storeUserWithReset(updatedUser)
        trackingManager.userId = updatedUser.id
        trackingManager.reset()
        trackingManager.commit()
        userInfoLiveData.value = updatedUser
    }

    fun logoutUser(activity: Activity, callback: Callback<Void?, AuthenticationException>?) {
        // With a null callback, no logout happens.
        if (callback != null) {
            WebAuthProvider.logout(auth0SampleRepository.auth0)
                .withScheme(activity.resources.getString(R.string.com_auth0_scheme))
                .start(activity, callback)
        }
    }

    override fun onCleared() {
        // Cancelling closes the channel, which drops any buffered intents and makes later sends
        // fail.
        intents.cancel()
        super.onCleared()
    }

    /**
     * Saves the refreshed credentials, then uploads the stored Auth0 metadata map as user
     * metadata. A null map becomes an empty map, and a missing user yields an empty id instead of
     * a throw. A credentials failure goes straight to the caller's callback.
     */
    fun submitData(context: Context, callback: Callback<UserProfile, Auth0Exception>) {
        auth0SampleRepository.credentialsManager.getCredentials(object : Callback<Credentials, CredentialsManagerException> {

            // The unchecked cast works because of generic erasure. The management request reports
            // a ManagementException, which the Auth0 SDK derives from Auth0Exception, so the
            // caller's callback receives it.
            @Suppress("UNCHECKED_CAST")
            override fun onSuccess(payload: Credentials) {
                auth0SampleRepository.saveNewCredentials(payload)
                val api = auth0SampleRepository.initUsersAPIClient(payload.accessToken)
                val userId = TrackingManager.getInstance().user?.id.orEmpty()
                api.updateMetadata(userId, getPreferencesMap(context).orEmpty())
                    .start(callback as Callback<UserProfile, ManagementException>)
            }

            override fun onFailure(error: CredentialsManagerException) {
                callback.onFailure(error)
            }
        })
    }
}
