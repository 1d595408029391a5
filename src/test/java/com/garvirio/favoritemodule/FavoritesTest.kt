/*
 * Drives MainActivity through the favourites feature. It adds items from the glossary sheet, from
 * nested-list long presses and from search results, then checks the tab's title order, where each
 * favourite opens, removal with undo, and the locked-content dialog. Setup swaps the Arch executor
 * and the Rx schedulers for inline ones, so database writes and LiveData updates finish before
 * ShadowLooper.idleMainLooper returns. The favourites table is cleared both after the activity
 * starts and after each test, so every test begins with an empty tab.
 */
package com.garvirio.favoritemodule

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.fragment.app.DialogFragment
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.elsevier.enfermeria.R
import com.garvirio.core.scenarios.userRepository
import com.garvirio.emee.data.source.local.shared.SharedPreferenceRepository
import com.garvirio.emee.ui.Screens
import com.garvirio.emee.ui.authentification.LoginSignUpActivity
import com.garvirio.emee.ui.main.MainActivity
import com.garvirio.favoritemodule.data.favoriteDatabase
import com.garvirio.favoritemodule.data.model.FavoriteItem
import com.garvirio.favoritemodule.ui.LockedContentDialogFragment
import com.garvirio.testing.InlineTaskExecutor
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class FavoritesTest {

    /**
     * Read on each access rather than stored, so it always gives the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var screen: ActivityController<MainActivity>
    /**
     * Reads the activity from the controller each time, so helpers follow the screen that the
     * controller currently holds.
     */
    private val main get() = screen.get()

    @Before
    fun start() {
        // Marks registration as skipped and signs out, so the activity opens with no user; the
        // locked-content test depends on that.
        SharedPreferenceRepository.getInstance(app).saveHasSkippedRegistration(true)
        userRepository.logoutCurrentConnectedUser()
        // From here to the main-thread handler, Room, LiveData and Rx work all runs synchronously
        // on the calling thread.
        ArchTaskExecutor.getInstance().setDelegate(InlineTaskExecutor)
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxJavaPlugins.setComputationSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        screen = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup()
        ShadowLooper.idleMainLooper()
        // Cleared after setup, so nothing written while the activity started, or by an earlier
        // test, shows up in the tab.
        favoriteDatabase.clearAllTables()
    }

    @After
    fun stop() {
        // a live glossary screen would keep taking the glossary publisher's lists in later tests
        screen.pause().stop().destroy()
        favoriteDatabase.clearAllTables()
        // Restores the default executor and scheduler handlers, so other test classes are not left
        // running inline.
        ArchTaskExecutor.getInstance().setDelegate(null)
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    /**
     * Gives the view a fixed 1080 by 4000 size and lays it out, so a RecyclerView binds every row
     * that fits; rows below 4000 px would not become children.
     */
    private fun <T : View> laidOut(view: T): T {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 4000)
        return view
    }

    /**
     * Looks the list up inside the given nav host, because several hosts reuse ids such as
     * rv_item. It returns only attached children, that is, rows that are currently laid out.
     */
    private fun rowsOf(host: Int, list: Int): List<View> =
        laidOut(main.findViewById<View>(host).findViewById<RecyclerView>(list)).let { l -> (0 until l.childCount).map { l.getChildAt(it) } }

    private fun openCategory(title: String) {
        // first throws NoSuchElementException when no home card has that subtitle.
        rowsOf(R.id.main_frag, R.id.recycle_view_home).first { it.findViewById<TextView>(R.id.text_sub_title).text == title }
            .findViewById<View>(R.id.constraint_layout_home_item).performClick()
        ShadowLooper.idleMainLooper()
    }

    private fun favouritesTab(): List<Pair<String, String>> {
        // Clicks the tab only when it is not already selected, so calling this again simply
        // re-reads the rows.
        if (!main.findViewById<View>(R.id.favorite_nav).isSelected) main.findViewById<View>(R.id.favorite_nav).performClick()
        ShadowLooper.idleMainLooper()
        return favouriteRows().map { it.findViewById<TextView>(R.id.txt_favorite_item).text.toString() to it.findViewById<TextView>(R.id.txt_favorite_category).text.toString() }
    }

    private fun favouriteRows() = rowsOf(R.id.favorites_frag, R.id.favoritesRecyclerView)

    private fun row(title: String) = favouriteRows().first { it.findViewById<TextView>(R.id.txt_favorite_item).text.toString() == title }.findViewById<View>(R.id.itemRow)

    private fun dialogIn(host: Int): DialogFragment? =
        (main.supportFragmentManager.findFragmentById(host) as NavHostFragment).childFragmentManager.fragments.filterIsInstance<DialogFragment>().singleOrNull()

    private fun tapSheetAction(host: Int, title: String, action: String) {
        // Checks the sheet's title and action label before tapping, so a wrong sheet fails here
        // instead of silently performing the other action.
        val sheet = dialogIn(host)!!.requireView()
        assertEquals(title, sheet.findViewById<TextView>(R.id.favoriteTitle).text.toString())
        assertEquals(action, sheet.findViewById<TextView>(R.id.favoriteAction).text.toString())
        sheet.findViewById<View>(R.id.favoriteAction).performClick()
        ShadowLooper.idleMainLooper()
    }

    /** The texts shown in the window's views (the snackbar is added to the activity's content). */
    private fun shown(v: View = main.window.decorView): List<TextView> =
        if (v is TextView) listOf(v) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { shown(g.getChildAt(it)) } }.orEmpty()

    /**
     * Writes through the DAO, skipping the UI, to set up the tab's contents directly.
     */
    private fun seed(vararg items: FavoriteItem) = items.forEach { favoriteDatabase.favoriteItemDao.addFavorite(it) }

    /**
     * Each seeded word gets the same Date(0), so any order the tab shows cannot come from dates.
     */
    private fun glossaryWord(id: Int, title: String) = FavoriteItem(0, id, 1, 1, 10, title, Date(0))

    @Test
    fun aGlossaryWordIsAddedFromItsSheetAndListedInTheFavouritesTab() {
        openCategory("Glosario de enfermería")
        // Long-presses the first glossary row. The sheet is then expected under the search_frag
        // host, not main_frag.
        rowsOf(R.id.main_frag, R.id.recyclerView).first().findViewById<View>(R.id.glossary_item_layout).performLongClick()
        ShadowLooper.idleMainLooper()
        tapSheetAction(R.id.search_frag, "Anemia", "Añadir a favoritos")

        // The snackbar text is looked up by id across the whole window, because the snackbar is
        // not inside a nav host.
        assertEquals(listOf("Añadido a favoritos"), shown().filter { it.id == R.id.favorites_snack_bar_txt }.map { it.text.toString() })
        assertEquals(listOf("Anemia" to "Glosario"), favouritesTab())
    }

    @Test
    fun nestedListEntriesAreAddedThroughTheAddFavouriteBroadcast() {
        openCategory("Procedimientos fundamentales")
        // Takes the second row and holds it for 2000 ms, which Screens.touch turns into a long
        // press.
        Screens.touch(main, rowsOf(R.id.main_frag, R.id.rv_item)[1].findViewById(R.id.rlayout), holdMillis = 2000)
        tapSheetAction(R.id.main_frag, "Toma de constantes vitales", "Añadir a favoritos")

        // Room's LiveData only loads once it is observed. The empty observer, together with the
        // inline executor, fills value before it is read.
        val stored = favoriteDatabase.favoriteItemDao.retrieveAllItems().apply { observeForever {} }.value!!.single()
        // The stored entry for "Toma de constantes vitales" carries item id 302, type 12, content
        // type 1 and subtype 1.
        assertEquals(listOf(302, 12, 1, 1), listOf(stored.itemId, stored.type, stored.contentType, stored.contentSubType))
        assertEquals(listOf("Toma de constantes vitales" to "Procedimientos fundamentales"), favouritesTab())

        // a common-clinical entry found by search
        main.findViewById<View>(R.id.search_nav).performClick()
        // Typing the query is enough to fill the results list; only the main looper needs
        // draining.
        main.findViewById<EditText>(R.id.search_input).setText("Valoración neurológica")
        ShadowLooper.idleMainLooper()
        rowsOf(R.id.search_frag, R.id.search_result_list).single().performClick()
        ShadowLooper.idleMainLooper()
        val found = rowsOf(R.id.search_frag, R.id.rv_item).first { it.findViewById<TextView>(R.id.txt_title).text == "Valoración neurológica" }
        Screens.touch(main, found.findViewById(R.id.rlayout), holdMillis = 2000)
        tapSheetAction(R.id.main_frag, "Valoración neurológica", "Añadir a favoritos")
        // Both favourites are listed, each with its own category label, in title order.
        assertEquals(listOf("Toma de constantes vitales" to "Procedimientos fundamentales", "Valoración neurológica" to "Casos clínicos comunes"), favouritesTab())
    }

    @Test
    fun theFavouritesTabListsItsItemsByTitleIgnoringCase() {
        // With no favourites, the scroll that holds the list is hidden.
        assertEquals(View.GONE, main.findViewById<View>(R.id.favoritesScroll).visibility)
        // Seeded out of order on purpose. A case-sensitive sort would put "Anemia" and
        // "Bradicardia" before "ad libitum", because capitals sort first; the expected list only
        // holds if case is ignored.
        seed(glossaryWord(10, "cito"), glossaryWord(3, "Bradicardia"), glossaryWord(8, "ad libitum"), glossaryWord(1, "Anemia"))
        assertEquals(listOf("ad libitum", "Anemia", "Bradicardia", "cito"), favouritesTab().map { it.first })
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.favoritesScroll).visibility)
    }

    @Test
    fun aGlossaryFavouriteOpensTheGlossaryAtItsWordInTheFavouritesTab() {
        seed(glossaryWord(3, "Bradicardia"))
        favouritesTab()
        row("Bradicardia").performClick()
        ShadowLooper.idleMainLooper()

        // The glossary opens inside the favourites host, and the tab itself stays in place.
        assertEquals(R.id.glossaryFragment, Navigation.findNavController(main, R.id.favorites_frag).currentDestination!!.id)
        // The glossary list there is narrowed to the one favourited word.
        val words = rowsOf(R.id.favorites_frag, R.id.recyclerView).map { it.findViewById<TextView>(R.id.title_item_emglossary).text.toString() }
        assertEquals(listOf("Bradicardia"), words)
    }

    @Test
    fun labValueAndNestedListFavouritesOpenOnTheirOwnScreens() {
        // A lab value with type 18 and a nested-list entry with type 12, each expected on its own
        // destination.
        seed(FavoriteItem(0, 1, 18, 4, 0, "Glucosa", Date(0)), FavoriteItem(0, 301, 12, 1, 1, "Higiene de manos", Date(0)))
        favouritesTab()
        val favourites = Navigation.findNavController(main, R.id.favorites_frag)
        for ((title, destination) in listOf("Glucosa" to R.id.labvalueFragment2, "Higiene de manos" to R.id.nestedListFragment)) {
            row(title).performClick()
            ShadowLooper.idleMainLooper()
            assertEquals(destination, favourites.currentDestination!!.id)
            // Going back after each row returns to the favourites list, so the next row can be
            // found; the final check confirms the stack ends there.
            main.onBackPressed()
            ShadowLooper.idleMainLooper()
        }
        assertEquals(R.id.favoritesFragment, favourites.currentDestination!!.id)
    }

    @Test
    fun aRemovedFavouriteLeavesTheListAndTheSnackbarsUndoBringsItBack() {
        seed(glossaryWord(1, "Anemia"), glossaryWord(3, "Bradicardia"))
        favouritesTab()
        row("Anemia").performLongClick()
        ShadowLooper.idleMainLooper()
        // For an item that is already a favourite, the sheet offers removal instead of adding.
        tapSheetAction(R.id.favorites_frag, "Anemia", "Eliminar de favoritos")

        assertEquals(listOf("Bradicardia" to "Glosario"), favouritesTab())
        assertEquals(listOf("Eliminado de favoritos"), shown().filter { it.id == R.id.favorites_snack_bar_txt }.map { it.text.toString() })
        // single fails unless exactly one view shows the undo label.
        shown().single { it.text.toString() == "Deshacer" }.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("Anemia", "Bradicardia"), favouritesTab().map { it.first })
    }

    @Test
    fun aLockedFavouriteShowsTheLockedContentDialogWhoseConfirmLeadsToSignIn() {
        // Type 14 with subtype 33 matches the category and section that the port test shows locked
        // for anonymous users.
        seed(FavoriteItem(0, 150, 14, 14, 33, "Hitos de la enfermería", Date(0)))
        favouritesTab()
        row("Hitos de la enfermería").performClick()
        ShadowLooper.idleMainLooper()
        // A locked favourite does not navigate; the dialog opens on top of the tab instead.
        assertEquals(R.id.favoritesFragment, Navigation.findNavController(main, R.id.favorites_frag).currentDestination!!.id)
        val dialog = dialogIn(R.id.favorites_frag) as LockedContentDialogFragment

        dialog.dialog!!.findViewById<View>(R.id.lockedCancel).performClick()
        ShadowLooper.idleMainLooper()
        assertNull(dialogIn(R.id.favorites_frag))
        // Cancelling closes the dialog without starting any activity.
        assertNull(shadowOf(main).nextStartedActivity)

        row("Hitos de la enfermería").performClick()
        ShadowLooper.idleMainLooper()
        dialogIn(R.id.favorites_frag)!!.dialog!!.findViewById<View>(R.id.lockedConfirm).performClick()
        ShadowLooper.idleMainLooper()
        assertNull(dialogIn(R.id.favorites_frag))
        // Confirming starts LoginSignUpActivity while MainActivity keeps running.
        assertEquals(LoginSignUpActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertFalse(main.isFinishing)
    }
}
