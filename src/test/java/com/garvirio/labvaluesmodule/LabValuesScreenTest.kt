/*
 * Opens the lab-values screen from its home card, with no user signed in and LiveData work running
 * inline. Tests then drive the on-screen widgets: the switcher between by-letter and by-category
 * lists, the alphabet wheel that filters either list, the toolbar's reference dialog before and
 * after recreation, and tap versus long press on a row. Each list is laid out again before it is
 * read, because wheel changes rebind its rows. The executor delegate is cleared after each test.
 */
package com.garvirio.labvaluesmodule

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.arch.core.executor.ArchTaskExecutor
import com.garvirio.testing.InlineTaskExecutor
import androidx.fragment.app.DialogFragment
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.elsevier.enfermeria.R
import com.garvirio.apptoolbar.AppToolBar
import com.garvirio.core.scenarios.userRepository
import com.garvirio.emee.data.source.local.shared.SharedPreferenceRepository
import com.garvirio.emee.ui.Screens
import com.garvirio.emee.ui.main.MainActivity
import com.garvirio.engwheelcomponent_module.ui.AlphabetWheel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The lab-values screen opened from its home card, on the sample database. */
@RunWith(RobolectricTestRunner::class)
class LabValuesScreenTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var main: MainActivity
    private lateinit var controller: ActivityController<MainActivity>

    @Before
    fun openLabValues() {
        // No registered user, and registration marked as skipped, so the activity opens straight
        // to the home screen.
        SharedPreferenceRepository.getInstance(app).saveHasSkippedRegistration(true)
        userRepository.logoutCurrentConnectedUser()
        // Runs LiveData and Room work on the calling thread, so list contents update inside
        // idleMainLooper.
        ArchTaskExecutor.getInstance().setDelegate(InlineTaskExecutor)
        controller = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup()
        main = controller.get()
        ShadowLooper.idleMainLooper()
        val cards = main.findViewById<RecyclerView>(R.id.recycle_view_home)
        layOut(cards)
        (0 until cards.childCount).map { cards.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.text_sub_title).text == "Valores de laboratorio" }
            .findViewById<View>(R.id.constraint_layout_home_item).performClick()
        ShadowLooper.idleMainLooper()
    }

    @After
    fun reset() = ArchTaskExecutor.getInstance().setDelegate(null)

    private fun layOut(v: View) {
        // Width is exact and height is AT_MOST 20000, so the view takes its content height and
        // binds every row.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        v.layout(0, 0, 1080, v.measuredHeight)
    }

    private fun texts(root: View, id: Int): List<String> = when {
        // Hidden subtrees add no text, so collapsed rows and filtered-out parts are not counted.
        root.visibility == View.GONE -> emptyList()
        root.id == id && root is TextView -> listOf(root.text.toString())
        root is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it), id) }
        else -> emptyList()
    }

    /**
     * Looks the list up and lays it out again, so reads happen after the latest wheel change.
     */
    private fun list(id: Int) = main.findViewById<RecyclerView>(id).also { layOut(it) }

    private fun turnWheelTo(entry: String) {
        // The wheel takes whole entries as strings: single letters on the letter list and category
        // names on the category list.
        main.findViewById<AlphabetWheel>(R.id.lab_values_wheel).setSelectedCharacter(entry)
        ShadowLooper.idleMainLooper()
    }

    /**
     * Reads the label's background fill. Both the cast and !! fail the test if the background is
     * not a GradientDrawable with a colour set.
     */
    private fun fill(label: TextView) = (label.background as GradientDrawable).color!!.defaultColor

    @Test
    fun byCategoryListsCategoriesSubcategoriesAndConstantsWithTheirValues() {
        assertEquals(R.id.labvalueFragment2, Navigation.findNavController(main, R.id.main_frag).currentDestination!!.id)
        main.findViewById<View>(R.id.secondBtn).performClick()
        ShadowLooper.idleMainLooper()
        // the selected half's label is drawn on a fill of another colour, and the halves look apart
        val (byLetter, byCategory) = main.findViewById<TextView>(R.id.firstText) to main.findViewById<TextView>(R.id.secondText)
        // The selected half's text colour must differ from its own fill.
        assertNotEquals(fill(byCategory), byCategory.currentTextColor)
        // The two halves' fills must differ from each other.
        assertNotEquals(fill(byLetter), fill(byCategory))
        val categories = list(R.id.lab_values_category_list)
        // Three categories, so three rows.
        assertEquals(listOf("Bioquímica", "Gasometría arterial", "Hematología").size, categories.adapter!!.itemCount)

        turnWheelTo("Hematología")
        val list = list(R.id.lab_values_category_list)
        // Turning the wheel to a category narrows the list to that single category.
        assertEquals(1, list.adapter!!.itemCount)
        val hemato = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(listOf("Serie blanca", "Serie roja"), texts(hemato, R.id.subcategory_title))
        // Constants are listed by subcategory: "Leucocitos" under "Serie blanca" comes before the
        // two under "Serie roja".
        assertEquals(listOf("Leucocitos", "Hematocrito", "Hemoglobina"), texts(hemato, R.id.txt_title))
    }

    @Test
    fun byLetterListsTheConstantsUnderTheWheelsLetter() {
        val letters = list(R.id.lab_values_alphabet_list)
        assertEquals(7, letters.adapter!!.itemCount) // C G H L P S 0-9

        turnWheelTo("P")
        // "P" shows its three constants, and the empty-state view stays hidden.
        assertEquals(listOf("PaCO2", "pH arterial", "Potasio"), texts(list(R.id.lab_values_alphabet_list), R.id.txt_title))
        assertEquals(View.GONE, main.findViewById<View>(R.id.lab_values_empty).visibility)

        turnWheelTo("Q")
        // No constant starts with "Q", so the empty-state view shows.
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.lab_values_empty).visibility)
    }

    @Test
    fun theToolbarsReferenceOpensTheReferenceDialogAndItsCloseButtonShutsIt() {
        val toolbar = main.findViewById<AppToolBar>(R.id.lab_values_toolbar)
        assertEquals("Valores de laboratorio", toolbar.title.toString())
        toolbar.referenceButton.performClick()
        ShadowLooper.idleMainLooper()
        // The dialog is tagged "dialog" in the child fragment manager of the main host's current
        // fragment.
        val dialog = main.supportFragmentManager.findFragmentById(R.id.main_frag)!!.childFragmentManager.findFragmentByTag("dialog") as DialogFragment
        val shown = dialog.dialog!!
        assertEquals(app.getString(R.string.lab_values_reference_title), shown.findViewById<TextView>(R.id.referenceTitle).text.toString())

        shown.findViewById<View>(R.id.closeButton).performClick()
        ShadowLooper.idleMainLooper()
        // The close button dismisses the dialog that was shown.
        assertFalse(shown.isShowing)
    }

    @Test
    fun theReferenceDialogStillClosesAfterTheScreenIsTurned() {
        main.findViewById<AppToolBar>(R.id.lab_values_toolbar).referenceButton.performClick()
        ShadowLooper.idleMainLooper()
        // recreate rebuilds the activity as on a configuration change. The fragment manager
        // restores the dialog, and its close button must still work on the new instance.
        main = controller.recreate().get()
        ShadowLooper.idleMainLooper()
        val dialog = main.supportFragmentManager.findFragmentById(R.id.main_frag)!!.childFragmentManager.findFragmentByTag("dialog") as DialogFragment
        val shown = dialog.dialog!!
        shown.findViewById<View>(R.id.closeButton).performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(shown.isShowing)
    }

    @Test
    fun aTapOnALabValueOpensItAndALongPressOpensTheFavouriteSheet() {
        turnWheelTo("P")
        fun find(v: View, title: String): View? = if (v.id == R.id.rlayout && texts(v, R.id.txt_title) == listOf(title)) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), title) } }
        fun row(title: String) = find(list(R.id.lab_values_alphabet_list), title)!!
        // A short touch keeps the screen in place and expands the row's values.
        Screens.touch(main, row("Potasio"))
        assertEquals(R.id.labvalueFragment2, Navigation.findNavController(main, R.id.main_frag).currentDestination!!.id)
        assertEquals(View.VISIBLE, (row("Potasio").parent as View).findViewById<View>(R.id.sectionParentContainer).visibility)

        // A 1000 ms hold counts as a long press and navigates to the favourite bottom sheet.
        Screens.touch(main, row("PaCO2"), holdMillis = 1000)
        assertEquals(R.id.favoriteBottomDialogFragment, Navigation.findNavController(main, R.id.main_frag).currentDestination!!.id)
    }
}
