/*
 * Bridges the personalization module's port to this app. Onboarding and opt-in flags are read from
 * and written to SharedPreferenceRepository, the connected user comes from a lazily built
 * UserRepository, and analytics go to Firebase. Constructing the adapter stores its Context in the
 * shared holder. getPersonalizationSteps, sendFirebaseEvent and onSuccessLogout later read that
 * Context, so the adapter must exist before those calls. On logout it starts a background email
 * logout, marks registration as skipped in preferences and then logs the user out of the
 * repository.
 */
package app.integration

import android.content.Context
import com.elsevier.enfermeria.R
import com.google.firebase.analytics.FirebaseAnalytics
import com.garvirio.emee.data.source.local.shared.SharedPreferenceRepository
import com.garvirio.emee.util.utilities.AnalyticsUtility
import com.garvirio.emee.util.utilities.VariableUtility
import com.garvirio.personalizationmodule.data.model.PersonalizationStep
import com.garvirio.personalizationmodule.data.model.UserInformation
import com.garvirio.personalizationmodule.source.PersonalizationModuleIntegration
import com.garvirio.personalizationmodule.source.PersonalizationPort
import com.garvirio.personalizationmodule.utility.FileUtility
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.garvirio.core.scenarios.UserRepository
import com.garvirio.core.scenarios.UserRepositoryImplementer
import com.garvirio.emee.data.mapper.personalization.convertUserInformationFromCore
import com.garvirio.emee.usecases.PendoUseCases
import com.garvirio.emee.util.sendDataToFirebase
import com.orhanobut.logger.Logger

class PersonalizationAdapter @PersonalizationModuleIntegration constructor(context: Context) :
    PersonalizationPort {

    /**
     * Built on the first getUserRepository() call and then reused for the life of this adapter.
     */
    private val repository: Lazy<UserRepository> = lazy { UserRepositoryImplementer() }

    /**
     * LiveData.setValue must run on the main thread, so the adapter has to be constructed there;
     * this Context replaces any one stored before.
     */
    init {
        getContextLiveData().value = context
    }

    fun getUserRepository(): UserRepository {
        return repository.value
    }

    override fun checkIsFromSplash(context: Context): Boolean {
        return SharedPreferenceRepository.getInstance(context)
            .getTagRedirectionOfCompleteProfile()
    }

    override fun getAuth0ClientId(): String {
        return VariableUtility.getInstance().auth0ClientId
    }

    override fun getAuth0Domain(context: Context): String {
        return context.resources.getString(R.string.com_auth0_domain)
    }

    override fun getConnectedUser(): UserInformation {
        // Throws if the core user cannot be converted, so callers need a connected user to exist.
        return convertUserInformationFromCore(getUserRepository().retrieveConnectedUser())!!
    }

    override fun getPersonalizationSteps(): List<PersonalizationStep?>? {
        // Reads the steps using the Context stored at construction, not a caller-supplied one.
        return FileUtility.getInstance().getQuestionCategoriesFromJson(getContextLiveData().getContext())
    }

    override fun getWelcomeData(context: Context): Pair<Boolean?, Boolean?> {
        val preferences = SharedPreferenceRepository.getInstance(context)
        val firstTime:Boolean = preferences
            .getIsFirstTimeOnBoarding()
        val openedOnBoarding:Boolean = preferences
            .getIsOpenedOnBoarding()
        // First is the first-time flag and second is the opened flag; both come from the same
        // preferences instance.
        return  firstTime to openedOnBoarding
    }

    override fun hasSkippedOptin(context: Context): Boolean {
        return SharedPreferenceRepository.getInstance(context).hasSkippedOptin()
    }

    override fun onFailureLogout() {
        Logger.d("is failing")
    }

    override fun onSuccessLogout() {
        Logger.d("")
        PendoUseCases.clearVisitorPendo()
        // Runs on the io scheduler, so the repository logout below does not wait for the email
        // update to finish.
        Completable.fromAction { sendLogoutEmailUpdate(this) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe()
        // Uses the stored Context because this override receives none.
        SharedPreferenceRepository.getInstance(getContextLiveData().getContext())
            .saveHasSkippedRegistration(true)
        getUserRepository().logoutCurrentConnectedUser()
    }

    private fun sendLogoutEmailUpdate(adapter: PersonalizationAdapter) {
        val user = adapter.getConnectedUser()
        val repository = adapter.getUserRepository()
        // orEmpty means a user without an email still triggers the repository call.
        val email: String = user.email.orEmpty()
        repository.logoutUserByEmail(email)
    }

    /**
     * Forwards the metadata map unchanged, together with the caller's Context.
     */
    override fun personalizationGoogleAnalytics(requireContext: Context, metadataMapAnalytics: Map<String, String>) {
        sendDataToFirebase(requireContext, metadataMapAnalytics)
    }

    override fun saveDateOptin(context: Context, date: String) {
        // Method intentionally left empty
    }

    override fun saveFirstTime(context: Context, firstTime: Boolean) {
        SharedPreferenceRepository.getInstance(context)
            .saveIsFirstTimeOnBoarding(firstTime)
    }

    override fun saveOpenedOnBoarding(context: Context, openedOnBoarding: Boolean) {
        SharedPreferenceRepository.getInstance(context)
            .saveIsOpenedOnBoarding(openedOnBoarding)
    }

    override fun savehasSkippedOptin(context: Context, b: Boolean) {
        SharedPreferenceRepository.getInstance(context)
            .saveHasSkippedOptin(b)
    }

    override fun sendFirebaseEvent(action: String, label: String) {
        // Events are grouped under the fixed Personalization category, and the module's action and
        // label are passed through.
        AnalyticsUtility.getInstance().sendEventToFirebase(
            FirebaseAnalytics.getInstance(getContextLiveData().getContext()),
            "Personalization",
            action,
            label
        )
    }

    override fun setAnalyticsMetaData(context: Context, map: MutableMap<String?, String?>?) {
        SharedPreferenceRepository.getInstance(context).saveAnalyticsMetaData(map)
    }

    override fun setAuth0MetaData(context: Context, metadata: Map<String, Any?>?) {
        SharedPreferenceRepository.getInstance(context).saveAuth0MetaData(metadata)
    }

    override fun setPendoMetaData(context: Context, metadata: Map<String, String>?) {
        SharedPreferenceRepository.getInstance(context).savePendoMetaData(metadata)
    }
}
