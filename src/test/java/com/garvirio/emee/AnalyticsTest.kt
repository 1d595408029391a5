/*
 * Starts the main activity, taps the home card whose subtitle is Asignaturas, and checks that a
 * message naming it is logged under the FirebaseAnalytics tag. The inline executor is set before
 * the test and cleared after it, so the home list's database reads finish within the test.
 */
package com.garvirio.emee

import android.view.View
import android.widget.TextView
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.recyclerview.widget.RecyclerView
import com.elsevier.enfermeria.R
import com.garvirio.emee.ui.main.MainActivity
import com.garvirio.testing.InlineTaskExecutor
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AnalyticsTest {

    @Before
    fun inlineRoom() {
        ArchTaskExecutor.getInstance().setDelegate(InlineTaskExecutor)
    }

    @After
    fun resetRoom() {
        ArchTaskExecutor.getInstance().setDelegate(null)
    }

    @Test
    fun aTappedHomeCategoryReachesTheAnalyticsStandIn() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Lets posted main-thread work run, so the home list has its data before it is laid out.
        ShadowLooper.idleMainLooper()
        val cards = main.findViewById<RecyclerView>(R.id.recycle_view_home)
        // A RecyclerView creates its child rows only once it is measured and laid out. The 1080 by
        // 4000 area makes the card rows exist so they can be searched.
        cards.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        cards.layout(0, 0, 1080, 4000)
        val fach = (0 until cards.childCount).map { cards.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.text_sub_title).text == "Asignaturas" }
        // The log is cleared first, so only messages produced by this tap can match the assertion.
        ShadowLog.clear()
        fach.findViewById<View>(R.id.constraint_layout_home_item).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").any { "Asignaturas" in it.msg })
    }
}
