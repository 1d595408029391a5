/*
 * Checks the new-content marks. Home cards and article rows are marked when their content is newer
 * than the user's stored version, and the mark goes once the user opens that content. Setup signs
 * a user in and stores version 0, and starting main raises the stored version to 2, as the first
 * test asserts. Marks are read from laid-out rows. The cleared state is confirmed by polling
 * ContentRepository for up to about two seconds before a fresh screen is checked.
 */
package com.garvirio.emee.ui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elsevier.enfermeria.R
import com.garvirio.core.entities.UserInformation
import com.garvirio.core.scenarios.userRepository
import com.garvirio.emee.data.source.local.shared.SharedPreferenceRepository
import com.garvirio.emee.ui.Screens.app
import com.garvirio.emee.ui.Screens.startMain
import com.garvirio.emee.ui.main.MainActivity
import com.garvirio.engnewcontentindicator.repository.ContentRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * The home cards' and articles' "new" marks: the sample's blog chapter came with content version
 * 3, newer than the version 2 stored for a new user.
 */
@RunWith(RobolectricTestRunner::class)
class NewContentTest {

    @Before
    fun signedInWithNoStoredVersion() {
        // Screens.reset leaves no user, a skipped registration, the inline executor and no
        // account. The user is then saved and logged in.
        Screens.reset()
        userRepository.saveUser(UserInformation("u1", "ana@example.org", true, true, true, "Ana", null))
        userRepository.loginUser("u1")
        // Stores 0 for this user; the first test shows that starting main replaces it with 2.
        SharedPreferenceRepository.getInstance(app).saveNewContentVersion("u1", 0)
    }

    @After
    fun signOut() = Screens.finish()

    /**
     * Lays out the home list through Screens.laidOut and returns its bound rows.
     */
    private fun cards(main: MainActivity): List<View> {
        val list = Screens.laidOut(main.findViewById<RecyclerView>(R.id.recycle_view_home))
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun title(card: View) = card.findViewById<TextView>(R.id.text_sub_title).text.toString()

    /** The cards whose mark shows, with its "Nuevo" label. */
    private fun newCards(main: MainActivity) = cards(main).filter { card ->
        val mark = card.findViewById<View>(R.id.indicatorNew)
        // A mark counts only if it is visible, has been laid out with a width above 0, and holds a
        // view whose text contains Nuevo. The width test relies on the layout done in cards.
        val label = ArrayList<View>().also { mark.findViewsWithText(it, "Nuevo", View.FIND_VIEWS_WITH_TEXT) }
        mark.visibility == View.VISIBLE && mark.width > 0 && label.isNotEmpty()
    }.map { title(it) }

    @Test
    fun contentNewerThanTheStoredVersionIsMarkedNewUntilTheUserViewsIt() {
        val main = startMain()
        // Starting main stored 2 for this user, and only the Blog card is newer than that.
        assertEquals(2, SharedPreferenceRepository.getInstance(app).getNewContentVersion("u1"))
        assertEquals(listOf("Blog"), newCards(main))

        cards(main).first { title(it) == "Blog" }.findViewById<View>(R.id.constraint_layout_home_item).performClick()
        ShadowLooper.idleMainLooper()
        // Polls up to 100 times with 20 ms sleeps, about 2 seconds in all, until the repository no
        // longer returns Blog for parent 2 of ENEA_ES and user u1. any stops at the first success.
        assertTrue((1..100).any { Thread.sleep(20); ContentRepository(app).getContentsByParent("ENEA_ES", 2, "u1").none { it.NameContent == "Blog" } })

        // A freshly started main activity shows no marked card after that.
        assertEquals(emptyList<String>(), newCards(startMain()))
    }

    /**
     * Takes the screen shown in main_frag's nav host, its primary navigation fragment, and returns
     * the mark visibility of each article row. The non-null assertions fail if no screen is
     * showing.
     */
    private fun articleMarks(main: MainActivity): List<Int> {
        val screen = main.supportFragmentManager.findFragmentById(R.id.main_frag)!!.childFragmentManager.primaryNavigationFragment!!
        val list = Screens.laidOut(screen.requireView().findViewById(R.id.recycler_view_articles))
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<View>(R.id.indicator_new_article).visibility }
    }

    @Test
    fun anArticleNewerThanTheStoredVersionIsMarkedInItsListUntilTheUserOpensIt() {
        val main = startMain()
        cards(main).first { title(it) == "Blog" }.findViewById<View>(R.id.constraint_layout_home_item).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(View.VISIBLE), articleMarks(main))

        val list = main.findViewById<RecyclerView>(R.id.recycler_view_articles)
        // Opens the first article and waits until the repository drops it. Going back then
        // rebuilds the list, and its mark is GONE.
        list.getChildAt(0).findViewById<View>(R.id.container_article).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue((1..100).any { Thread.sleep(20); ContentRepository(app).getContentsByParent("ENEA_ES", 2, "u1").none { it.NameContent == "Comunicarse con el paciente" } })
        main.onBackPressed()
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(View.GONE), articleMarks(main))
    }

    @Test
    fun aUserWhoseStoredVersionIsTheCurrentOneSeesNoNewMarks() {
        // With 3 stored before the start, no content is newer, so no card is marked.
        SharedPreferenceRepository.getInstance(app).saveNewContentVersion("u1", 3)
        assertEquals(emptyList<String>(), newCards(startMain()))
    }

    @Test
    fun signedOutUsersSeeContentNewerThanTheBaseVersion() {
        // With no user signed in, Blog is still marked as new.
        userRepository.logoutCurrentConnectedUser()
        assertEquals(listOf("Blog"), newCards(startMain()))
    }
}
