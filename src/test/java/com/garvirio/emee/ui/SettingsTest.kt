/*
 * Drives the settings tab of a signed-in user through Robolectric. The @Before saves and logs in
 * one user, starts the main activity and opens its settings tab, and every test begins from that
 * tab's root view. Tests either click into the tab's nested navigation and read the fragment it
 * shows, or read the intent the shadow activity records as started next. The user repository, the
 * shared preferences and the Screens helpers carry state between steps, and @After hands it back
 * to Screens.finish.
 */
package com.garvirio.emee.ui

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.widget.TextView
import com.elsevier.enfermeria.R
import com.garvirio.core.entities.UserInformation
import com.garvirio.core.scenarios.userRepository
import com.garvirio.emee.data.source.local.shared.SharedPreferenceRepository
import com.garvirio.emee.ui.Screens.app
import com.garvirio.emee.ui.Screens.openSettings
import com.garvirio.emee.ui.Screens.startMain
import com.garvirio.emee.ui.home.SettingsFragment
import com.garvirio.emee.ui.main.MainActivity
import com.garvirio.emee.ui.welcome.WelcomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** The settings tab of a signed-in user: account, credits, logout and the links. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    private lateinit var main: MainActivity
    /**
     * Root view of the opened settings tab; every click in these tests starts from it.
     */
    private lateinit var settings: View

    @Before
    fun signedInOnTheSettingsTab() {
        // The reset comes before the user is saved and logged in, so the main screen started below
        // sees that account as connected.
        Screens.reset()
        val user = UserInformation("u1", "ana@example.org", true, true, true, "Ana", null)
        user.populateUserInformation("ana", true, "Ana Ruiz", "ana", null, "Ruiz", null)
        user.userRoles = listOf("professional")
        userRepository.saveUser(user)
        // The id passed here has to match the id given to the constructor, or no saved user is
        // logged in.
        userRepository.loginUser("u1")
        main = startMain()
        settings = openSettings(main)
    }

    @After
    fun signOut() = Screens.finish()

    @Test
    fun theAccountScreenShowsTheUsersNameAndEmail() {
        settings.findViewById<View>(R.id.layout_delete).performClick()
        // Runs the posted navigation, so the account fragment exists before it is looked up.
        ShadowLooper.idleMainLooper()

        // The account screen is the primary navigation fragment of the settings host's child
        // fragment manager, not of the activity; either !! fails the test if that fragment is
        // absent.
        val account = main.supportFragmentManager.findFragmentById(R.id.settings_frag)!!.childFragmentManager.primaryNavigationFragment!!.requireView()
        assertTrue(account.findViewById<TextView>(R.id.title_user).text.contains("Ana"))
        assertEquals("ana@example.org", account.findViewById<TextView>(R.id.text_email).text.toString())
    }

    @Test
    fun theVersionLineShowsTheAppsVersion() {
        // The whole text is compared, so a change to the version or to its "v." prefix fails this
        // test.
        assertEquals("v.2.7", settings.findViewById<TextView>(R.id.text_version).text.toString())
    }

    @Test
    fun theCreditsPageOpensAndItsBackArrowReturnsToTheSettings() {
        settings.findViewById<View>(R.id.layout_credits).performClick()
        ShadowLooper.idleMainLooper()
        val host = main.supportFragmentManager.findFragmentById(R.id.settings_frag)!!
        val credits = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        // Collects the views under the credits page whose text matches the credits string; exactly
        // one match means the title is shown once.
        val shown = ArrayList<View>().also { credits.findViewsWithText(it, app.getString(R.string.text_credits), View.FIND_VIEWS_WITH_TEXT) }
        assertEquals(1, shown.size)

        credits.findViewById<View>(R.id.toolbar_btn).performClick()
        ShadowLooper.idleMainLooper()
        // The back arrow pops the nested stack, so the same host's primary fragment is the
        // settings fragment again.
        assertTrue(host.childFragmentManager.primaryNavigationFragment is SettingsFragment)
    }

    @Test
    fun logoutSignsTheUserOutAndOpensTheWelcomeScreen() {
        // The user data is cleared on the io scheduler: run it on this thread, where the screens' observers live.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        // The finally resets the io hook even when a click or the dialog lookup throws, so later
        // tests keep the real scheduler.
        try {
            settings.findViewById<View>(R.id.icon_logout).performClick()
            // Logout first asks for confirmation; the latest dialog is that prompt, and its
            // positive button performs the sign-out.
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.positive_btn_custom_alert).performClick()
            ShadowLooper.idleMainLooper()
        } finally {
            RxJavaPlugins.reset()
        }

        assertEquals(WelcomeActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertNull(userRepository.retrieveConnectedUser())
        // Logout has to clear the skipped-registration flag as well as the connected user.
        assertFalse(SharedPreferenceRepository.getInstance(app).hasSkippedRegistration)
    }

    @Test
    fun eachLinkOpensItsAddress() {
        // The browser activity is made up and is given a VIEW filter for http and https, so the
        // VIEW intents the links send resolve to an activity.
        val browser = ComponentName("org.example.browser", "org.example.browser.Browser")
        shadowOf(app.packageManager).addActivityIfNotPresent(browser)
        shadowOf(app.packageManager).addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https"); addDataScheme("http")
        })
        val links = mapOf(
            R.id.layout_privacy_policy to R.string.url_privacy_policy, R.id.layout_terms_conditions to R.string.url_terms_conditions,
            R.id.layout_other_legal to R.string.url_impressum, R.id.layout_about_elsevier to R.string.url_about_publisher,
            R.id.layout_support to R.string.url_support, R.id.facebookIcon to R.string.url_facebook,
            R.id.instagramIcon to R.string.url_instagram, R.id.twitterIcon to R.string.url_twitter
        )
        // Reading nextStartedActivity removes it, so each pass sees only the intent its own click
        // started.
        links.forEach { (view, url) ->
            settings.findViewById<View>(view).performClick()
            val opened = shadowOf(main).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, opened.action)
            assertEquals(app.getString(url), opened.dataString)
        }
    }
}
