/*
 * Gives the personalization module its steps, user data, identity-provider settings and analytics.
 * The constructor stores its context in the shared applicationLiveData. getPersonalizationSteps
 * and sendFirebaseEvent later read that stored context back, so they need an instance to have been
 * constructed first. Each new instance overwrites the shared value. getAuth0Domain instead uses
 * the context its caller passes in.
 */
package com.garvirio.emee.data.source

import android.content.Context

import com.google.firebase.analytics.FirebaseAnalytics
import com.garvirio.core.scenarios.UserRepository
import com.garvirio.core.scenarios.UserRepositoryImplementer
import com.garvirio.emee.R
import com.garvirio.emee.data.mapper.personalization.convertUserInformationFromCore
import com.garvirio.emee.util.utilities.AnalyticsUtility
import com.garvirio.emee.util.utilities.VariableUtility
import com.garvirio.personalizationmodule.data.model.PersonalizationStep
import com.garvirio.personalizationmodule.data.model.UserInformation
import com.garvirio.personalizationmodule.source.PersonalizationModuleIntegration
import com.garvirio.personalizationmodule.source.PersonalizationPort
import com.garvirio.personalizationmodule.utility.FileUtility

class PersonalizationBuilderImp @PersonalizationModuleIntegration constructor(
    context: Context
) : PersonalizationPort {

    init {
        // LiveData.setValue must run on the main thread, so the builder has to be constructed
        // there.
        applicationLiveData.value = context
    }

    /**
     * Created on first use by getConnectedUser; Kotlin's default lazy initialisation is
     * synchronized.
     */
    val userRepository: UserRepository by lazy { UserRepositoryImplementer() }

    override fun getPersonalizationSteps(): List<PersonalizationStep> {
        return FileUtility.getInstance().
            getQuestionCategoriesFromJson(applicationLiveData.getApplicationContext())
    }

    override fun getAuth0Domain(context: Context): String {
       return context.resources.getString(R.string.com_auth0_domain)
    }

    override fun getConnectedUser(): UserInformation {
       // Throws NullPointerException when the conversion returns null.
       return convertUserInformationFromCore(userRepository.retrieveConnectedUser())!!

    }

    override fun sendFirebaseEvent(action: String, label: String) {
        // Events are sent under the fixed category "Personalization", with the caller's action and
        // label.
        AnalyticsUtility.getInstance().sendEventToFirebase(
            FirebaseAnalytics.getInstance (applicationLiveData.getApplicationContext()),
            "Personalization", action, label
        )
    }

    override fun getAuth0ClientId(): String {
        return VariableUtility.getInstance().getAuth0ClientId()
    }
}
