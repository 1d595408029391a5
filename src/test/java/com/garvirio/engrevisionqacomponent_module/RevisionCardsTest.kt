/*
 * Exercises the revision cards on the sample content. The @Before starts the main activity signed
 * out with registration skipped and opens the cards' home card, so each UI test starts on the
 * category list. After each interaction settle measures and lays out the window at 1080 by 1920
 * and advances the main looper by 500 ms, three times over. The tests read ViewPager2 pages
 * through its inner RecyclerView and swipe by sending touches to the decor view. The last two
 * tests call the repository, the mapper and the pager adapter directly.
 */
package com.garvirio.engrevisionqacomponent_module

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.elsevier.enfermeria.R
import com.garvirio.core.scenarios.userRepository
import com.garvirio.emee.data.source.local.shared.SharedPreferenceRepository
import com.garvirio.emee.ui.main.MainActivity
import com.garvirio.emee.ui.main.MainLayoutHolder
import com.garvirio.engrevisionqacomponent_module.data.converter.QuestionNetworkMapper
import com.garvirio.engrevisionqacomponent_module.data.models.Question
import com.garvirio.engrevisionqacomponent_module.data.models.QuestionAnswer
import com.garvirio.engrevisionqacomponent_module.data.models.QuestionCategory
import com.garvirio.engrevisionqacomponent_module.data.models.QuestionCategoryRepository
import com.garvirio.engrevisionqacomponent_module.data.models.QuestionReference
import com.garvirio.engrevisionqacomponent_module.data.source.revisionQuizBuilder
import com.garvirio.engrevisionqacomponent_module.ui.questioncards.QuestionViewPagerAdapter
import com.garvirio.engrevisionqacomponent_module.ui.questioncards.ReferenceClickListener
import com.garvirio.engrevisionqacomponent_module.ui.questioncards.ReferenceDialogFragment
import com.garvirio.testing.InlineTaskExecutor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** Revision cards opened from their home card, on the sample content database, in a window of the size [settle] lays out. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1080dp-h1920dp")
class RevisionCardsTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var main: MainActivity

    @Before
    fun openRevisionCards() {
        SharedPreferenceRepository.getInstance(app).saveHasSkippedRegistration(true)
        userRepository.logoutCurrentConnectedUser()
        ArchTaskExecutor.getInstance().setDelegate(InlineTaskExecutor)
        // setup() takes the activity through create, start and resume, so its views exist for the
        // first settle.
        main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        settle()
        // The home list only has children after the settle above.
        rows(R.id.recycle_view_home).first { it.findViewById<TextView>(R.id.text_sub_title).text == "Tarjetas de repaso" }
            .findViewById<View>(R.id.constraint_layout_home_item).performClick()
        settle()
    }

    /**
     * Only the task executor is swapped in this class, so it is the only thing put back.
     */
    @After
    fun reset() = ArchTaskExecutor.getInstance().setDelegate(null)

    /** Lays the screen out and runs its pending frames (bindings, pager scrolls). */
    private fun settle() {
        // Three rounds, since work run in one pass, such as a binding or a pager scroll, can ask
        // for another layout.
        repeat(3) {
            val root = main.window.decorView
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 1920)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        }
    }

    private fun rows(listId: Int): List<View> =
        main.findViewById<RecyclerView>(listId).let { list -> (0 until list.childCount).map { list.getChildAt(it) } }

    private fun destination() = Navigation.findNavController(main, R.id.main_frag).currentDestination!!.id

    /**
     * A ViewPager2's first child is its internal RecyclerView; the holder at currentItem is the
     * shown card, and !! fails if that card is not laid out.
     */
    private fun page(pager: ViewPager2): View =
        (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)!!.itemView

    /** A finger drawn from right to left across the cards (left to right for the previous card), through the window. */
    private fun swipeToTheNextCard(previous: Boolean = false) {
        val root = main.window.decorView
        val t = SystemClock.uptimeMillis()
        // Going forward, the finger starts at x = 900 and moves -30 per step, so ten steps end at
        // 600; going back, it starts at 180 and ends at 480, always at mid-height y = 960.
        val (from, step) = if (previous) 180f to 30f else 900f to -30f
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, 960f, 0))
        (1..10).forEach { root.dispatchTouchEvent(MotionEvent.obtain(t, t + it * 10, MotionEvent.ACTION_MOVE, from + it * step, 960f, 0)) }
        // Lifts at the last move's point, 110 ms after the down.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, from + 10 * step, 960f, 0))
        settle()
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun categoriesWithCountsThenCardsFlipPageOnAndShowTheReference() {
        assertEquals(R.id.questionCategoriesListFragment, destination())
        assertEquals("Tarjetas de repaso", main.findViewById<TextView>(R.id.title).text)
        val categories = rows(R.id.recycle_view_question)
        assertEquals(listOf("Constantes vitales", "Farmacología", "Control de infecciones"), categories.map { it.text(R.id.category_title) })
        // The count keeps the plural wording even for a category with one question.
        assertEquals(listOf("2 preguntas", "2 preguntas", "1 preguntas"), categories.map { it.text(R.id.Category_question_total) })

        categories[1].findViewById<View>(R.id.category_container).performClick()
        settle()
        assertEquals(R.id.questionAnswerFragment, destination())
        // The quiz builder returns the title of the category that was clicked.
        assertEquals("Farmacología", revisionQuizBuilder.onCategoryClicked())
        // The main layout is hidden while the cards are shown and is visible again once they
        // close.
        assertEquals(View.GONE, MainLayoutHolder.constraintLayout.visibility)
        val pager = main.findViewById<ViewPager2>(R.id.view_pager)
        // Cards of all categories sit in one pager: the first category's two cards are items 0 and
        // 1, so the pharmacology category opens on item 2, numbered 1/2 within its category.
        assertEquals(2, pager.currentItem)
        assertEquals("1/2", main.findViewById<TextView>(R.id.text_question_number).text)
        var card = page(pager)
        assertEquals("¿Cuáles son los cinco correctos de la administración de medicación?", card.text(R.id.text_question_enonce))
        assertEquals(View.GONE, card.findViewById<View>(R.id.text_answer_content).visibility)

        card.findViewById<View>(R.id.text_reveal_answer).performClick()
        assertEquals(View.VISIBLE, card.findViewById<View>(R.id.text_answer_content).visibility)
        assertEquals("Paciente, medicamento, dosis, vía y hora.", card.text(R.id.text_answer_content))

        swipeToTheNextCard()
        // One forward swipe moves from item 2 to item 3, the category's second card, 2/2.
        assertEquals(3, pager.currentItem)
        card = page(pager)
        assertEquals("2/2", main.findViewById<TextView>(R.id.text_question_number).text)
        assertEquals("Farmacología", main.findViewById<TextView>(R.id.text_section_title).text)
        card.findViewById<View>(R.id.text_reveal_answer).performClick()
        card.findViewById<View>(R.id.reference_button).performClick()
        settle()
        // The reference dialog may be hosted by the activity or by a child fragment manager, so
        // both levels are searched and single() requires exactly one.
        val dialog = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments + it }
            .filterIsInstance<ReferenceDialogFragment>().single().dialog!!
        assertEquals("Referencia", dialog.findViewById<TextView>(R.id.title_reference).text)
        assertEquals("Apuntes de muestra: farmacología", dialog.findViewById<TextView>(R.id.text_reference).text)
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.image_reference).visibility)
        dialog.findViewById<View>(R.id.image_close_reference).performClick()
        settle()
        assertTrue(!dialog.isShowing)
    }

    @Test
    fun aCardLeftOnItsAnswerFlipsBackOnTheFirstTapWhenSwipedBackTo() {
        rows(R.id.recycle_view_question)[1].findViewById<View>(R.id.category_container).performClick()
        settle()
        val pager = main.findViewById<ViewPager2>(R.id.view_pager)
        page(pager).findViewById<View>(R.id.text_reveal_answer).performClick()
        swipeToTheNextCard()
        swipeToTheNextCard(previous = true)
        // Swiping back returns to item 2, whose card still shows its answer.
        assertEquals(2, pager.currentItem)
        val card = page(pager)
        assertEquals(View.VISIBLE, card.findViewById<View>(R.id.text_answer_content).visibility)
        // The first tap on that answer turns the card back to its question.
        card.findViewById<View>(R.id.text_answer_content).performClick()
        assertEquals(View.VISIBLE, card.findViewById<View>(R.id.text_question_enonce).visibility)
    }

    @Test
    fun closingTheCardsReturnsToTheCategoriesAndBackToHome() {
        rows(R.id.recycle_view_question)[0].findViewById<View>(R.id.category_container).performClick()
        settle()
        main.findViewById<View>(R.id.image_close).performClick()
        settle()
        assertEquals(R.id.questionCategoriesListFragment, destination())
        assertEquals(View.VISIBLE, MainLayoutHolder.constraintLayout.visibility)
        main.findViewById<View>(R.id.back_button).performClick()
        settle()
        assertEquals(R.id.homeFragment3, destination())
    }

    @Test
    fun theRepositoryServesTheHostsCategoriesAndTheMapperFlattensThemInOrder() {
        // The value is read as soon as the call returns, so the repository must already have set
        // it.
        val served = QuestionCategoryRepository.getInstance().getQuestionCategories(app).value!!
        assertEquals(listOf(2, 2, 1), served.map { it.totalQuestions })
        val empty = QuestionCategory("Vacía", emptyList(), 3, 0)
        val flat = QuestionNetworkMapper().mapFromEntity(served + empty)
        // Pairs of category order and question order: 2 + 2 + 1 = 5 entries, and the added empty
        // category contributes none.
        assertEquals(listOf(0 to 0, 0 to 1, 1 to 0, 1 to 1, 2 to 0), flat.map { it.orderValueCategory to it.orderValue })
    }

    @Test
    fun aCardWithoutReferenceShowsNoReferenceButtonAndASecondTapFlipsBack() {
        // A question whose reference is null.
        val question = Question("¿P?", "R.", 0, null, "C", 0, 1)
        val adapter = QuestionViewPagerAdapter(listOf(question), object : ReferenceClickListener {
            override fun onReferenceButtonClick(reference: QuestionReference?) = Unit
        })
        // The categories list serves only as the parent view the card is inflated against.
        val holder = adapter.createViewHolder(main.findViewById(R.id.recycle_view_question), 0)
        adapter.bindViewHolder(holder, 0)
        val card = holder.itemView
        // Tapping the question shows the answer, and the reference button stays hidden because the
        // reference is null.
        card.findViewById<View>(R.id.text_question_enonce).performClick()
        assertEquals(View.VISIBLE, card.findViewById<View>(R.id.text_answer).visibility)
        assertEquals(View.GONE, card.findViewById<View>(R.id.reference_button).visibility)
        card.findViewById<View>(R.id.text_answer_content).performClick()
        assertEquals(View.VISIBLE, card.findViewById<View>(R.id.text_question).visibility)
        assertEquals(View.GONE, card.findViewById<View>(R.id.text_answer).visibility)
    }
}
