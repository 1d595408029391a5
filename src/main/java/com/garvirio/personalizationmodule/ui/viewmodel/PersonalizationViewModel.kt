/*
 * Connects the personalization screens to three collaborators. The first is a repository that
 * stores user, Auth0, Pendo and analytics metadata maps per Context. The second is an Auth0
 * repository used for logout and credentials. The third is the imported personalizationPort, which
 * holds the connected user and the host's callbacks. Update methods read a stored map, merge new
 * keys over it and save it back, so later reads see the merged result. submitData then sends the
 * stored Auth0 map to the Auth0 users API.
 */
package com.garvirio.personalizationmodule.ui.viewmodel

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.auth0.android.Auth0Exception
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.authentication.storage.CredentialsManagerException
import com.auth0.android.callback.Callback
import com.auth0.android.management.ManagementException
import com.auth0.android.provider.WebAuthProvider
import com.auth0.android.result.Credentials
import com.auth0.android.result.UserProfile
import com.garvirio.personalizationmodule.R
import com.garvirio.personalizationmodule.data.Auth0SampleRepository
import com.garvirio.personalizationmodule.data.PersonalizationRepository
import com.garvirio.personalizationmodule.data.model.PersonalizationStep
import com.garvirio.personalizationmodule.data.model.UserInformation
import com.garvirio.personalizationmodule.source.personalizationPort

