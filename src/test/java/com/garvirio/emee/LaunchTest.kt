/*
 * Walks the real start path. It builds the launcher activity named in the manifest, follows each
 * activity that screen starts, prints the visible texts of every screen and checks the main
 * screen's home list. Preferences and the user repository are set to a first open before the
 * launcher starts, because the splash routes on them. follow can only be called after the current
 * screen has started its next activity.
 */
package com.garvirio.emee

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.arch.core.executor.ArchTaskExecutor
import com.garvirio.testing.InlineTaskExecutor
import com.elsevier.enfermeria.R
import com.garvirio.core.scenarios.userRepository
import com.garvirio.emee.data.source.local.shared.SharedPreferenceRepository
import com.garvirio.emee.ui.Screens
import com.garvirio.emee.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * Starts the app from the manifest's launcher activity, as a phone would, and prints the texts each
 * screen shows: `mvn -B test -Dtest=LaunchTest` (README).
 */
@RunWith(RobolectricTestRunner::class)
class LaunchTest {

    @After
    fun resetExecutor() = ArchTaskExecutor.getInstance().setDelegate(null)

    /**
     * Collects texts depth first in child order. A view that is not VISIBLE hides its whole
     * subtree, and null or blank texts are dropped.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Runs posted work and lays the window out at 1080 by 6000 so long lists build their rows. It
     * then prints the activity name and its texts and returns the texts for assertions.
     */
    private fun show(activity: Activity): List<String> {
        ShadowLooper.idleMainLooper()
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 6000)
        val shown = texts(root)
        println("== ${activity.javaClass.simpleName}")
        shown.forEach { println("   $it") }
        return shown
    }

    /**
     * Builds the activity that the given one started, passing the same intent so any extras
     * arrive. It fails if nothing was started, because next or its component is then missing.
     */
    private fun <T : Activity> follow(from: Activity): Activity {
        val next = shadowOf(from).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(next.component!!.className) as Class<T>
        return Robolectric.buildActivity(type, next).setup().get()
    }

    @Test
    fun theLauncherLeadsThroughTheWelcomeScreenToTheHomeTab() {
        // The inline executor is set inside this test; resetExecutor clears it afterwards.
        ArchTaskExecutor.getInstance().setDelegate(InlineTaskExecutor)
        val app = RuntimeEnvironment.getApplication()
        // A first open: no one signed in, registration not skipped.
        SharedPreferenceRepository.getInstance(app).saveHasSkippedRegistration(false)
        SharedPreferenceRepository.getInstance(app).saveFirstTimeOpened(true)
        userRepository.logoutCurrentConnectedUser()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // The launcher intent is handed to Robolectric, so the activity sees the same action and
        // categories as a start from the home screen.
        val splash = Robolectric.buildActivity(Class.forName(launcher.component!!.className) as Class<Activity>, launcher).setup().get()
        show(splash)
        val welcome = follow<Activity>(splash)
        show(welcome)
        // Skip leads on to the terms. These are accepted through Screens.acceptTerms with both
        // default boxes, and only after that is hasSkippedRegistration true.
        welcome.findViewById<View>(R.id.btn_skip).performClick()
        show(welcome)
        Screens.acceptTerms(welcome)
        assertTrue(SharedPreferenceRepository.getInstance(app).hasSkippedRegistration)
        val main = follow<Activity>(welcome)
        assertEquals(MainActivity::class.java, main.javaClass)
        val home = show(main)
        // Finding the first home card's title among the visible texts shows that database content
        // reached the list.
        assertTrue(home.contains("Glosario de enfermería"))
    }
}
