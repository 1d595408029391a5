package com.garvirio.welcomemessagelib

import android.view.View
import android.widget.TextView
import androidx.arch.core.executor.ArchTaskExecutor
import com.elsevier.enfermeria.R
import com.garvirio.emee.ui.main.MainActivity
import com.garvirio.testing.InlineTaskExecutor
import com.garvirio.testing.clearMPlusState
import com.garvirio.testing.idleUntil
import com.garvirio.testing.noUpdate
import com.garvirio.testing.relaunchMPlusServices
import com.garvirio.testing.settle
import com.garvirio.testing.startMPlusBackend
import mplusbackend.MPlusBackendStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class WelcomeMessageTest {

    private lateinit var backend: MPlusBackendStandIn

    @Before
    fun freshInstall() {
        clearMPlusState()
        ArchTaskExecutor.getInstance().setDelegate(InlineTaskExecutor)
        backend = startMPlusBackend(noUpdate) // the sample message comes back every 3 launches
    }

    @After
    fun stopBackend() {
        backend.stop()
        ArchTaskExecutor.getInstance().setDelegate(null)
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