class PersonalizationViewModel(
    private val personalizationRepository: PersonalizationRepository,
    private val auth0SampleRepository: Auth0SampleRepository,
) : ViewModel() {

    /**
     * Starts as false; the JVM getter is named getIsBackButtonVisible, so Java callers see that
     * name instead of the Kotlin default isBackButtonVisible().
     */
    @get:JvmName("getIsBackButtonVisible")
    val isBackButtonVisible = MutableLiveData<Boolean?>(false);

    fun getSteps(context: Context): LiveData<List<PersonalizationStep>> {
        return personalizationRepository.getPersonalizationSteps(context)
    }


    fun getUserMetadata(context: Context): Map<String, Any?>? {
        return personalizationRepository.getUserMetaData(context)
    }

    fun logoutUser(
        activity: Activity,
        callback: Callback<Void?, AuthenticationException>?
    ) {
        // Logout only starts when a callback is given; with null the call does nothing and no
        // browser logout is launched.
        if (callback != null) {
            WebAuthProvider.logout(auth0SampleRepository.auth0)
                .withScheme(activity.resources.getString(R.string.com_auth0_scheme))
                .start(activity, callback)
        }

    }

    fun geConnectedUser(): UserInformation? {
        return personalizationPort.getConnectedUser()
    }

    fun getAuth0Metadata(context: Context): Map<String, Any?>? {
        return personalizationRepository.getAuth0MetaData(context)
    }

    fun getPendoMetadataMap(context: Context): Map<String, String>? {
        return personalizationRepository.getPendoMetaData(context)
    }

    fun setPendoMetaData(context: Context) {
        val metadataMapPendo = getPendoMetadataMap(context)
        personalizationPort.setPendoMetaData(context, metadataMapPendo)
    }

    fun getMetadataMapAnalytics(context: Context): Map<String, String>? {
        return personalizationRepository.getAnalyticsMetaData(context)
    }

    fun setAnalyticsMetaData(context: Context) {
        val metadataMapAnalytics = getMetadataMapAnalytics(context)
        // toMap() hands the port a copy of the stored analytics map, so later changes to the
        // stored map don't reach it.
        personalizationPort.setAnalyticsMetaData(context, metadataMapAnalytics?.toMap())
    }


    fun hasSkippedOptin(context: Context, hasSkippedOptin: Boolean): Boolean {
        return personalizationPort.hasSkippedOptin(context)
    }

    fun successLogoutUser() {
        personalizationPort.onSuccessLogout()
    }

    fun failureLogoutUser() {
        personalizationPort.onFailureLogout()
    }

    fun setAuth0Metadata(context: Context) {

        personalizationPort.setAuth0MetaData(
            context,
            personalizationRepository.getAuth0MetaData(context)
        )

    }

    fun getWelcomeData(context: Context): Pair<Boolean, Boolean> {
        return personalizationPort.getWelcomeData(context)
    }

    fun saveOpenedOnBoarding(context: Context, openedOnBoarding: Boolean) {
        return personalizationPort.saveOpenedOnBoarding(context, openedOnBoarding)
    }

    fun saveFirstTime(context: Context, firstTime: Boolean) {
        return personalizationPort.saveFirstTime(context, firstTime)
    }

    fun saveDateOptin(context: Context, date: String) {
        return personalizationPort.saveDateOptin(context, date)
    }

    fun savehasSkippedOptin(context: Context, hasSkippedOptin: Boolean) {
        return personalizationPort.savehasSkippedOptin(context, hasSkippedOptin)
    }

    fun personalizationGoogleAnalytics(
        requireContext: Context, metadataMapAnalytics: Map<String, String>
    ) {
        personalizationPort.personalizationGoogleAnalytics(requireContext, metadataMapAnalytics)
    }

    fun updateMetaDataFirstStep(
        context: Context,
        givenName: String,
        familyName: String
    ) {
        // userMetadata stays empty; its only effect is as the fallback that is saved when no user
        // metadata is stored.
        val userMetadata = HashMap<String, Any?>()
        val updateMetadata = HashMap<String, Any?>()
        val auth0Metadata =
            personalizationRepository.getAuth0MetaData(context) ?: mutableMapOf()
        // Sets the names on the object the port returns; when no user is connected, both
        // assignments are skipped.
        val connectedUser = personalizationPort.getConnectedUser();
        connectedUser?.givenName = givenName
        connectedUser?.familyName = familyName

        updateMetadata["given_name"] = givenName
        updateMetadata["family_name"] = familyName

        updateMetadata += userMetadata
        // The names overwrite any earlier values in the Auth0 map and keep every other key, e.g.
        // {given_name: A, locale: fr} with givenName B becomes {given_name: B, locale: fr,
        // family_name: …}.
        auth0Metadata += updateMetadata

        // User metadata is saved back unchanged, or as an empty map when none is stored yet.
        personalizationRepository.saveUserMetaData(
            context,
            personalizationRepository.getUserMetaData(context) ?: userMetadata
        )
        personalizationRepository.saveAuth0MetaData(context, auth0Metadata)
    }

    fun updateMetaDataSecondStep(
        context: Context,
        userMetadataMap: Map<String, Any?>,
        auth0MetadataMap: Map<String, Any?>?
    ) {

        val userMetadata =
            personalizationRepository.getUserMetaData(context)
        val auth0Metadata =
            personalizationRepository.getAuth0MetaData(context)

        // If a stored map is null, nothing is merged into it and null is passed to the matching
        // save call.
        userMetadata?.putAll(userMetadataMap)

        // A null auth0MetadataMap leaves the Auth0 map exactly as it was read.
        if (auth0MetadataMap != null)
            auth0Metadata?.putAll(auth0MetadataMap)

        personalizationRepository.saveUserMetaData(context, userMetadata)
        personalizationRepository.saveAuth0MetaData(context, auth0Metadata)
    }

    fun updateMetaDataOptin(
        context: Context, optin: Boolean
    ) {

        val updateMetadata = HashMap<String, Any?>()
        val auth0Metadata =
            personalizationRepository.getAuth0MetaData(context) ?: mutableMapOf()

        // Overwrites any earlier marketing_opt_in value while keeping the other Auth0 keys.
        updateMetadata["marketing_opt_in"] = optin
        auth0Metadata += updateMetadata

        personalizationRepository.saveAuth0MetaData(context, auth0Metadata)
    }

    fun submitData(
        context: Context, callback: Callback<UserProfile, Auth0Exception>
    ) {

        // The fetched credentials are saved first, then their access token builds the users API
        // client used for the update.
        auth0SampleRepository.credentialsManager
            .getCredentials(object : Callback<Credentials, CredentialsManagerException> {
                override fun onSuccess(credentials: Credentials) {
                    auth0SampleRepository.saveNewCredentials(credentials)
                    val client = auth0SampleRepository.initUsersAPIClient(credentials.accessToken)
                    // Needs a connected user and stored Auth0 metadata; if either is null, !!
                    // throws inside this callback instead of reaching callback.onFailure.
                    val userId = personalizationPort.getConnectedUser()!!.id

                    // Sends the whole stored Auth0 map as metadata for that user id; the profile
                    // or ManagementException reaches the caller's callback through the cast.
                    client.updateMetadata(userId, personalizationRepository.getAuth0MetaData(context)!!)
                        .start(callback as Callback<UserProfile, ManagementException>)
                }

                override fun onFailure(error: CredentialsManagerException) {
                    // Credential errors go to the same callback as update errors, typed as
                    // Auth0Exception.
                    callback.onFailure(error)
                }
            })
    }

    fun setIsBackButtonVisible(visible: Boolean?) {
        isBackButtonVisible.value = visible
    }

    fun checkRedirection(context: Context): Boolean {
        return personalizationPort.checkIsFromSplash(context)
    }

    fun updatePendoMetaDada(
        context: Context, metadataMapPendo: Map<String, String?>
    ) {
        // Copies the stored map into a new HashMap, so the map the repository returned is not
        // modified; when nothing is stored, the copy starts empty.
        val pendoMetadata: MutableMap<String, String?> =
            HashMap(personalizationRepository.getPendoMetaData(context) ?: HashMap())
        // Incoming keys win: stored {screen: a, lang: en} plus {lang: fr} saves {screen: a, lang:
        // fr}; a null value is kept as an entry with null.
        pendoMetadata.putAll(metadataMapPendo)
        personalizationRepository.savePendoMetaData(context, pendoMetadata)
    }

    fun updateAnalyticsMetaDada(
        context: Context, metadataMapAnalytics: Map<String, String?>
    ) {
        val analyticsMetadata: MutableMap<String, String?> =
            HashMap(personalizationRepository.getAnalyticsMetaData(context) ?: HashMap())
        // Same merge as updatePendoMetaDada, applied to the analytics map.
        analyticsMetadata.putAll(metadataMapAnalytics)
        personalizationRepository.saveAnalyticsMetaData(context, analyticsMetadata)
    }

}
