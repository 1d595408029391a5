/*
 * Checks the app's start routing and the main screen. It covers where the splash sends a first
 * open, a skipped registration and a signed-in user; which home cards show a lock; how tabs and
 * back presses move through the tab history; and which destination a tapped card opens. Each test
 * starts from a first open with no user and the inline arch executor, and ends signed out with the
 * default executor restored. Helpers build the splash or the main activity, lay out the home list
 * and tap a card by its subtitle.
 */
package com.garvirio.emee

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.arch.core.executor.ArchTaskExecutor
import com.garvirio.testing.InlineTaskExecutor
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.elsevier.enfermeria.R
import com.garvirio.core.entities.UserInformation
import com.garvirio.core.scenarios.userRepository
import com.garvirio.emee.data.source.local.shared.SharedPreferenceRepository
import com.garvirio.emee.ui.main.MainActivity
import com.garvirio.emee.ui.misc.SplashActivity
import com.garvirio.emee.ui.welcome.WelcomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class StartTest {

    /**
     * A getter, so each use reads the application of the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun firstOpenWithoutUser() {
        SharedPreferenceRepository.getInstance(app).saveHasSkippedRegistration(false)
        SharedPreferenceRepository.getInstance(app).saveFirstTimeOpened(true)
        userRepository.logoutCurrentConnectedUser()
        ArchTaskExecutor.getInstance().setDelegate(InlineTaskExecutor)
    }

    @After
    fun signOut() {
        userRepository.logoutCurrentConnectedUser()
        ArchTaskExecutor.getInstance().setDelegate(null)
    }

    /**
     * Builds a fresh splash on each call, so it re-reads the preferences and user set just before.
     * The splash must finish itself during setup, and the class name of what it started, or null,
     * is returned.
     */
    private fun nextScreenFromSplash(): String? {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertTrue(splash.isFinishing)
        return shadowOf(splash).nextStartedActivity?.component?.className
    }

    @Test
    fun splashRoutesFirstOpenToWelcomeAndSkippedOrSignedInUsersToTheMainScreen() {
        assertEquals(WelcomeActivity::class.java.name, nextScreenFromSplash())

        // A skipped registration on its own is enough to send the splash to the main screen.
        SharedPreferenceRepository.getInstance(app).saveHasSkippedRegistration(true)
        assertEquals(MainActivity::class.java.name, nextScreenFromSplash())

        SharedPreferenceRepository.getInstance(app).saveHasSkippedRegistration(false)
        userRepository.saveUser(UserInformation("u1", "ana@example.org", true, true, true, "Ana", null))
        userRepository.loginUser("u1")
        // the app starting again with this user, who has no role, organisation or year
        (app as MedicalApplication).onCreate()
        assertEquals(MainActivity::class.java.name, nextScreenFromSplash())
    }

    private fun startMain(): MainActivity {
        // Builds main from an explicit intent, then idles so the home list's posted data has
        // arrived before the test looks at it.
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        ShadowLooper.idleMainLooper()
        return main
    }

    /**
     * childCount counts only bound rows. Laying the list out at 1080 by 4000 makes a row bind for
     * each card, and the lookups below depend on that.
     */
    private fun homeCards(main: MainActivity): RecyclerView {
        val list = main.findViewById<RecyclerView>(R.id.recycle_view_home)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return list
    }

    @Test
    fun homeTabListsTheCategoriesOfTheContentDatabaseWithTheirLockMarks() {
        val cards = homeCards(startMain())
        // itemCount counts the adapter's data, 12 categories, however many rows were laid out.
        assertEquals(12, cards.adapter!!.itemCount)
        val titles = (0 until cards.childCount).map { cards.getChildAt(it).findViewById<TextView>(R.id.text_sub_title).text.toString() }
        assertEquals("Glosario de enfermería", titles.first())
        // Keeps the cards whose lock icon is VISIBLE. With no one signed in, only Año de la
        // enfermería is expected to be locked.
        val locked = (0 until cards.childCount).map { cards.getChildAt(it) }
            .filter { it.findViewById<ImageView>(R.id.lock_icon).visibility == View.VISIBLE }
            .map { it.findViewById<TextView>(R.id.text_sub_title).text.toString() }
        assertEquals(listOf("Año de la enfermería"), locked)
    }

    @Test
    fun tabsSwitchAndBackWalksTheTabHistory() {
        val main = startMain()
        val home = main.findViewById<View>(R.id.home_frame)
        val search = main.findViewById<View>(R.id.search_frame)
        val settings = main.findViewById<View>(R.id.settings_frame)
        // Opening search and then settings builds the tab history home, search, settings. Each
        // back press returns one tab, and a back press on home finishes the activity.
        main.findViewById<View>(R.id.search_nav).performClick()
        main.findViewById<View>(R.id.setting_nav).performClick()
        assertEquals(View.VISIBLE, settings.visibility)
        assertEquals(View.GONE, home.visibility)

        main.onBackPressed()
        assertEquals(View.VISIBLE, search.visibility)
        assertEquals(View.GONE, settings.visibility)
        main.onBackPressed()
        assertEquals(View.VISIBLE, home.visibility)
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    /**
     * Lays out the home list, clicks the clickable layout inside the card with that subtitle
     * rather than the card root, and runs the navigation the click posts. first throws if no bound
     * card has the title.
     */
    private fun tapCard(main: MainActivity, title: String) {
        val cards = homeCards(main)
        (0 until cards.childCount).map { cards.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.text_sub_title).text == title }
            .findViewById<View>(R.id.constraint_layout_home_item).performClick()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun aTappedCategoryOpensTheScreenOfItsType() {
        val main = startMain()
        tapCard(main, "Asignaturas")
        // The nav controller of the main_frag host tells which destination the card opened.
        assertEquals(R.id.fachListFragment, Navigation.findNavController(main, R.id.main_frag).currentDestination!!.id)
        val sections = main.findViewById<RecyclerView>(R.id.recycle_view_fach)
        // measure(0, 0) is UNSPECIFIED in both directions, so the list sizes itself before being
        // laid out at 1080 by 2000.
        sections.measure(0, 0)
        sections.layout(0, 0, 1080, 2000)
        assertEquals(2, sections.adapter!!.itemCount)

        // Going back returns to home before the next card is tapped.
        main.onBackPressed()
        ShadowLooper.idleMainLooper()
        tapCard(main, "Novedades")
        assertEquals(R.id.marketingFragment, Navigation.findNavController(main, R.id.main_frag).currentDestination!!.id)
        // findViewsWithText collects the views under the home frame whose text contains the
        // marketing string, ignoring case. Exactly one match means the marketing page is showing.
        val page = ArrayList<View>().also { main.findViewById<View>(R.id.home_frame).findViewsWithText(it, app.getString(R.string.text_marketing), View.FIND_VIEWS_WITH_TEXT) }
        assertEquals(1, page.size)
    }
}
