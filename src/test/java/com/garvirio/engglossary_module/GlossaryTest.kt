/*
 * Walks the glossary through the real main activity for a signed-out user who skipped
 * registration. The @Before makes Architecture Components tasks and the io, computation and main
 * Rx schedulers run on the test thread, so queries and the search debounce finish within a click.
 * Each test opens a home card by its subtitle, lays the lists out by hand and reads row titles and
 * texts. The @After finishes the screens, then removes the executor delegate and the scheduler
 * hooks.
 */
package com.garvirio.engglossary_module

import android.content.Intent
import android.graphics.Typeface
import android.os.SystemClock
import android.text.Spannable
import android.text.Spanned
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.arch.core.executor.ArchTaskExecutor
import com.garvirio.testing.InlineTaskExecutor
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.elsevier.enfermeria.R
import com.garvirio.apptoolbar.AppToolBar
import com.garvirio.core.scenarios.userRepository
import com.garvirio.emee.data.source.local.shared.SharedPreferenceRepository
import com.garvirio.emee.ui.Screens
import com.garvirio.emee.ui.main.MainActivity
import com.garvirio.engwheelcomponent_module.WheelRecyclerView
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class GlossaryTest {

    /**
     * A getter, so each use reads the application of the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var main: MainActivity

    @Before
    fun start() {
        // With registration skipped and no user connected, the main activity opens straight on
        // home.
        SharedPreferenceRepository.getInstance(app).saveHasSkippedRegistration(true)
        userRepository.logoutCurrentConnectedUser()
        // Posted LiveData work runs at once, so observed values are set before the next line.
        ArchTaskExecutor.getInstance().setDelegate(InlineTaskExecutor)
        // the glossary queries and the search tab's typing debounce run inline
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxJavaPlugins.setComputationSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        main = Screens.start(Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)))
    }

    @After
    fun stop() {
        // the activity goes, and its glossary view model leaves the app-wide publisher
        Screens.finish()
        ArchTaskExecutor.getInstance().setDelegate(null)
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    /**
     * Nothing lays these views out on its own here; measuring exactly at 1080 wide by the given
     * height makes a RecyclerView create and bind its rows. A taller height binds more rows.
     */
    private fun laidOut(view: View, height: Int = 3000): View {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, height)
        return view
    }

    private fun openCategory(title: String) {
        // 4000 pixels tall so enough home cards are bound to find the one by its subtitle.
        val cards = laidOut(main.findViewById(R.id.recycle_view_home), 4000) as RecyclerView
        (0 until cards.childCount).map { cards.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.text_sub_title).text == title }
            .findViewById<View>(R.id.constraint_layout_home_item).performClick()
        ShadowLooper.idleMainLooper()
    }

    /**
     * Only the bound children are returned: rows below the 3000-pixel layout would be missing.
     */
    private fun rows(): List<View> {
        val list = laidOut(main.findViewById(R.id.recyclerView)) as RecyclerView
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun words() = rows().map { it.findViewById<TextView>(R.id.title_item_emglossary).text.toString() }

    /**
     * Throws if no bound row has this exact title.
     */
    private fun text(word: String): TextView =
        rows().first { it.findViewById<TextView>(R.id.title_item_emglossary).text == word }
            .findViewById(R.id.text_content_glossary)

    @Test
    fun theGlossaryOpensOnTheWordsOfTheFirstLetter() {
        openCategory("Glosario de enfermería")
        assertEquals(R.id.glossaryFragment2, Navigation.findNavController(main, R.id.main_frag).currentDestination!!.id)
        assertEquals(listOf("Anemia", "Asepsia"), words())
        assertEquals("2 términos", main.findViewById<TextView>(R.id.glossaryCount).text.toString())
        assertEquals("Glosario", main.findViewById<AppToolBar>(R.id.toolbar).title.toString())
    }

    @Test
    fun turningTheWheelToALetterShowsItsWordsAndTracksTheScroll() {
        openCategory("Glosario de enfermería")
        val wheel = laidOut(main.findViewById(R.id.alphabetWheelRecyclerView), 200) as WheelRecyclerView
        val next = (0 until wheel.childCount).map { wheel.getChildAt(it) }
            .first { wheel.getChildAdapterPosition(it) == wheel.selectedPosition + 1 }
        // Scrolls by the gap between that child's centre and the wheel's centre; for a child
        // spanning 600 to 800 on a 1080-wide wheel that is 700 - 540 = 160. The idle state then
        // lets the wheel pick the centred letter.
        wheel.scrollBy((next.left + next.right) / 2 - wheel.width / 2, 0)
        wheel.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE)

        assertEquals(listOf("Bradicardia"), words())
        // Pairs the text under each StyleSpan of the definition with its style.
        val bold = (text("Bradicardia").text as Spanned).let { s -> s.getSpans(0, s.length, StyleSpan::class.java).map { s.subSequence(s.getSpanStart(it), s.getSpanEnd(it)).toString() to it.style } }
        assertEquals(listOf("Valorar siempre el pulso apical." to Typeface.BOLD), bold)
        // ShadowLog keeps the log output, and an analytics line naming the wheel and the letter is
        // expected.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").any { it.msg.contains("Rueda") && it.msg.contains("=B") })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aLinkOpensTheLinkedWordAndBackReturnsToTheFirst() {
        openCategory("Glosario de enfermería")
        val anemia = text("Anemia")
        val spanned = anemia.text as Spanned
        val link = spanned.getSpans(0, spanned.length, URLSpan::class.java).single()
        // Two characters into the link, so the tap falls inside it rather than on its edge.
        val at = spanned.getSpanStart(link) + 2
        assertEquals("cianosis", spanned.subSequence(spanned.getSpanStart(link), spanned.getSpanEnd(link)).toString())

        val layout = anemia.layout
        // One pixel past the glyph's left edge and the line's top, both shifted by the text view's
        // padding.
        val x = layout.getPrimaryHorizontal(at) + anemia.totalPaddingLeft + 1
        val y = layout.getLineTop(layout.getLineForOffset(at)) + anemia.totalPaddingTop + 1f
        val down = SystemClock.uptimeMillis()
        // the tap goes to the movement method the row set on the text view
        for ((action, time) in listOf(MotionEvent.ACTION_DOWN to down, MotionEvent.ACTION_UP to down + 50))
            // A down and an up 50 ms apart at the same point, passed straight to the text view's
            // movement method.
            anemia.movementMethod.onTouchEvent(anemia, spanned as Spannable, MotionEvent.obtain(down, time, action, x, y, 0))
        // Advances the clock by a second, so a delayed navigation to the linked word runs.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals(listOf("Cianosis"), words())

        // The first ImageButton among the toolbar's children is taken as its navigation button.
        main.findViewById<AppToolBar>(R.id.toolbar).let { bar -> (0 until bar.childCount).map { bar.getChildAt(it) }.first { it is android.widget.ImageButton } }.performClick()
        assertEquals(listOf("Anemia", "Asepsia"), words())
    }

    @Test
    fun aLongPressOnAWordOpensTheFavouriteSheet() {
        openCategory("Glosario de enfermería")
        rows().first().findViewById<View>(R.id.glossary_item_layout).performLongClick()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.favoriteBottomDialogFragment, Navigation.findNavController(main, R.id.search_frag).currentDestination!!.id)
    }

    @Test
    fun aWordOpenedFromTheSearchTabLeavesTheHomeGlossaryListed() {
        openCategory("Glosario de enfermería")
        main.findViewById<View>(R.id.search_nav).performClick()
        // Setting the text starts the search, and the debounce runs at once on the swapped
        // scheduler.
        main.findViewById<EditText>(R.id.search_input).setText("Cianosis")
        ShadowLooper.idleMainLooper()
        (laidOut(main.findViewById(R.id.search_result_list)) as RecyclerView).getChildAt(0).performClick()
        ShadowLooper.idleMainLooper()
        main.findViewById<View>(R.id.home_nav).performClick()
        ShadowLooper.idleMainLooper()
        val home = laidOut(main.findViewById<View>(R.id.home_frame).findViewById(R.id.recyclerView)) as RecyclerView
        // Opening a word from search must leave the home glossary listing its 2 words.
        assertEquals(2, home.adapter!!.itemCount)
        assertEquals(View.GONE, main.findViewById<View>(R.id.home_frame).findViewById<View>(R.id.noResult).visibility)
    }

    @Test
    fun theDictionaryShowsItsOwnWordsWithTheWheel() {
        openCategory("Diccionario de abreviaturas")
        assertEquals(listOf("AVD"), words())
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.alphabetWheel).visibility)
    }

    @Test
    fun latinListsAllItsWordsWithoutTheWheel() {
        openCategory("Expresiones latinas")
        assertEquals(listOf("ad libitum", "bis in die", "cito"), words())
        // Latin expressions show every word at once, with the letter wheel hidden.
        assertEquals(View.GONE, main.findViewById<View>(R.id.alphabetWheel).visibility)
    }
}
