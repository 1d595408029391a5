package com.garvirio.welcomemessagelib

import android.view.View
import android.widget.TextView
import com.elsevier.enfermeria.R
import com.garvirio.emee.ui.main.MainActivity
import com.garvirio.testing.MPlusBackendRule
import com.garvirio.testing.idleUntil
import com.garvirio.testing.noUpdate
import com.garvirio.testing.relaunchMPlusServices
import com.garvirio.testing.settle
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class WelcomeMessageTest {

    @get:Rule
    val mplus = MPlusBackendRule()
    private val backend get() = mplus.backend

    @Before
    fun freshInstall() {
        mplus.start(noUpdate) // the sample message comes back every 3 launches
    }

    /** Launches the app once and tells whether the welcome message showed. */
    private fun launchShowsWelcome(): Boolean {
        val asked = backend.answered().count { it == "mpGetWelcomeMessage" }
        ShadowDialog.reset()
        relaunchMPlusServices()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        idleUntil { backend.answered().count { it == "mpGetWelcomeMessage" } > asked }
        settle()
        val welcome = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.dialogTitle) != null }
            ?: return false
        assertEquals("Bienvenida", welcome.findViewById<TextView>(R.id.dialogTitle).text.toString())
        welcome.findViewById<View>(R.id.dialogButtonOK).performClick()
        return true
    }

    @Test
    fun theMessageShowsOnceThenAgainAfterItsLaunchCount() {
        assertEquals(listOf(true, false, false, true), List(4) { launchShowsWelcome() })
    }
}
