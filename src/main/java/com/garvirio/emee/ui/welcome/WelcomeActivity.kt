package com.garvirio.emee.ui.welcome

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.elsevier.enfermeria.R
import com.garvirio.core.enums.PreviousScreenType
import com.garvirio.emee.databinding.ActivityWelcomeBinding
import com.garvirio.emee.ui.authentification.TermsConditionsFragment
import com.garvirio.emee.ui.misc.BaseActivity
import com.garvirio.labvaluesmodule.utility.TransactionUtilities

/**
 * Welcome screen: signing in and skipping both open the terms in frame_welcome first. Accepted,
 * they open the sign-in over this screen (a cancelled one comes back here) or the main screen.
 */
class WelcomeActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.activity_welcome

    override fun onBindingReady(savedInstanceState: Bundle?, binding: ViewDataBinding?) {
        binding as ActivityWelcomeBinding
        binding.btnSignIn.setOnClickListener { showTerms(PreviousScreenType.FROM_SIGNIN_AND_REGISTER) }
        binding.btnSkip.setOnClickListener { showTerms(PreviousScreenType.FROM_SKIP_REGISTER) }
    }

    private fun showTerms(origin: PreviousScreenType) = TransactionUtilities.getInstance().replaceFragmentWithBack(
        supportFragmentManager, R.id.frame_welcome, TermsConditionsFragment.newInstance(origin, R.id.frame_welcome)
    )
}
