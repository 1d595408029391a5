/*
 * Robolectric tests that start MainActivity with no connected user and walk from the home cards
 * into the article and Fach screens. Each test builds a fresh activity in the @Before method and
 * then works through helpers. laidOut measures and lays out a view at a fixed size so that
 * RecyclerView creates its rows. open taps a home card by its subtitle. current and destination
 * read the fragment and the navigation destination now shown in main_frag. The tests check titles,
 * drawables, pager pages, spans and the started browser intent, and each view lookup follows a
 * main looper idle so that clicks and navigation have taken effect.
 */
package com.garvirio.articlesmodule

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.text.Spanned
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.arch.core.executor.ArchTaskExecutor
import com.garvirio.testing.InlineTaskExecutor
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.elsevier.enfermeria.R
import com.garvirio.core.scenarios.userRepository
import com.garvirio.emee.data.source.local.shared.SharedPreferenceRepository
import com.garvirio.emee.ui.Screens
import com.garvirio.emee.ui.main.MainActivity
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The articles and Fach screens, opened from the home tab on the sample content database. */
@RunWith(RobolectricTestRunner::class)
class ArticlesScreensTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var main: MainActivity

    @Before
    fun mainScreenWithoutUser() {
        // Registration is marked as skipped and any connected user is signed out, so the activity
        // starts with no user.
        SharedPreferenceRepository.getInstance(app).saveHasSkippedRegistration(true)
        userRepository.logoutCurrentConnectedUser()
        // The Architecture Components executor is swapped for InlineTaskExecutor; reset in @After
        // sets it back with null so that later tests get the default.
        ArchTaskExecutor.getInstance().setDelegate(InlineTaskExecutor)
        // setup drives the activity through create, start and resume, and the idle then runs the
        // work those steps posted.
        main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        ShadowLooper.idleMainLooper()
    }

    @After
    fun reset() {
        ArchTaskExecutor.getInstance().setDelegate(null)
    }

    private fun laidOut(view: View): View {
        // The width is exactly 1080 and the height at most 4000. A RecyclerView creates only the
        // rows that fit in that height, so rows never sees items beyond it.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        view.layout(0, 0, 1080, 4000)
        ShadowLooper.idleMainLooper()
        return view
    }

    /**
     * The screen inside the NavHost main_frag is the primary navigation fragment of its child
     * manager. Each !! fails the test when no such fragment exists.
     */
    private fun current(): Fragment =
        main.supportFragmentManager.findFragmentById(R.id.main_frag)!!.childFragmentManager.primaryNavigationFragment!!

    private fun destination() = Navigation.findNavController(main, R.id.main_frag).currentDestination!!.id

    /**
     * Only the attached children are returned, not every adapter item.
     */
    private fun rows(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }

    private fun open(category: String) {
        val cards = laidOut(main.findViewById(R.id.recycle_view_home)) as RecyclerView
        // first throws when no laid-out card carries this subtitle, which fails the test early.
        rows(cards).first { it.findViewById<TextView>(R.id.text_sub_title).text == category }
            .findViewById<View>(R.id.constraint_layout_home_item).performClick()
        ShadowLooper.idleMainLooper()
    }

    private fun articles(): RecyclerView {
        open("Guía de supervivencia")
        return laidOut(current().requireView().findViewById(R.id.recycler_view_articles)) as RecyclerView
    }

    /**
     * The default argument opens the articles category first. Pass the list instead when it is
     * already on screen, as after going back.
     */
    private fun openArticle(position: Int, list: RecyclerView = articles()): ViewGroup {
        rows(list)[position].findViewById<View>(R.id.container_article).performClick()
        ShadowLooper.idleMainLooper()
        return laidOut(current().requireView()).findViewById(R.id.layout_article_content)
    }

    /**
     * Text views are collected depth-first in child order, so the first entry is the first
     * TextView in the tree.
     */
    private fun texts(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun anArticlesCategoryListsItsArticles() {
        val list = articles()
        assertEquals(R.id.survivingListFragment, destination())
        assertEquals(listOf("Tu primer día de prácticas", "Cómo preparar los exámenes"),
            rows(list).map { it.findViewById<TextView>(R.id.text_article_title).text.toString() })
        assertEquals(R.drawable.pic_surviving_first_day_es, shadowOf(rows(list)[0].findViewById<ImageView>(R.id.image_article).drawable).createdFromResId)
    }

    @Test
    fun theHeaderIsTheCrossRefPictureOrElseTheTipOfTheArticlesPosition() {
        // The header is read through a lambda because the fragment and its image change between
        // the two articles.
        val header = { shadowOf(current().requireView().findViewById<ImageView>(R.id.image_article_content).drawable).createdFromResId }
        openArticle(0)
        assertEquals(R.drawable.pic_chapter_primer_dia, header())
        current().requireView().findViewById<View>(R.id.icon_back_article).performClick()
        ShadowLooper.idleMainLooper()
        // Back recreates the list screen's view, so its RecyclerView is looked up and laid out
        // again before the second article is tapped.
        openArticle(1, laidOut(current().requireView().findViewById(R.id.recycler_view_articles)) as RecyclerView)
        assertEquals(R.drawable.top_tip_2, header())
    }

    @Test
    fun anArticleShowsItsStyledParagraphs() {
        val content = openArticle(0)
        assertEquals(R.id.survivingContentFragment, destination())
        val shown = texts(content)
        assertEquals("Tu primer día de prácticas", shown.first().text.toString())
        assertTrue(shown[1].text.startsWith("Llega con tiempo"))
    }

    @Test
    fun theBulletPagerPagesThroughTheItems() {
        val pager = openArticle(1).findViewById<ViewPager>(R.id.view_pager_surviving_bullet_item)
        assertEquals(2, pager.adapter!!.count)
        assertEquals(listOf("1 de 2", "Repasa los apuntes un poco cada día."),
            listOf(R.id.text_page_indicator, R.id.text_current_item).map { pager.getChildAt(0).findViewById<TextView>(it).text.toString() })
        pager.getChildAt(0).findViewById<View>(R.id.image_next_item).performClick()
        assertEquals(1, pager.currentItem)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aTappedLinkInAnArticleOpensItsWebAddressInTheBrowser() {
        val web = Intent(Intent.ACTION_VIEW, Uri.parse("https://example.org/higiene-de-manos"))
        // The browser entry makes the package manager resolve the VIEW intent for the link's
        // address.
        shadowOf(app.packageManager).addResolveInfoForIntent(web, ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } })
        val paragraph = texts(openArticle(0))[1]
        // the middle of the link's text, where the laid-out paragraph shows it
        Screens.touch(main, paragraph) { view ->
            val text = (view as TextView).text as Spanned
            val link = text.getSpans(0, text.length, URLSpan::class.java).single()
            // The point aimed at is the middle offset of the single URLSpan. For example, a link
            // over offsets 10 to 30 gives 20.
            val middle = (text.getSpanStart(link) + text.getSpanEnd(link)) / 2
            val line = view.layout.getLineForOffset(middle)
            // The returned point is in the view's own coordinates: x is the left padding plus the
            // offset's horizontal position, and y is the top padding plus the middle of that
            // offset's line.
            view.totalPaddingLeft + view.layout.getPrimaryHorizontal(middle) to view.totalPaddingTop + (view.layout.getLineTop(line) + view.layout.getLineBottom(line)) / 2f
        }
        // Advancing the looper clock by 500 ms runs the click work posted after the touch.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        // The activity the app started last must carry the link's address as its data.
        assertEquals(web.data, shadowOf(app).nextStartedActivity.data)
    }

    @Test
    fun aFachSectionOpensItsContentWithStylesAndItems() {
        open("Asignaturas")
        val sections = laidOut(current().requireView().findViewById(R.id.recycle_view_fach)) as RecyclerView
        sections.getChildAt(0).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.fachContentFragment, destination())
        val shown = texts(laidOut(current().requireView()).findViewById(R.id.parent_content_layout))
        assertEquals("Vías de administración", shown.first().text.toString())
        val paragraph = shown[1].text as Spanned
        // The first paragraph after the title carries exactly one StyleSpan.
        assertEquals(1, paragraph.getSpans(0, paragraph.length, StyleSpan::class.java).size)
        assertTrue(shown.any { it.text.toString() == "1 de 3" })
        assertTrue(shown.any { it.text.toString() == "Ante cualquier duda, no administres el fármaco." }) // svTextHighlight
    }
}
