/*
 * Exercises the checklist screen through the real MainActivity. A test clicks the home card for
 * the checklist category, then reads the rows and their expanded text from laid-out RecyclerViews.
 * Setup makes architecture-component work and Rx io work run inline on the test thread, so idling
 * the main looper is enough to see results. Teardown clears the favourites database and restores
 * both hooks, so no test leaves state for the next one. The second test long-presses a row to save
 * it as a favourite, then reopens it from the favourites tab.
 */
package com.garvirio.checklistmodule.ui

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.arch.core.executor.ArchTaskExecutor
import com.garvirio.testing.InlineTaskExecutor
import androidx.fragment.app.DialogFragment
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.elsevier.enfermeria.R
import com.garvirio.apptoolbar.AppToolBar
import com.garvirio.core.scenarios.userRepository
import com.garvirio.emee.ui.Screens
import com.garvirio.emee.ui.main.MainActivity
import com.garvirio.favoritemodule.data.favoriteDatabase
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class CheckListFragmentTest {

    @Before
    fun inlineWork() {
        userRepository.logoutCurrentConnectedUser()
        // InlineTaskExecutor and the trampoline scheduler run queued background work synchronously
        // on the calling thread, so database writes and reads finish before the next assertion.
        ArchTaskExecutor.getInstance().setDelegate(InlineTaskExecutor)
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun reset() {
        favoriteDatabase.clearAllTables()
        // Setting a null delegate drops the inline executor, and RxJavaPlugins.reset clears the io
        // scheduler handler that was set in inlineWork.
        ArchTaskExecutor.getInstance().setDelegate(null)
        RxJavaPlugins.reset()
    }

    /**
     * Measures and lays the list out at a fixed 1080 by 8000 pixels so the RecyclerView creates
     * child views. The helpers read rows only through childCount and getChildAt, so any row that
     * does not fit in that height would be missing from their results.
     */
    private fun laidOut(list: RecyclerView): RecyclerView {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 8000)
        return list
    }

    private fun openChecklist(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)).setup().get()
        ShadowLooper.idleMainLooper()
        // Picks the laid-out home card whose subtitle is the checklist category and clicks its
        // inner layout; first throws if no card matches.
        val cards = laidOut(main.findViewById(R.id.recycle_view_home))
        (0 until cards.childCount).map { cards.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.text_sub_title).text == "Listas de verificación" }
            .findViewById<View>(R.id.constraint_layout_home_item).performClick()
        ShadowLooper.idleMainLooper()
        return main
    }

    /**
     * Lays the rv_item list out again on every call, so the rows reflect the latest expand or
     * collapse. Pass favorites_frag instead of main_frag when the checklist was reached from the
     * favourites tab.
     */
    private fun rows(main: MainActivity, host: Int = R.id.main_frag) = laidOut(main.findViewById<View>(host).findViewById(R.id.rv_item)).let { list -> (0 until list.childCount).map { list.getChildAt(it) } }

    private fun title(row: View) = row.findViewById<TextView>(R.id.txt_title).text.toString()

    /**
     * A row whose section container is not VISIBLE counts as collapsed and yields an empty list.
     * Otherwise there is one string per child, taken from the child when it is a TextView and from
     * its text_content_item when it is not.
     */
    private fun texts(row: View): List<String> {
        val container = row.findViewById<LinearLayout>(R.id.sectionParentContainer)
        if (container.visibility != View.VISIBLE) return emptyList()
        return (0 until container.childCount).map { i ->
            val v = container.getChildAt(i)
            (v as? TextView ?: v.findViewById<TextView>(R.id.text_content_item)).text.toString()
        }
    }

    /**
     * A holdMillis of 0 gives a tap; the favourites test passes 2000 for a long press.
     */
    private fun touch(main: MainActivity, row: View, holdMillis: Long = 0) = Screens.touch(main, row.findViewById(R.id.rlayout), holdMillis)

    @Test
    fun aChecklistCategoryListsItsSectionsAndOpensOneAtATime() {
        val main = openChecklist()
        assertEquals(R.id.checklist_Fragment, Navigation.findNavController(main, R.id.main_frag).currentDestination!!.id)
        assertEquals("Técnicas básicas", main.findViewById<AppToolBar>(R.id.toolbar).title)
        assertEquals("3 términos", main.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals(listOf("Administración de medicación oral", "Baño en cama", "Cura de herida quirúrgica"), rows(main).map { title(it) })

        touch(main, rows(main)[0])
        // paragraph, items with their child item, then two levels of sub-sections with titles
        assertEquals(
            listOf(
                "Comprueba la prescripción antes de empezar.", "Identificar al paciente y comprobar alergias.",
                "Preparar la dosis prescrita.", "Comprobar la fecha de caducidad.", "Registrar la administración.",
                "Tras la administración", "Observar posibles reacciones adversas.", "Vigilancia", "Anotar cualquier incidencia."
            ),
            texts(rows(main)[0])
        )

        // Opening the second row collapses the first, so only one section shows text at a time.
        // Touching the second row again closes it, after which all three rows return zero strings.
        touch(main, rows(main)[1])
        assertEquals(emptyList<String>(), texts(rows(main)[0]))
        assertEquals(listOf("Preservar la intimidad del paciente.", "Lavar de la zona más limpia a la más sucia."), texts(rows(main)[1]))

        touch(main, rows(main)[1])
        assertEquals(listOf(0, 0, 0), rows(main).map { texts(it).size })
    }

    @Test
    fun aLongPressedSectionGoesToTheFavouritesAndOpensFromThemExpanded() {
        val main = openChecklist()
        // Holding the second row for 2000 ms opens a favourite sheet, expected as the single
        // DialogFragment among the nav host's child fragments.
        touch(main, rows(main)[1], 2000)

        val host = main.supportFragmentManager.findFragmentById(R.id.main_frag) as NavHostFragment
        val sheet = host.childFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        assertEquals("Baño en cama", sheet.requireView().findViewById<TextView>(R.id.favoriteTitle).text.toString())
        sheet.requireView().findViewById<View>(R.id.favoriteAction).performClick()
        ShadowLooper.idleMainLooper()
        // observeForever makes the LiveData active so Room fills its value, which is already there
        // because of the inline executor. The four numbers are the saved item id, type, content
        // type and subtype.
        val stored = favoriteDatabase.favoriteItemDao.retrieveAllItems().apply { observeForever {} }.value!!.single()
        assertEquals(listOf(201, 11, 5, 5), listOf(stored.itemId, stored.type, stored.contentType, stored.contentSubType))

        main.findViewById<View>(R.id.favorite_nav).performClick()
        ShadowLooper.idleMainLooper()
        val favourites = laidOut(main.findViewById(R.id.favoritesRecyclerView))
        favourites.getChildAt(0).findViewById<View>(R.id.itemRow).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.checklistFragment, Navigation.findNavController(main, R.id.favorites_frag).currentDestination!!.id)
        // Opened from favourites, the checklist sits in the favourites graph with the saved second
        // row already expanded to its two lines.
        assertEquals(listOf(0, 2, 0), rows(main, R.id.favorites_frag).map { texts(it).size })
    }
}
