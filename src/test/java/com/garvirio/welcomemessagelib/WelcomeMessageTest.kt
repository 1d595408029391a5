/*
 * Checks when the welcome dialog appears across app launches against the M+ backend. Each launch
 * restarts the M+ services and builds MainActivity. It then waits until the backend has answered
 * one more mpGetWelcomeMessage request and lets later answers settle. Last, it looks for a showing
 * dialog with the welcome title and closes it with OK. One test follows the sample data's launch
 * cycle; the other shifts the default time zone so that the clock moves twelve hours between two
 * launches.
 */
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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.time.ZoneOffset
import java.util.Calendar
import java.util.TimeZone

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
        // The count before launching lets the wait below tell this launch's request from earlier
        // ones.
        val asked = backend.answered().count { it == "mpGetWelcomeMessage" }
        // Clearing the recorded dialogs keeps a welcome dialog from an earlier launch from being
        // found again.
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
        // With the message coming back every third launch, launches 1 to 4 give shown, not shown,
        // not shown, shown.
        assertEquals(listOf(true, false, false, true), List(4) { launchShowsWelcome() })
    }

    @Test
    fun aDailyMessageShownInTheAfternoonIsNotDueTwelveHoursLater() {
        backend.stop()
        // The first backend is stopped and a new one started on data with display_every 1 and
        // display_launch 99 for the daily case.
        mplus.start { noUpdate(); getJSONObject("welcome_message").put("display_every", 1).put("display_launch", 99) }
        // an offset that puts this hour in the afternoon, then a launch 12 zones east: 12 hours later by the clock
        val utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY)
        // Example at 05 UTC: local hours 12 to 23 need offsets 7 to 18, which become -17 to -6;
        // the first of these at or above -12 is -12, giving 17:00, and the later launch at offset
        // 0 reads 05:00 the next day. The filter keeps offset+12 within 14.
        val offset = (12..23).map { (it - utcHour).mod(24) }.map { if (it > 2) it - 24 else it }.first { it >= -12 }
        val home = TimeZone.getDefault()
        try {
            TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(offset)))
            assertTrue(launchShowsWelcome())
            TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(offset + 12)))
            assertFalse(launchShowsWelcome())
        } finally {
            // The default zone is process-wide, so it is restored even when an assertion fails, so
            // that later tests are not shifted.
            TimeZone.setDefault(home)
        }
    }
}
