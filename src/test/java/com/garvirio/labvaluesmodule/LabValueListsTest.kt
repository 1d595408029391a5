/*
 * Tests the lab-value adapters directly in a RecyclerView that is never attached to a window,
 * using MainActivity only as context and fragment manager. The data comes from labValueBuilder.
 * Callback stubs record the constant names passed on expand and on long press, so tests can assert
 * which rows reported. The tests also cover the reference dialog's fields and which side the
 * switcher button reports.
 */
package com.garvirio.labvaluesmodule

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garvirio.apptoolbar.Reference
import com.garvirio.emee.ui.main.MainActivity
import com.garvirio.labvaluesmodule.data.model.Constant
import com.garvirio.labvaluesmodule.ui.AlphabetAdapter
import com.garvirio.labvaluesmodule.ui.CategoryAdapter
import com.garvirio.labvaluesmodule.ui.ConstantItemClickListener
import com.garvirio.labvaluesmodule.ui.RCVCheckListCallBack
import com.garvirio.labvaluesmodule.ui.ReferenceDialogFragment
import com.garvirio.labvaluesmodule.utility.SwitcherButton
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The lab-value lists over the sample database, through the port MedicalApplication registers. */
@RunWith(RobolectricTestRunner::class)
class LabValueListsTest {

    private lateinit var main: MainActivity
    private val expanded = mutableListOf<String>()
    private val pressed = mutableListOf<String>()
    /**
     * Collects the name of each constant that the adapter reports on expand.
     */
    private val onExpand = RCVCheckListCallBack { expanded += it.name }
    private val onPress = object : ConstantItemClickListener {
        // The cast assumes the adapter passes a Constant; any other object would throw
        // ClassCastException.
        override fun onLongClick(contentItem: Any) { pressed += (contentItem as Constant).name }
    }

