/*
 * Shows the marketing opt-in step of onboarding: a checkbox set from the connected user's stored
 * flag and a Next button. On Next it sends an analytics event for the choice, stores the choice
 * through the activity-scoped PersonalizationViewModel and moves to profile completion, passing
 * the given name on. When the view is created it may show CompleteProfileDialogFragment, which
 * targets this fragment. An OK result from that dialog starts a logout, and the outcome comes back
 * through onSuccess or onFailure.
 */
package com.garvirio.personalizationmodule.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.garvirio.personalizationmodule.R
import com.garvirio.personalizationmodule.data.model.UserInformation
import com.garvirio.personalizationmodule.databinding.FragmentOptinBinding
import com.garvirio.personalizationmodule.source.navigation.navigationPort
import com.garvirio.personalizationmodule.source.personalizationPort
import com.garvirio.personalizationmodule.ui.viewmodel.PersonalizationViewModel
import com.garvirio.personalizationmodule.utility.BaseFragment
import com.garvirio.personalizationmodule.utility.InjectorUtils
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.callback.Callback

/**
 * The fragment is its own logout callback, so passing this to logoutUser routes the result to
 * onSuccess or onFailure below.
 */
class OptinFragment : BaseFragment(), Callback<Void?, AuthenticationException>{

    private var userInfo : UserInformation? = null

    /**
     * One lazily created instance, so onActivityResult dismisses the same dialog that
     * onViewCreated shows.
     */
    private val completeProfileDialogFragment: CompleteProfileDialogFragment by lazy {
        CompleteProfileDialogFragment()
    }

    private lateinit var mPersonalizationViewModel:PersonalizationViewModel

    private lateinit var fragmentOptinBinding: FragmentOptinBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (arguments != null) {
            val args = requireArguments()
            // Read under the same key that the Next handler writes for the next screen; a missing
            // value becomes an empty string.
            givenName = args.getString("Argument given name") ?: ""
        }

        val factory = InjectorUtils.provideQuestionViewModelFactory(requireContext())
        // Scoped to the activity, so the same view model instance is shared with other fragments
        // of that activity.
        mPersonalizationViewModel = ViewModelProviders.of(requireActivity(),factory).get(PersonalizationViewModel::class.java)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        fragmentOptinBinding = DataBindingUtil.inflate(inflater,R.layout.fragment_optin, container, false)

        //Get User connected
        userInfo = mPersonalizationViewModel.geConnectedUser()

        val face : Typeface?= context?.let { ResourcesCompat.getFont(
            it, R.font.roboto) }
        fragmentOptinBinding.checkboxOptinRegister.typeface = face

        // Only a connected user presets the box; without one the box keeps the state set by the
        // layout.
        if (userInfo != null) fragmentOptinBinding.checkboxOptinRegister.isChecked =
            mPersonalizationViewModel.geConnectedUser()!!.marketingOptIn
        // Enabled at once, because moving on does not require the box to be checked.
        setBottomButtonState(true)

        fragmentOptinBinding.layoutBtnNextOptIn.setOnClickListener {
            val bundle = Bundle()

            val hasSelectedOptIn = fragmentOptinBinding.checkboxOptinRegister.isChecked
            if(hasSelectedOptIn)
                // Both branches send the same second argument and differ only in the first.
                personalizationPort.sendFirebaseEvent("optin selected", "signin_optout_selected")
            else
                personalizationPort.sendFirebaseEvent("optout selected", "signin_optout_selected")

            // The skipped flag is the inverse of the choice: an unchecked box stores skipped as
            // true and opt-in as false.
            mPersonalizationViewModel.savehasSkippedOptin(requireContext(),!hasSelectedOptIn)
            mPersonalizationViewModel.updateMetaDataOptin(requireContext(),hasSelectedOptIn)

            bundle.putString("Argument given name", givenName)
            navigationPort.navigateToCompleteProfile(bundle)

            // Blocks a second tap from repeating the events, the saves and the navigation.
            fragmentOptinBinding.layoutBtnNextOptIn.isClickable = false
        }

        val metadataMapAnalytics = mPersonalizationViewModel.getMetadataMapAnalytics(requireContext())
        // A null metadata map is replaced by an empty one, so the analytics call still runs.
        mPersonalizationViewModel.personalizationGoogleAnalytics(requireContext(),metadataMapAnalytics ?: mutableMapOf())

        return fragmentOptinBinding.root ?: View(requireContext())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Dismissed before the result code is checked, so the dialog closes whatever the result.
        completeProfileDialogFragment.dismiss()
        if (activity != null) {
            if (resultCode == Activity.RESULT_OK)
                // Logout starts only on RESULT_OK while the fragment is still attached to an
                // activity.
                mPersonalizationViewModel.logoutUser(requireActivity(),this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Request code 1 links the dialog's result back to onActivityResult here.
        completeProfileDialogFragment.setTargetFragment(this, 1)

        // first tells whether this is the first time, and second whether onboarding was already
        // opened last time.
        val pair : Pair<Boolean,Boolean> = mPersonalizationViewModel.getWelcomeData(requireContext())
        val firstTime = pair.first
        val alreadyOpenLastTime = pair.second
        Log.e("TAG", firstTime.toString() + "" + alreadyOpenLastTime.toString())
        val needCheck = mPersonalizationViewModel.checkRedirection(requireContext())
        // On the first time the flag is cleared and the screen is marked as opened. Otherwise the
        // dialog shows only if onboarding was not opened last time and a redirection check is
        // needed. For example, first=false with second=true returns without saving anything.
        if (firstTime) {
            mPersonalizationViewModel.saveFirstTime(requireContext(),false)
        } else {
            if ((alreadyOpenLastTime).not() && needCheck) {
                activity?.let { activity ->
                    activity.supportFragmentManager?.let {
                        completeProfileDialogFragment.show(
                            it,
                            "dialog"
                        )
                    }
                }
            } else {
                return
            }
        }
        mPersonalizationViewModel.saveOpenedOnBoarding(requireContext(),true)
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun setBottomButtonState(buttonEnabled: Boolean) {
        fragmentOptinBinding.textNextOptIn?.isEnabled = buttonEnabled
        fragmentOptinBinding.layoutBtnNextOptIn?.isEnabled = buttonEnabled
        fragmentOptinBinding.layoutBtnNextOptIn?.isClickable = buttonEnabled
        if (buttonEnabled) {
            fragmentOptinBinding.layoutBtnNextOptIn?.background = context?.let {
                ContextCompat.getDrawable(
                    it,
                    R.drawable.selector_general_botton
                )
            }
        } else {
            fragmentOptinBinding.layoutBtnNextOptIn?.setBackgroundColor(
                resources.getColor(R.color.color_disabled_btn)
            )
        }
    }

    override fun onSuccess(result: Void?) {
        // The view model is told about the logout before the app moves to the main activity.
        mPersonalizationViewModel.successLogoutUser()
        navigationPort.navigateToMainActivity()
    }

    override fun onFailure(error: AuthenticationException) {
        // On failure only the view model is told, and the user stays on this screen.
        mPersonalizationViewModel.failureLogoutUser()
    }
}
