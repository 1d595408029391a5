/*
 * Covers the assessment quiz flow and the serialisation of its topics. Before each test
 * MainActivity is built and a NavHostFragment for the quiz graph is committed over
 * android.R.id.content. settle lays that host out at 1080 by 1920 and advances the main looper 500
 * ms. It runs after every click, so RecyclerView rows and navigation results exist before the test
 * reads them. The first test picks a topic, answers both of its questions and ends back on the
 * topic list; the second round-trips a topic through a Moshi adapter.
 */
package com.garvirio.ckassesmentcomponent

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.elsevier.enfermeria.R
import com.garvirio.ckassesmentcomponent.data.PFCKTopic
import com.garvirio.emee.data.source.local.shared.SharedPreferenceRepository
import com.garvirio.emee.ui.main.MainActivity
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import startup.Bootstrap
import java.time.Duration

/**
 * The assessment quiz, hosted as its graph (res/xml/quiz_nav_graph.xml) hosts it: no screen of the
 * app navigates to it, so the test puts a NavHostFragment with that graph on the main screen.
 */
@RunWith(RobolectricTestRunner::class)
class QuizTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var main: MainActivity
    private lateinit var host: NavHostFragment

    @Before
    fun hostTheQuiz() {
        // The flag is stored before the activity is built, so it is already set when MainActivity
        // starts.
        SharedPreferenceRepository.getInstance(app).saveHasSkippedRegistration(true)
        main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        host = NavHostFragment.create(R.xml.quiz_nav_graph)
        // commitNow attaches the host synchronously, so requireView in settle succeeds straight
        // after.
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        settle()
    }

    private fun settle() {
        val root = host.requireView()
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        // idleFor runs queued main-looper tasks, including those posted with delays of up to 500
        // ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    /**
     * Lookups go through the quiz host's view, not the activity, so an id such as toolbar resolves
     * to the quiz's own view.
     */
    private fun <T : View> view(id: Int): T = host.requireView().findViewById(id)

    private fun rows(listId: Int): List<View> = view<RecyclerView>(listId).let { list -> (0 until list.childCount).map { list.getChildAt(it) } }

    /**
     * Clicks one answer row and settles, so the check button's enabled state is up to date before
     * it is read.
     */
    private fun choose(position: Int) {
        rows(R.id.recycler_view_question)[position].performClick()
        settle()
    }

    @Test
    fun listTopicsAnswerAQuestionAndGoOn() {
        assertEquals("Elige un tema", view<androidx.appcompat.widget.Toolbar>(R.id.toolbar).title)
        assertEquals(listOf("Seguridad del paciente", "Constantes vitales"), rows(R.id.recycler_view).map { it.findViewById<TextView>(R.id.topic_name).text.toString() })
        rows(R.id.recycler_view)[0].performClick()
        settle()

        assertEquals(R.id.questionFragment, host.navController.currentDestination!!.id)
        assertEquals("Seguridad del paciente", view<TextView>(R.id.topic_name).text)
        // sorted by body: "¿Cuándo…" comes before the topic's first "¿Qué…"
        assertEquals("¿Cuándo se realiza la higiene de manos?", view<TextView>(R.id.question_text).text.toString().trim())
        assertEquals("1/2", view<TextView>(R.id.progress_text).text)
        val check = view<Button>(R.id.button_check_answers)
        assertFalse(check.isEnabled)

        choose(0)
        assertTrue(check.isEnabled)
        check.performClick()
        settle()
        // After checking, each choice shows its hint and next appears, while the check button
        // becomes INVISIBLE rather than GONE.
        val hints = rows(R.id.recycler_view_question).map { it.findViewById<TextView>(R.id.choice_hint) }
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), hints.map { it.visibility })
        assertEquals(View.VISIBLE, view<View>(R.id.button_next).visibility)
        assertEquals(View.INVISIBLE, check.visibility)

        view<View>(R.id.button_next).performClick()
        settle()
        assertEquals("2/2", view<TextView>(R.id.progress_text).text)
        choose(1)
        view<View>(R.id.button_check_answers).performClick()
        // Next on the last question, shown as 2/2, leaves the questions and returns to the topic
        // list.
        view<View>(R.id.button_next).performClick()
        settle()
        assertEquals(R.id.quizListFragment, host.navController.currentDestination!!.id)
    }

    @Test
    fun topicsRoundTripThroughTheirMoshiAdaptersAndAMissingFieldIsRefused() {
        // Bootstrap.init runs before readTopics, and the first topic read serves as the round-trip
        // sample.
        Bootstrap.init()
        val topics = Bootstrap.readTopics(app)
        val adapter = Moshi.Builder().build().adapter(PFCKTopic::class.java)
        assertEquals(topics[0], adapter.fromJson(adapter.toJson(topics[0])))
        // JSON with only _id and name lacks a required field, so fromJson throws
        // JsonDataException; runCatching turns the throw into a value the test can check.
        val refused = runCatching { adapter.fromJson("""{"_id":"t9","name":"Sin preguntas"}""") }.exceptionOrNull()
        assertTrue(refused is JsonDataException)
    }
}
