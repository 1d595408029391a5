/*
 * Shows a two-field profile form, filled in from the view model's connected user, whose next
 * button is enabled only while both fields hold text. On next, both field values go to the
 * activity-scoped PersonalizationViewModel through updateMetaDataFirstStep. They are also put into
 * a Bundle under the companion keys and passed to navigationPort, and then the view model is told
 * to show the back button. onCreate must run before onCreateView, which reads the view model that
 * onCreate obtains. navigationPort must already be set through PersonalizationNavigation before
 * next is pressed.
 */
package com.garvirio.personalizationmodule.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import com.garvirio.personalizationmodule.R
import com.garvirio.personalizationmodule.data.model.UserInformation
import com.garvirio.personalizationmodule.databinding.FragmentRegister1Binding
import com.garvirio.personalizationmodule.source.navigation.navigationPort
import com.garvirio.personalizationmodule.ui.viewmodel.PersonalizationViewModel
import com.garvirio.personalizationmodule.utility.BaseFragment
import com.garvirio.personalizationmodule.utility.InjectorUtils

class CompleteProfileFragment : BaseFragment(), TextView.OnEditorActionListener {

    /**
     * This is obtained from the activity's ViewModel store, so other fragments in the same
     * activity get this same instance.
     */
    private lateinit var mPersonalizationViewModel: PersonalizationViewModel
    private var userInfo: UserInformation? = null
    private lateinit var fragmentCompleteProfileBinding: FragmentRegister1Binding

    companion object {
        /**
         * These are the Bundle keys under which the entered given and family names are passed to
         * navigateToPersonalization.
         */
        private const val ARG_GIVEN_NAME = "Argument given name"
        private const val ARG_FAMILY_NAME = "Argument family name"
        fun newInstance(): CompleteProfileFragment {
            return CompleteProfileFragment()
        }
    }

    /**
     * Keeps the label, the enabled flag and the clickability of the next button in step. Enabled
     * uses the selector drawable; disabled replaces the background with a flat color.
     */
    private fun setBottomButtonState(state: Boolean) {
        fragmentCompleteProfileBinding.textNextRegister1.isEnabled = state
        fragmentCompleteProfileBinding.nextButton.isEnabled = state
        fragmentCompleteProfileBinding.nextButton.isClickable = state
        if (state) {
            fragmentCompleteProfileBinding.nextButton.background =
                resources.getDrawable(R.drawable.selector_general_botton)
        } else {
            fragmentCompleteProfileBinding.nextButton.setBackgroundColor(
                resources.getColor(
                    R.color.color_disabled_btn
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val factory = InjectorUtils.provideQuestionViewModelFactory(requireContext())
        mPersonalizationViewModel = ViewModelProviders.of(
            requireActivity(),
            factory
        ).get(PersonalizationViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // This is safe to read here because onCreate has already set mPersonalizationViewModel.
        userInfo = mPersonalizationViewModel.geConnectedUser()
        fragmentCompleteProfileBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_register1, container, false)
        // Both fields use onEditorAction below, which returns false, so the default IME action
        // still runs.
        fragmentCompleteProfileBinding.inputEditTextLastName.setOnEditorActionListener(this)
        fragmentCompleteProfileBinding.inputEditTextEmail.setOnEditorActionListener(this)

        // This prefill only checks for null. An empty givenName is still written in, and the check
        // at the end then keeps the button disabled.
        if (userInfo?.familyName != null && userInfo?.givenName != null) {

            fragmentCompleteProfileBinding.inputEditTextLastName.text =
                userInfo?.familyName!!.toEditable()
            fragmentCompleteProfileBinding.inputEditTextEmail.text =
                userInfo?.givenName!!.toEditable()
        }
        fragmentCompleteProfileBinding.iconBackOptIn.setOnClickListener {
            activity?.onBackPressed()
        }
        fragmentCompleteProfileBinding.nextButton.setOnClickListener {
            // The email field's text is passed first and the last-name field's text second,
            // matching how the fields were filled from givenName and familyName above.
            mPersonalizationViewModel.updateMetaDataFirstStep(
                requireContext(),
                fragmentCompleteProfileBinding.inputEditTextEmail.text.toString(),
                fragmentCompleteProfileBinding.inputEditTextLastName.text.toString()
            )
            val personalizationStateBundle = Bundle()
            personalizationStateBundle.putString(ARG_GIVEN_NAME, fragmentCompleteProfileBinding.inputEditTextEmail.text.toString())
            personalizationStateBundle.putString(ARG_FAMILY_NAME, fragmentCompleteProfileBinding.inputEditTextLastName.text.toString())

            // This throws if navigationPort was never set through PersonalizationNavigation.
            navigationPort.navigateToPersonalization(personalizationStateBundle)
            mPersonalizationViewModel.setIsBackButtonVisible(true)

        }
        fragmentCompleteProfileBinding.inputEditTextLastName.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                // The button is enabled only if this field and the email field are both non-empty.
                // For example, typing "A" here while the email field is empty gives false.
                val newState = !p0.isNullOrEmpty() && !fragmentCompleteProfileBinding.inputEditTextEmail.text.isNullOrEmpty()
                setBottomButtonState(newState)
            }

            override fun afterTextChanged(p0: Editable?) {
            }

        })
        fragmentCompleteProfileBinding.inputEditTextEmail.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                // This mirrors the last-name watcher: the button is enabled only when this field
                // and the last-name field both hold text.
                val newState = !p0.isNullOrEmpty() && !fragmentCompleteProfileBinding.inputEditTextLastName.text.isNullOrEmpty()
                setBottomButtonState(newState)

            }

            override fun afterTextChanged(p0: Editable?) {

            }

        })
        // The watchers were added after the prefill, so they never fired for it and the start
        // state must be computed here. For example, givenName "" and familyName "Lee" give false,
        // so the button starts disabled.
        val newState =
            !userInfo?.givenName.isNullOrEmpty() && !userInfo?.familyName.isNullOrEmpty() &&
                    !fragmentCompleteProfileBinding.inputEditTextEmail.text.isNullOrEmpty() &&
                    !fragmentCompleteProfileBinding.inputEditTextLastName.text.isNullOrEmpty()
        setBottomButtonState(newState)
        return fragmentCompleteProfileBinding.root
    }

    /**
     * Returning false leaves the editor action unconsumed, so the system's default handling
     * applies.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {

        return false
    }

    /*** To convert String as Editbale text by extension */
    fun String.toEditable(): Editable = Editable.Factory.getInstance().newEditable(this)

}
