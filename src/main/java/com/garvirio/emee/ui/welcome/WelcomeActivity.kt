package com.garvirio.emee.ui.welcome

import android.content.Intent
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.elsevier.enfermeria.R
import com.garvirio.emee.databinding.ActivityWelcomeBinding
import com.garvirio.emee.ui.authentification.LoginSignUpActivity
import com.garvirio.emee.ui.main.MainActivity
import com.garvirio.emee.ui.misc.BaseActivity

/**
 * Welcome screen: signing in goes to the sign-in screen, which opens the main screen after it;
 * skipping goes to the main screen, which records the skipped registration on a first open.
 */
class WelcomeActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.activity_welcome

    override fun onBindingReady(savedInstanceState: Bundle?, binding: ViewDataBinding?) {
        binding as ActivityWelcomeBinding
        binding.btnSignIn.setOnClickListener {
            startActivity(Intent(this, LoginSignUpActivity::class.java).putExtra("from_welcome_screen", true))
            finish()
        }
        binding.btnSkip.setOnClickListener {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }
}
