package com.garvirio.emee.ui.misc

import android.content.Intent
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.elsevier.enfermeria.R
import com.garvirio.core.scenarios.userRepository
import com.garvirio.emee.data.source.local.shared.SharedPreferenceRepository
import com.garvirio.emee.ui.main.MainActivity
import com.garvirio.emee.ui.welcome.WelcomeActivity

/**
 * Launcher: a signed-in user, or one who skipped registration, goes straight to the main screen;
 * anyone else (a first open among them) sees the welcome screen first.
 */
class SplashActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.activity_slpash

    override fun onBindingReady(savedInstanceState: Bundle?, binding: ViewDataBinding?) {
        val preferences = SharedPreferenceRepository.getInstance(applicationContext)
        val next = if (userRepository.retrieveConnectedUser() != null || preferences.hasSkippedRegistration) {
            MainActivity::class.java
        } else {
            WelcomeActivity::class.java
        }
        startActivity(Intent(this, next))
        finish()
    }
}
