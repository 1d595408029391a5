/*
 * Drives the personalisation flow screen by screen. It starts from the settings register button
 * with an account whose metadata is empty, then goes through the opt-in, the names, three answer
 * steps and the congratulation screen, survives a recreation, and ends in main. After that it
 * checks the saved user, the account metadata and Pendo's visitor data. A second test opens the
 * flow at the terms step and checks that accepting leads to the steps. Each tap is followed by
 * idling the main looper, so fragment changes and bound rows are in place before the next lookup.
 */
package com.garvirio.emee.ui

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.elsevier.enfermeria.R
import com.garvirio.core.entities.UserInformation
import com.garvirio.core.enums.NextScreenType
import com.garvirio.core.scenarios.userRepository
import com.garvirio.emee.ui.Screens.app
import com.garvirio.emee.ui.Screens.follow
import com.garvirio.emee.ui.main.MainActivity
import com.garvirio.emee.ui.personalisation.CongratulationFragment
import com.garvirio.emee.ui.personalisation.PersonalisationActivity
import com.garvirio.personalizationmodule.ui.OptinFragment
import com.garvirio.personalizationmodule.ui.PersonalizationFragment
import com.google.android.material.textfield.TextInputLayout
import org.json.JSONObject
import sdk.pendo.io.Pendo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The personalisation onboarding after a first sign-in with an incomplete profile, and the terms step. */
@RunWith(RobolectricTestRunner::class)
class PersonalisationTest {

    @Before
    fun signedOut() = Screens.reset()

    @After
    fun signOut() = Screens.finish()

    /**
     * The fragment currently in main_frame, or null.
     */
    private fun shown(flow: PersonalisationActivity) = flow.supportFragmentManager.findFragmentById(R.id.main_frame)

    /**
     * Clicks the step row at that adapter position and lets its item list appear. It then lays the
     * list out and taps the first row titled title, and throws if there is none.
     */
    private fun answer(flow: PersonalisationActivity, step: Int, title: String) {
        Screens.row(flow.findViewById(R.id.recycle_view_steps), step).performClick()
        ShadowLooper.idleMainLooper()
        val items = Screens.laidOut(flow.findViewById(R.id.recycle_view_items))
        (0 until items.childCount).map { items.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.item_title).text == title }.performClick()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun aFirstSignInWithAnIncompleteProfileGoesThroughTheOnboardingToTheMainScreen() {
        // The account's metadata is empty, so names and answers have to come from the flow.
        Screens.account("{}")
        val main = Screens.startMain()
        Screens.openSettings(main).findViewById<View>(R.id.register_button).performClick()
        // The register tap starts more than one activity, and the second follow is the one
        // expected to be PersonalisationActivity.
        follow(main)
        val flow = follow(main) as PersonalisationActivity
        assertTrue(shown(flow) is OptinFragment)
        flow.findViewById<View>(R.id.layout_btn_next_opt_in).performClick()
        ShadowLooper.idleMainLooper()

        val next = flow.findViewById<View>(R.id.next_button)
        // The first field is input_layout_email with the hint Nombre. Next stays disabled until
        // both name fields have text.
        assertEquals("Nombre", flow.findViewById<TextInputLayout>(R.id.input_layout_email).hint)
        flow.findViewById<EditText>(R.id.input_edit_text_email).setText("Ana")
        assertFalse(next.isEnabled)
        flow.findViewById<EditText>(R.id.input_edit_text_last_name).setText("Ruiz")
        assertTrue(next.isEnabled)
        next.performClick()
        ShadowLooper.idleMainLooper()

        answer(flow, 0, "Estudiante")
        // After only the first answer, the steps' Next stays disabled while the later steps are
        // unanswered.
        assertFalse(flow.findViewById<View>(R.id.layout_next_personalisation).isEnabled)
        // back to the names and Next again keeps the answer
        flow.findViewById<View>(R.id.icon_back).performClick()
        ShadowLooper.idleMainLooper()
        flow.findViewById<View>(R.id.next_button).performClick()
        ShadowLooper.idleMainLooper()
        // Row 0 still shows Estudiante after going back to the names and forward again.
        assertEquals("Estudiante", Screens.row(flow.findViewById(R.id.recycle_view_steps), 0).findViewById<TextView>(R.id.step_answer).text.toString())
        answer(flow, 1, "España")
        answer(flow, 2, "Primer curso")
        // Lays the steps out again so row 2 shows the year just chosen.
        val steps = Screens.laidOut(flow.findViewById(R.id.recycle_view_steps))
        assertEquals("Primer curso", steps.getChildAt(2).findViewById<TextView>(R.id.step_answer).text.toString())
        flow.findViewById<View>(R.id.layout_next_personalisation).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(shown(flow) is CongratulationFragment)
        // the screen turned keeps the last step, which still leads to the main screen
        val turned = Screens.recreate(flow) as PersonalisationActivity
        assertTrue(shown(turned) is CongratulationFragment)
        turned.findViewById<View>(R.id.layout_next_personalisation).performClick()
        ShadowLooper.idleMainLooper()

        // Next on the congratulation screen starts main. The saved user then holds both names, the
        // country code es and the role student.
        assertEquals(MainActivity::class.java.name, shadowOf(turned).nextStartedActivity.component!!.className)
        val user = userRepository.retrieveConnectedUser()!!
        assertEquals(listOf("Ana", "Ruiz", "es"), listOf(user.givenName, user.familyName, user.address?.country))
        assertEquals(listOf("student"), user.userRoles)
        // The account's user_metadata is stored in the same preferences file that Screens.account
        // writes, and it records year 1 for Primer curso.
        val metadata = JSONObject(app.getSharedPreferences("auth0_stand_in", Context.MODE_PRIVATE).getString("user_metadata", null)!!)
        assertEquals("1", metadata.getJSONArray("year_of_study").getString(0))
        // the Pendo visitor (the stand-in keeps it in memory)
        val visitor = Pendo::class.java.getDeclaredField("visitorData").apply { isAccessible = true }.get(null) as Map<*, *>
        assertEquals(mapOf("user_roles" to "student", "visitor_country" to "es", "year_of_study" to "1"), visitor)
    }

    @Test
    fun theTermsAreAcceptedWithBothBoxesAfterReadingAndLeadToTheSteps() {
        userRepository.saveUser(UserInformation("u1", "ana@example.org", true, true, false, "Ana", null))
        userRepository.loginUser("u1")
        // The intent extra opens the flow directly at the terms step.
        val intent = Intent(app, PersonalisationActivity::class.java)
            .putExtra("Argument intent personalisation", NextScreenType.TO_TERMS_CONDITIONS)
        val flow = Screens.start(Robolectric.buildActivity(PersonalisationActivity::class.java, intent))
        // acceptTerms scrolls the terms web view, ticks both boxes and taps continue. The flow
        // then shows PersonalizationFragment and the connected user is marked as having accepted.
        Screens.acceptTerms(flow)

        assertTrue(shown(flow) is PersonalizationFragment)
        assertEquals(true, userRepository.retrieveConnectedUser()!!.isTermsConditionsAccepted)
    }
}
