/*
 * Exercises the search tab of MainActivity: typed words, the result and recent-search lists,
 * navigation to each result's screen, re-tapping the tab and the clear-search broadcast. Setup
 * makes all the work synchronous. Room's LiveData runs through InlineTaskExecutor, and every
 * RxJava and RxAndroid scheduler is swapped for trampoline, so one idle of the main looper after
 * each action is enough before reading the screen. Teardown puts the real executors back. Each
 * test starts with no connected user and an empty recent-search database. The helpers open the
 * tab, type, click and go back, each followed by an idle, and lay out lists by hand so that their
 * rows exist.
 */
package com.garvirio.searchmodule

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.elsevier.enfermeria.R
import com.garvirio.core.scenarios.userRepository
import com.garvirio.emee.ui.main.MainActivity
import com.garvirio.searchmodule.data.model.RecentSearchItem
import com.garvirio.searchmodule.data.recentSearchDatabase
import com.garvirio.searchmodule.data.repository.recentSearchRepository
import com.garvirio.searchmodule.ui.SearchHomeFragment
import com.garvirio.searchmodule.utils.ACTION_CLEAR_SEARCH
import com.garvirio.testing.InlineTaskExecutor
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class SearchTabTest {

    @Before
    fun inlineWork() {
        // Each test begins with no connected user, whatever an earlier test left signed in.
        userRepository.logoutCurrentConnectedUser()
        ArchTaskExecutor.getInstance().setDelegate(InlineTaskExecutor)
        // the typing debounce, the searches, the recent-search writes and their main-thread hops run inline
        listOf(RxJavaPlugins::setComputationSchedulerHandler, RxJavaPlugins::setIoSchedulerHandler, RxJavaPlugins::setSingleSchedulerHandler)
            .forEach { it { Schedulers.trampoline() } }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        // The database is cleared for every test so recent searches from an earlier test neither
        // appear in the recent list nor change its order.
        recentSearchDatabase.clearAllTables()
    }

    @After
    fun reset() {
        // Resets the arch executor and the Rx scheduler handlers so later test classes get real
        // threading again.
        ArchTaskExecutor.getInstance().setDelegate(null)
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    private fun searchTab(): MainActivity {
        // The looper is idled after setup so start-up posts have run before the search tab is
        // clicked.
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)).setup().get()
        ShadowLooper.idleMainLooper()
        main.findViewById<View>(R.id.search_nav).performClick()
        ShadowLooper.idleMainLooper()
        return main
    }

    private fun type(main: MainActivity, word: String) {
        main.findViewById<EditText>(R.id.search_input).setText(word)
        ShadowLooper.idleMainLooper()
    }

    private fun rows(main: MainActivity, listId: Int): List<View> {
        val list = main.findViewById<RecyclerView>(listId)
        // A RecyclerView creates child rows only during layout, so the list is measured and laid
        // out by hand at 1080 by 4000 pixels; rows below that height are not returned.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * Reads the view with the given id from every row, in row order; a row lacking that view
     * throws on the text read.
     */
    private fun texts(rows: List<View>, id: Int) = rows.map { it.findViewById<TextView>(id).text.toString() }

    private fun recentTitles(main: MainActivity) = texts(rows(main, R.id.search_recent_list), R.id.txt_recent_item)

    /**
     * The id of the current destination in the nav graph hosted by search_frag, compared with
     * fragment ids in the tests.
     */
    private fun destination(main: MainActivity) = Navigation.findNavController(main, R.id.search_frag).currentDestination!!.id

    private fun click(view: View) {
        view.performClick()
        ShadowLooper.idleMainLooper()
    }

    private fun back(main: MainActivity) {
        main.onBackPressed()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun aTypedWordListsMatchesOfSeveralContentTypes() {
        val main = searchTab()
        type(main, "C")
        val rows = rows(main, R.id.search_result_list)
        // glossary words (all three kinds), then lab values, then checklists
        assertEquals(listOf("Cianosis", "CVC", "cito", "Creatinina"), texts(rows, R.id.text_result_search))
        assertEquals(listOf("Glosario", "Abreviaturas", "Expresiones latinas", "Valores de laboratorio"), texts(rows, R.id.category_result_search))
        assertEquals(View.GONE, main.findViewById<View>(R.id.search_empty).visibility)
    }

    @Test
    fun aWordWithNoMatchShowsTheEmptyStateAndReportsTheWord() {
        val main = searchTab()
        type(main, "zzz")
        assertEquals(View.GONE, main.findViewById<View>(R.id.search_result_list).visibility)
        val empty = main.findViewById<TextView>(R.id.search_empty)
        assertEquals(View.VISIBLE, empty.visibility)
        assertEquals("Sin resultados", empty.text.toString())
        // The analytics event is checked through the log lines Robolectric keeps for the
        // FirebaseAnalytics tag, matching both the event text and label=zzz.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").any { it.msg.contains("Término buscado sin resultados") && it.msg.contains("label=zzz") })
    }

    @Test
    fun anOpenedResultShowsItsScreenInTheSearchTab() {
        val main = searchTab()
        val screens = listOf(
            "Cianosis" to R.id.glossaryFragment, "A systems" to R.id.checklistFragment, "Creatinina" to R.id.labvalueFragment2,
            "Valoración resp" to R.id.nestedListFragment, "Hig" to R.id.nestedListFragment
        )
        // Each word narrows the results to a single row, and back returns to the search screen
        // before the next word is typed.
        for ((word, screen) in screens) {
            type(main, word)
            click(rows(main, R.id.search_result_list).single())
            // The word is the assertion message, so a failure names the result that went to the
            // wrong screen.
            assertEquals(word, screen, destination(main))
            // the checklist and nested lists show the result's entries
            main.findViewById<View>(R.id.search_frag).findViewById<RecyclerView>(R.id.rv_item)?.let { assertTrue(word, it.adapter!!.itemCount > 0) }
            back(main)
        }
        // back on the search screen goes to the home tab and keeps the search screen for the next visit
        back(main)
        // The tab comes back on searchHomeFragment with the last word, Hig, still giving one
        // result, which opens the nested list again.
        click(main.findViewById(R.id.search_nav))
        assertEquals(R.id.searchHomeFragment, destination(main))
        click(rows(main, R.id.search_result_list).single())
        assertEquals(R.id.nestedListFragment, destination(main))
    }

    @Test
    fun openedResultsBecomeRecentSearchesNewestFirstThatReopenAndDelete() {
        val main = searchTab()
        // a result opened again moves up instead of being listed twice
        for (word in listOf("Cianosis", "Creatinina", "Cianosis")) {
            type(main, word)
            click(rows(main, R.id.search_result_list).single())
            back(main)
        }
        // With the field emptied the recent list shows; Cianosis was opened last, so it comes
        // first and appears only once.
        type(main, "")
        assertEquals(listOf("Cianosis", "Creatinina"), recentTitles(main))

        // Row 1 is Creatinina; reopening it makes it the newest, which swaps the two rows.
        click(rows(main, R.id.search_recent_list)[1].findViewById(R.id.itemRow))
        assertEquals(R.id.labvalueFragment2, destination(main))
        back(main)
        assertEquals(listOf("Creatinina", "Cianosis"), recentTitles(main))

        // Row 1 is now Cianosis, so deleting it leaves only Creatinina.
        click(rows(main, R.id.search_recent_list)[1].findViewById(R.id.icon_delete_history))
        assertEquals(listOf("Creatinina"), recentTitles(main))
    }

    @Test
    fun recentSearchesKeepTheNewestUpToTheListSize() {
        // Adds one item more than the list size, item i dated i seconds after the epoch, so t0 is
        // the oldest and is expected to be dropped.
        repeat(SearchHomeFragment.RECENT_SEARCH_LIST_SIZE + 1) {
            recentSearchRepository.addRecentSearch(RecentSearchItem(0, it, 1, 1, 10, "t$it", Date(it * 1000L)))
        }
        // The LiveData gets an observer so it computes a value, and with the inline executor that
        // value is already set when observeForever returns.
        val kept = recentSearchRepository.retrieveRecentSearchItems().also { it.observeForever {} }.value!!
        // Expected is newest first without t0: for a size of 3 that is t3, t2, t1.
        assertEquals((SearchHomeFragment.RECENT_SEARCH_LIST_SIZE downTo 1).map { "t$it" }, kept.map { it.title })
    }

    @Test
    fun theClearSearchBroadcastEmptiesTheQuery() {
        val main = searchTab()
        type(main, "C")
        // The broadcast is handled during the following idle, which is why the field is read only
        // after it.
        main.sendBroadcast(Intent(ACTION_CLEAR_SEARCH))
        ShadowLooper.idleMainLooper()
        assertEquals("", main.findViewById<EditText>(R.id.search_input).text.toString())
        assertEquals(View.GONE, main.findViewById<View>(R.id.search_result_list).visibility)
    }

    @Test
    fun reTappingTheSearchTabGoesBackToTheSearchAndClearsIt() {
        val main = searchTab()
        type(main, "Cianosis")
        // Opening the result leaves the search home, so the second tap on search_nav is what
        // brings it back with an empty field.
        click(rows(main, R.id.search_result_list).single())
        click(main.findViewById(R.id.search_nav))
        assertEquals(R.id.searchHomeFragment, destination(main))
        assertEquals("", main.findViewById<EditText>(R.id.search_input).text.toString())
    }
}
