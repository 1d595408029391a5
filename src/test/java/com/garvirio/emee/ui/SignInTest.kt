/*
 * Checks the sign-in paths from the settings tab, from a locked home card and from the welcome
 * screen, plus a cancelled sign-in and an unverified one. Each test starts signed out and may seed
 * an account through Screens.account. It then clicks towards sign-in and passes the host activity
 * to Screens.follow, whose result is the sign-in activity. The assertions read whether that
 * activity finished, which user the repository holds, and what the host screen shows afterwards.
 */
package com.garvirio.emee.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elsevier.enfermeria.R
import com.garvirio.core.scenarios.userRepository
import com.garvirio.emee.ui.Screens.COMPLETE
import com.garvirio.emee.ui.Screens.account
import com.garvirio.emee.ui.Screens.app
import com.garvirio.emee.ui.Screens.follow
import com.garvirio.emee.ui.Screens.openSettings
import com.garvirio.emee.ui.Screens.startMain
import com.garvirio.emee.ui.authentification.LoginSignUpActivity
import com.garvirio.emee.ui.authentification.SignInULFragment
import com.garvirio.emee.ui.authentification.TermsConditionsFragment
import com.garvirio.emee.ui.authentification.TransparentLoaderDialog
import com.garvirio.emee.ui.main.MainActivity
import com.garvirio.emee.ui.welcome.WelcomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.time.Duration

