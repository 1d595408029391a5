/*
 * Runs the login flow: it shows a loader that cannot be dismissed, starts login through
 * AuthViewModel, and handles the result in its own Callback methods. On success the credentials
 * are saved and the profile is loaded with the access token. The profile then arrives through
 * userInformationLiveData, whose observer either shows the verify-email fragment or closes the
 * screen. If the request came from the welcome screen, MainActivity is first started in a fresh
 * task. Failures take one of three paths: a canceled login closes the screen, an access_denied
 * code shows the verify-email fragment, and any other error shows a dialog.
 */
package com.garvirio.emee.ui.authentification

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

import auth.AuthViewModel
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.callback.Callback
import com.auth0.android.result.Credentials
import com.elsevier.enfermeria.R
import com.garvirio.emee.data.source.local.shared.SharedPreferenceRepository
import com.garvirio.emee.ui.main.MainActivity
import com.garvirio.emee.ui.misc.BaseActivity
import com.garvirio.emee.util.utilities.AlertsUtility
import com.garvirio.labvaluesmodule.utility.TransactionUtilities
import com.garvirio.personalizationmodule.data.Auth0SampleRepository

import com.garvirio.core.enums.UniversalLoginScreenType as ContentScreenType
import repository.TrackingManager
import auth.AuthViewModelFactory

/**
 * The Callback is declared with Any as its result type and cast to the Credentials type when
 * passed to loginUser, so onSuccess casts the result back to Credentials.
 */
class LoginSignUpActivity : BaseActivity(), Callback<Any, AuthenticationException> {

    private lateinit var welcomeViewModel: AuthViewModel
    /**
     * This is assigned in showLoader, which onBindingReady calls before login starts, so every
     * later cancel call finds it initialized.
     */
    private lateinit var transparentLoaderDialog: TransparentLoaderDialog
    override fun getLayoutId(): Int {
        return R.layout.activity_login_sign_up
    }

    override fun onBindingReady(savedInstanceState: Bundle?, dataBinding: ViewDataBinding?) {
        showLoader()
        // get the flag to determine the calling activity
        val isLoginRequestFromWelcome = this.intent.getBooleanExtra("from_welcome_screen", false)
        // ViewModelProvider keeps one AuthViewModel for this activity, built by the factory from
        // the application context.
        welcomeViewModel =
            ViewModelProvider(
                this,
                AuthViewModelFactory.getInstance(this.applicationContext)
            )[AuthViewModel::class.java]
        welcomeViewModel.loginUser(this, this as Callback<Credentials, AuthenticationException>)
        // A null user is ignored, and the check uses != true so that both false and null count as
        // unverified.
        welcomeViewModel.userInformationLiveData.observe(this) {user ->
            user?.let {
                if (it.emailVerified != true) {
                    transparentLoaderDialog.cancel()
                    TrackingManager.getInstance().onVerifyEmailRequired()
                    TransactionUtilities.getInstance().replaceFragment(
                        supportFragmentManager,
                        R.id.login_sign_up_frame,
                        SignInULFragment.newInstance(
                            ContentScreenType.VERIFY_EMAIL_UL)
                    )
                } else {
                    if (isLoginRequestFromWelcome) {
                        val userPIN = it.address
                        val userRoles = it.userRoles
                        val yearOfStudy = it.yearOfStudy

                       val mainActivity = Intent(
                            this,
                            MainActivity::class.java
                        )
                        // NEW_TASK together with CLEAR_TASK clears the existing task, so
                        // MainActivity becomes its root and back does not return to the login
                        // screens.
                        mainActivity.addFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        )
                        startActivity(mainActivity)
                    }
                    // This runs in both cases, so the loader is dismissed and this screen closes
                    // whether or not MainActivity was started.
                    transparentLoaderDialog.cancel()
                    finish()
                }
            }
        }
    }

    /**
     * While SignInULFragment fills the frame, back presses are ignored, and otherwise the default
     * handling runs.
     */
    override fun onBackPressed() {
        val isLoginFragmentOpen =
            supportFragmentManager.findFragmentById(R.id.login_sign_up_frame) is SignInULFragment
        if (!isLoginFragmentOpen) {
            super.onBackPressed()
        }
    }
    /**
     * Shows the exception message with an empty title, and the OK button dismisses the dialog and
     * then runs the back handling.
     */
    private fun showErrorDialog(activity: LoginSignUpActivity, e: AuthenticationException) {
        AlertsUtility
            .getInstance()
            .showNeutralAlert(
                activity,
                "",
                e.message,
                resources.getString(R.string.text_ok)
            ) { alertDialog: AlertDialog -> dismissDialogAndGoBack(activity, alertDialog) }
    }
    private fun dismissDialogAndGoBack(
        activity: LoginSignUpActivity,
        alertDialog: AlertDialog
    ) {
        alertDialog.dismiss()
        // Because this goes through onBackPressed, the press is ignored and the activity stays
        // open if SignInULFragment is showing.
        activity.onBackPressed()
    }
    private fun showLoader() {
        transparentLoaderDialog =
            TransparentLoaderDialog(this, android.R.style.Theme_Translucent_NoTitleBar)
        transparentLoaderDialog.show()
        // Turning off cancel by back key and by outside touch leaves the explicit cancel calls as
        // the only way to close the loader.
        transparentLoaderDialog.setCancelable(false)
        transparentLoaderDialog.setCanceledOnTouchOutside(false)
    }

    /**
     * The loader stays up after this, because loadProfile feeds userInformationLiveData and the
     * observer cancels the loader. The onboarding flag is saved as true on every successful login.
     */
    override fun onSuccess(result: Any) {
        val credentialsManager = Auth0SampleRepository.getInstance(this.applicationContext)
        credentialsManager.saveNewCredentials(result as Credentials)
        welcomeViewModel.loadProfile(result.accessToken)
        SharedPreferenceRepository.getInstance(this.applicationContext).saveIsFirstTimeOnBoarding(true)

    }
    override fun onFailure(exception: AuthenticationException) {
        // A canceled login closes the screen without any message.
        if (exception.isCanceled) {
            transparentLoaderDialog.cancel()
            finish()
        } else if (exception.getCode() == "access_denied") {
            transparentLoaderDialog.cancel()
            TrackingManager.getInstance().onVerifyEmailRequired()
            TransactionUtilities.getInstance().replaceFragment(
                supportFragmentManager,
                R.id.login_sign_up_frame,
                SignInULFragment.newInstance(ContentScreenType.VERIFY_EMAIL_UL)
            )
        } else {
            // Only this branch posts to the UI thread before touching the loader and showing the
            // dialog.
            runOnUiThread {
                transparentLoaderDialog.cancel()
                showErrorDialog(this, exception)
            }
        }
    }
}