    @Before
    fun start() {
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    private fun show(adapter: RecyclerView.Adapter<*>): RecyclerView {
        // The list gets the activity as context but is never added to its layout.
        val list = RecyclerView(main)
        list.layoutManager = LinearLayoutManager(main)
        list.adapter = adapter
        relayout(list)
        return list
    }

    private fun relayout(list: RecyclerView) {
        // AT_MOST lets the list take its full content height, up to 20000 px, so every row binds;
        // layout then uses the measured height.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
    }

    /**
     * Depth-first collection of the text of each TextView with the id. Hidden views are not
     * skipped, so collapsed rows still contribute their text.
     */
    private fun texts(root: View, id: Int): List<String> = when {
        root.id == id && root is TextView -> listOf(root.text.toString())
        root is android.view.ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it), id) }
        else -> emptyList()
    }

    private fun row(list: RecyclerView, name: String): View {
        // Returns the first rlayout whose txt_title texts are exactly [name]; !! fails the test
        // when no such row exists.
        fun find(v: View): View? = if (v.id == R.id.rlayout && texts(v, R.id.txt_title) == listOf(name)) v
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(list)!!
    }

    private fun touch(v: View, action: Int) =
        v.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 10f, 10f, 0))

    @Test
    fun categoriesShowTheirNoteSubcategoriesAndConstants() {
        val list = show(CategoryAdapter(main, labValueBuilder.retrieveCategories(), onExpand, onPress))
        // Three categories come from the sample data.
        assertEquals(3, list.adapter!!.itemCount)
        val bio = list.getChildAt(0)
        assertEquals(listOf("Valores orientativos en adultos; cada laboratorio define sus rangos."), texts(bio, R.id.note_content))
        assertEquals(listOf("Electrolitos"), texts(bio, R.id.subcategory_title))
        // Sorted because only membership is checked, not the order within the category.
        assertEquals(listOf("25-hidroxivitamina D", "Creatinina", "Glucosa", "Potasio", "Sodio"), texts(bio, R.id.txt_title).sorted())
        val hemato = list.getChildAt(2)
        // The third category has no note, so its note block is hidden.
        assertEquals(View.GONE, hemato.findViewById<View>(R.id.note_layout).visibility)
        assertEquals(listOf("Serie blanca", "Serie roja"), texts(hemato, R.id.subcategory_title))
    }

    @Test
    fun aTapOpensAConstantsValuesAndALongPressReportsIt() {
        val list = show(CategoryAdapter(main, labValueBuilder.retrieveCategories(), onExpand, onPress))
        val glucose = row(list, "Glucosa")
        // The values container lives in the row's parent and stays hidden until the row is tapped.
        assertEquals(View.GONE, (glucose.parent as View).findViewById<View>(R.id.sectionParentContainer).visibility)
        touch(glucose, MotionEvent.ACTION_DOWN)
        touch(glucose, MotionEvent.ACTION_UP)
        // Lays out again so the expanded container is measured and its rows are bound.
        relayout(list)
        assertEquals(listOf("Glucosa"), expanded)
        // Found again after relayout, because the earlier view may have been rebound.
        val item = row(list, "Glucosa").parent as View
        assertEquals(View.VISIBLE, item.findViewById<View>(R.id.sectionParentContainer).visibility)
        // Glucose shows "3,9-6,1" as its SI value and "110" as its maximum conversion factor.
        assertEquals(listOf("3,9-6,1"), texts(item, R.id.txt_value_si))
        assertEquals(listOf("110"), texts(item, R.id.txt_conversion_factor_max))

        val creatinine = row(list, "Creatinina")
        // Only DOWN is sent. Advancing the looper by one second passes the long-press timeout, so
        // the press is reported without any UP.
        touch(creatinine, MotionEvent.ACTION_DOWN)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(listOf("Creatinina"), pressed)
    }

    @Test
    fun eachLetterListsItsConstantsAndDigitsGoUnder0To9() {
        // One section per letter: "P", then "0-9" for names that start with a digit.
        val list = show(AlphabetAdapter(main, listOf("P", "0-9"), onExpand, arrayListOf(), onPress))
        assertEquals(listOf("PaCO2", "pH arterial", "Potasio"), texts(list.getChildAt(0), R.id.txt_title))
        assertEquals(listOf("25-hidroxivitamina D"), texts(list.getChildAt(1), R.id.txt_title))
        assertEquals(View.GONE, list.getChildAt(0).findViewById<View>(R.id.note_layout).visibility)
    }

    @Test
    fun theReferenceDialogShowsTheReferenceItsPictureAndSource() {
        val dialog = ReferenceDialogFragment()
        // The dialog reads a Reference, carrying a title and an image name, from REFERENCE_KEY.
        dialog.arguments = android.os.Bundle().apply { putSerializable("REFERENCE_KEY", Reference("Tablas de muestra", "ref_valores_laboratorio")) }
        dialog.show(main.supportFragmentManager, "dialog")
        ShadowLooper.idleMainLooper()
        val shown = dialog.dialog!!
        assertEquals("Tablas de muestra", shown.findViewById<TextView>(R.id.referenceTitle).text.toString())
        assertEquals(View.VISIBLE, shown.findViewById<View>(R.id.referenceImage).visibility)
        assertEquals("Fuente: tablas de muestra de este proyecto.", shown.findViewById<TextView>(R.id.referenceSource).text.toString())
        assertEquals("Ver la fuente en línea", shown.findViewById<TextView>(R.id.referenceLink).text.toString())
    }

    @Test
    fun theSwitcherReportsTheTappedSide() {
        val switcher = SwitcherButton(main)
        val sides = mutableListOf<Int>()
        switcher.setOnSwitchClickListener(object : SwitcherButton.OnSwitchListener {
            override fun onSwitch(position: Int) { sides += position }
        })
        switcher.findViewById<View>(R.id.secondBtn).performClick()
        switcher.findViewById<View>(R.id.firstBtn).performClick()
        // The second button reports 1 and the first reports 0. After the last click, the first
        // label uses the selected colour.
        assertEquals(listOf(1, 0), sides)
        assertEquals(main.getColor(R.color.lab_switch_selected), switcher.findViewById<TextView>(R.id.firstText).currentTextColor)
    }
}