/** Sign-in from the welcome screen, the settings tab and a locked home card, cancelled and unverified sign-ins. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {

    @Before
    fun signedOut() = Screens.reset()

    @After
    fun signOut() = Screens.finish()

    /**
     * Returns the resource id the settings nav icon's drawable was created from, which tells the
     * signed-out selector apart from the signed-in one.
     */
    private fun settingsIcon(main: MainActivity) = shadowOf(main.findViewById<ImageView>(R.id.setting_nav).drawable).createdFromResId

    /**
     * The cast throws if following the register button's click yields anything but the sign-in
     * activity.
     */
    private fun signInFromSettings(main: MainActivity): LoginSignUpActivity {
        openSettings(main).findViewById<View>(R.id.register_button).performClick()
        return follow(main) as LoginSignUpActivity
    }

    @Test
    fun signingInFromSettingsSignsTheAccountInAndChangesTheSettingsIcon() {
        account(COMPLETE)
        val main = startMain()
        // Seeding the account does not sign in: main still starts with the signed-out icon.
        assertEquals(R.drawable.selector_nav_settings_not_logged, settingsIcon(main))

        val login = signInFromSettings(main)

        // A finished sign-in activity together with a connected user means the sign-in succeeded
        // and returned to main.
        assertTrue(login.isFinishing)
        assertEquals("ana@example.org", userRepository.retrieveConnectedUser()!!.email)
        assertEquals(R.drawable.selector_nav_settings, settingsIcon(main))
        // Looked up again after sign-in, because the tab's content changes: logout is shown and
        // the register block is hidden.
        val settings = main.findViewById<View>(R.id.settings_frame)
        assertEquals(View.VISIBLE, settings.findViewById<View>(R.id.icon_logout).visibility)
        assertEquals(View.GONE, settings.findViewById<View>(R.id.register_layout).visibility)
    }

    @Test
    fun aLockedHomeCardAsksToSignInAndItsConfirmOpensTheSignIn() {
        account(COMPLETE)
        val main = startMain()
        // The list is laid out by hand so it creates its card views; without that it has no
        // children and first would throw.
        val cards = Screens.laidOut(main.findViewById<RecyclerView>(R.id.recycle_view_home))
        (0 until cards.childCount).map { cards.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.text_sub_title).text == "Año de la enfermería" }
            .findViewById<View>(R.id.constraint_layout_home_item).performClick()
        ShadowLooper.idleMainLooper()
        // A locked card opens a dialog, and only its confirm button leads on to the sign-in.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.lockedConfirm).performClick()
        ShadowLooper.idleMainLooper()

        val login = follow(main)

        assertTrue(login is LoginSignUpActivity && login.isFinishing)
        // The connected id is the one produced by the followed sign-in, not the seed's email.
        assertEquals("auth0|ana", userRepository.retrieveConnectedUser()!!.id)
    }

    @Test
    fun aCancelledSignInLeavesTheUserSignedOutOnTheSettingsTab() {
        // No account is seeded here, so the followed sign-in ends without a user, which is the
        // cancelled path.
        val main = startMain()
        val login = signInFromSettings(main)

        assertTrue(login.isFinishing)
        // Cancelling must also dismiss the transparent loader: no dialog of that type may still be
        // showing.
        assertTrue(ShadowDialog.getShownDialogs().none { it is TransparentLoaderDialog && it.isShowing })
        assertNull(userRepository.retrieveConnectedUser())
        val settings = main.findViewById<View>(R.id.settings_frame)
        assertEquals(View.VISIBLE, settings.visibility)
        assertEquals(View.VISIBLE, settings.findViewById<View>(R.id.register_layout).visibility)
    }

    @Test
    fun theWelcomeSignInWaitsForBothTermsAndACancelledSignInComesBackToTheWelcomeScreen() {
        val welcome = Screens.start(Robolectric.buildActivity(WelcomeActivity::class.java, Intent(app, WelcomeActivity::class.java)))
        welcome.findViewById<View>(R.id.btn_sign_in).performClick()
        ShadowLooper.idleMainLooper()
        val frame = welcome.supportFragmentManager
        // One checkbox is not enough: nothing is started and the terms fragment stays in the
        // frame.
        Screens.acceptTerms(welcome, R.id.checkbox_terms_conditions)
        assertNull(shadowOf(welcome).nextStartedActivity)
        assertTrue(frame.findFragmentById(R.id.frame_welcome) is TermsConditionsFragment)

        // The second checkbox completes both acceptances, and the sign-in is started.
        Screens.acceptTerms(welcome, R.id.checkbox_privacy_policy)
        // The sign-in screen steps back 400 ms after it opens the sign-in.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        val login = follow(welcome)

        assertTrue(login is LoginSignUpActivity && login.isFinishing)
        assertNull(userRepository.retrieveConnectedUser())
        // After the cancelled sign-in the welcome screen stays open with the terms gone, and a new
        // tap on sign-in asks for the terms again.
        assertFalse(welcome.isFinishing)
        assertFalse(frame.findFragmentById(R.id.frame_welcome) is TermsConditionsFragment)
        welcome.findViewById<View>(R.id.btn_sign_in).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(frame.findFragmentById(R.id.frame_welcome) is TermsConditionsFragment)
    }

    @Test
    fun theTermsCoverTheWelcomeButtonsAndTakeTheirTouches() {
        val welcome = Screens.start(Robolectric.buildActivity(WelcomeActivity::class.java, Intent(app, WelcomeActivity::class.java)))
        val skip = welcome.findViewById<View>(R.id.btn_skip)
        Screens.touch(welcome, skip)
        // The first touch on skip adds one back-stack entry, which shows the terms fragment.
        assertEquals(1, welcome.supportFragmentManager.backStackEntryCount)

        // The second touch lands on the terms now covering the button, so the count stays at one.
        Screens.touch(welcome, skip)
        assertEquals(1, welcome.supportFragmentManager.backStackEntryCount)
        assertTrue(welcome.supportFragmentManager.findFragmentById(R.id.frame_welcome) is TermsConditionsFragment)
    }

    @Test
    fun anUnverifiedEmailShowsTheVerifyScreenAndBackStaysThere() {
        // The same complete account as the other tests, except that its email is not verified.
        account(COMPLETE, verified = false)
        val login = signInFromSettings(startMain())

        val verify = login.supportFragmentManager.findFragmentById(R.id.login_sign_up_frame)
        assertTrue(verify is SignInULFragment)
        assertEquals(View.VISIBLE, verify!!.requireView().findViewById<View>(R.id.parent_sign_in_ul).visibility)
        // Back on the verify screen is swallowed, so the sign-in activity does not finish.
        login.onBackPressed()
        assertFalse(login.isFinishing)
    }
}
