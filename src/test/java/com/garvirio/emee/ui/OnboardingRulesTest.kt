/*
 * Checks two onboarding rules. The first is where main sends a signed-in user at start, depending
 * on the verified flag and roles. The second is which personalisation steps are visible or skipped
 * for given answers. signIn replaces the connected user before each startMain, and Screens.finish
 * destroys every started activity at the end. The step rules are read from the question categories
 * that FileUtility loads and are tested on PersonalizationStepsAdapter directly, without a screen.
 */
package com.garvirio.emee.ui

import android.view.View
import com.elsevier.enfermeria.R
import com.garvirio.core.entities.UserInformation
import com.garvirio.core.scenarios.userRepository
import com.garvirio.emee.ui.Screens.app
import com.garvirio.emee.ui.authentification.SignInULFragment
import com.garvirio.emee.ui.personalisation.PersonalisationActivity
import com.garvirio.personalizationmodule.ui.PersonalizationStepsAdapter
import com.garvirio.personalizationmodule.utility.FileUtility
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Where the main screen sends a signed-in user at start, and which personalisation steps show. */
@RunWith(RobolectricTestRunner::class)
class OnboardingRulesTest {

    @Before
    fun signedOut() = Screens.reset()

    @After
    fun signOut() = Screens.finish()

    /**
     * Saves and logs in user u2 with the given verified flag and roles. The flag passed to
     * populateUserInformation follows whether roles is non-empty.
     */
    private fun signIn(verified: Boolean, roles: List<String>, givenName: String? = "Ana") {
        val user = UserInformation("u2", "eva@example.org", verified, true, true, givenName, null)
        user.populateUserInformation("eva", roles.isNotEmpty(), null, null, null, "Ruiz", null)
        user.userRoles = roles
        userRepository.saveUser(user)
        userRepository.loginUser("u2")
    }

    @Test
    fun theMainScreenSendsUnverifiedUsersToVerifyAndIncompleteProfilesToThePersonalisation() {
        signIn(verified = false, roles = listOf("professional"))
        val unverified = Screens.startMain()
        // An unverified user gets SignInULFragment in frame_welcome.
        assertTrue(unverified.supportFragmentManager.findFragmentById(R.id.frame_welcome) is SignInULFragment)
        // the verify screen takes the touches: the tab bar beneath it does not switch
        Screens.touch(unverified, unverified.findViewById(R.id.search_nav))
        assertEquals(View.GONE, unverified.findViewById<View>(R.id.search_frame).visibility)

        signIn(verified = true, roles = emptyList())
        val incomplete = Screens.startMain()
        // Drains the started activities until none is left and collects their class names. The set
        // must be exactly PersonalisationActivity for a verified user with no roles.
        val started = generateSequence { shadowOf(incomplete).nextStartedActivity }.map { it.component!!.className }.toSet()
        assertEquals(setOf(PersonalisationActivity::class.java.name), started)

        signIn(verified = true, roles = listOf("professional"))
        val complete = Screens.startMain()
        // A verified user with a role gets neither a started activity nor a fragment in
        // frame_welcome.
        assertNull(shadowOf(complete).nextStartedActivity)
        assertNull(complete.supportFragmentManager.findFragmentById(R.id.frame_welcome))
    }

    @Test
    fun stepsShowForTheirAnswersAndTheYearIsSkippedForAnotherCountry() {
        // Destructuring takes the first three categories, in the order loaded, as role, country
        // and year.
        val (role, country, year) = FileUtility.getInstance().getQuestionCategoriesFromJson(app)
        val rules = PersonalizationStepsAdapter(listOf(role, country, year), emptyMap())
        assertTrue(rules.isStepVisible(role, emptyMap()))
        // Country is hidden for a professional and visible for a student. Year is skipped for the
        // country other but not for es.
        assertFalse(rules.isStepVisible(country, mapOf("role" to "professional")))
        assertTrue(rules.isStepVisible(country, mapOf("role" to "student")))
        assertFalse(rules.isStepSkipped(year, mapOf("role" to "student", "country" to "es")))
        assertTrue(rules.isStepSkipped(year, mapOf("role" to "student", "country" to "other")))
    }
}
