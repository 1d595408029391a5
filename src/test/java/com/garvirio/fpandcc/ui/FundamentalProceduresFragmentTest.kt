/*
 * Opens "Procedimientos fundamentales" from its home card and checks the toolbar title and the
 * entries listed under the root section. It then expands the first entry, reads the content in
 * order, toggles the nested sub-section open and closed, and collapses the entry again. Views are
 * reused after each touch, so rows are re-read from a fresh layout every time. Taps are sent as
 * raw DOWN and UP MotionEvents, followed by draining the main looper.
 */
package com.garvirio.fpandcc.ui

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.elsevier.enfermeria.R
import com.garvirio.apptoolbar.AppToolBar
import com.garvirio.emee.ui.Screens
import com.garvirio.emee.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class FundamentalProceduresFragmentTest {

    private fun laidOut(list: RecyclerView): RecyclerView {
        // An 8000 px height is enough for both rows and the expanded content to stay attached.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 8000)
        return list
    }

    /**
     * Lays the list out again on every call, so the rows reflect the latest expand or collapse.
     */
    private fun rows(main: MainActivity) = laidOut(main.findViewById(R.id.rv_item)).let { list -> (0 until list.childCount).map { list.getChildAt(it) } }

    private fun tap(view: View) {
        // DOWN, then UP 10 ms later at the same point, forms a tap. The looper drain runs the
        // click that View posts when UP arrives.
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, 5f, 5f, 0))
        ShadowLooper.idleMainLooper()
    }

    /**
     * Each child is either a TextView or contains one under text_content_item or
     * text_title_section. A child with none of these fails the test.
     */
    private fun texts(container: LinearLayout): List<String> = (0 until container.childCount).map { i ->
        val v = container.getChildAt(i)
        (v as? TextView ?: v.findViewById<TextView>(R.id.text_content_item) ?: v.findViewById<TextView>(R.id.text_title_section)).text.toString()
    }

    @Test
    fun fundamentalProceduresListTheChildrenOfTheRootSectionAndOpenAnEntrysContent() {
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)).setup().get()
        ShadowLooper.idleMainLooper()
        val cards = laidOut(main.findViewById(R.id.recycle_view_home))
        (0 until cards.childCount).map { cards.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.text_sub_title).text == "Procedimientos fundamentales" }
            .findViewById<View>(R.id.constraint_layout_home_item).performClick()
        ShadowLooper.idleMainLooper()

        // The card navigates inside the main host and sets the toolbar title to the section's
        // name.
        assertEquals(R.id.FundamentalProceduresFragment, Navigation.findNavController(main, R.id.main_frag).currentDestination!!.id)
        assertEquals("Procedimientos fundamentales", main.findViewById<AppToolBar>(R.id.toolbar).title)
        assertEquals(listOf("Higiene de manos", "Toma de constantes vitales"), rows(main).map { it.findViewById<TextView>(R.id.txt_title).text.toString() })
        // only the first row carries the header with the root section's title
        assertEquals(listOf(View.VISIBLE, View.GONE), rows(main).map { it.findViewById<View>(R.id.layout_margin_top_rcv_paragraph_glossary).visibility })

        // Screens.touch with its default hold acts as a tap and expands the entry.
        Screens.touch(main, rows(main)[0].findViewById(R.id.rlayout))
        val content = rows(main)[0].findViewById<LinearLayout>(R.id.sectionParentContainer)
        // paragraph with its item, the section's items with their children, then the sub-section's title
        assertEquals(
            listOf(
                "La higiene de manos es la medida más eficaz para prevenir las infecciones asociadas a la asistencia.",
                "Dura entre 40 y 60 segundos con agua y jabón.", "Retirar anillos, reloj y pulseras.",
                "Aplicar el producto y frotar todas las superficies:", "palmas y dorsos;", "entre los dedos y pulgares.",
                "Con solución alcohólica"
            ),
            texts(content)
        )

        // the sub-section opens and closes its own content under its title
        val subSection = content.getChildAt(content.childCount - 1) as LinearLayout
        tap(subSection)
        // The first tap adds the sub-section's text below its title.
        assertEquals(listOf("Con solución alcohólica", "Frotar hasta que las manos estén secas."), texts(subSection))
        tap(subSection)
        // The second tap leaves only the title, so exactly one child remains.
        assertEquals(1, subSection.childCount)

        // Touching the row again hides the entry's whole content container.
        Screens.touch(main, rows(main)[0].findViewById(R.id.rlayout))
        assertEquals(View.GONE, rows(main)[0].findViewById<View>(R.id.sectionParentContainer).visibility)
    }
}
