/*
 * Unit-checks three glossary rules without opening a screen: the HTML that getFormattedParagraph
 * builds from styled text pieces, the term count that getTitleGlossaryResult writes, and how
 * GlossaryViewModel routes maps published on glossariesPublisher to its live lists by key.
 */
package com.garvirio.engglossary_module

import com.garvirio.engglossary_module.core.entities.CompleteGlossaryItem
import com.garvirio.engglossary_module.core.entities.CompleteGlossaryText
import com.garvirio.engglossary_module.core.entities.CrossRef
import com.garvirio.engglossary_module.core.entities.GlossaryText
import com.garvirio.engglossary_module.core.entities.IntraRef
import com.garvirio.engglossary_module.core.entities.Style
import com.garvirio.engglossary_module.ui.glossary.GlossaryViewModel
import com.garvirio.engglossary_module.ui.glossary.glossariesPublisher
import com.garvirio.engglossary_module.ui.glossary.ui_utils.getFormattedParagraph
import com.garvirio.engglossary_module.ui.glossary.ui_utils.getTitleGlossaryResult
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class GlossaryRulesTest {

    /**
     * Builds one text piece with at most one cross ref, one intra ref and one style; a null
     * argument leaves that list empty.
     */
    private fun piece(text: String, style: String?, cross: String? = null, intra: String? = null) = CompleteGlossaryText(
        GlossaryText(1, 1, text, 1), emptyList(),
        listOfNotNull(cross?.let { CrossRef(sectionRef = it) }), listOfNotNull(intra?.let { IntraRef(paraId = it) }),
        listOfNotNull(style?.let { Style(styleType = it) })
    )

    @Test
    fun eachPieceIsMarkedUpByItsFirstStyleAndFigureOrTableLinksAreNotLinks() {
        val html = getFormattedParagraph(listOf(
            piece("a", "bold"), piece("b", "italic"), piece("2", "sup"), piece("3", "inf"), piece("c", "item"),
            piece("d", "cross-ref", cross = "gl-1"), piece("fig", "cross-ref", cross = "f1"), piece("tab", "cross-ref", cross = "cetable1"),
            piece("e", "intra-ref", intra = "p1"), piece("t", "intra-ref", intra = "t2"), piece("x", "unknown"), piece("()", null)
        ))
        // Traced piece by piece: bold "a" gives "<b>a</b> ", italic "b" gives "<i>b</i> ", sup and
        // inf give sup and sub tags, item gives "<br>c", cross ref "gl-1" gives a link, "f1" gives
        // nothing, "cetable1" gives plain text, intra ref "p1" gives a link, "t2" gives plain "t",
        // the unknown style gives plain "x", and the piece with no style gives nothing.
        assertEquals("<b>a</b> <i>b</i> <sup>2</sup><sub>3</sub><br>c<a href=''>d</a>tab<a href=''>e</a>tx", html)
    }

    @Test
    fun theCountSaysTermsInThePluralFromTwo() {
        val res = RuntimeEnvironment.getApplication().resources
        // One item reads in the singular, two in the plural.
        assertEquals("1 término", getTitleGlossaryResult(res, listOf(CompleteGlossaryItem())))
        assertEquals("2 términos", getTitleGlossaryResult(res, listOf(CompleteGlossaryItem(), CompleteGlossaryItem())))
        // A null list gives an empty string, not a zero count.
        assertEquals("", getTitleGlossaryResult(res, null))
    }

    @Test
    fun eachPublishedListGoesToTheListOfItsSourceAndHomeIsAlwaysReplaced() {
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        // The model is created before the first onNext, so it already observes the publisher when
        // the maps arrive.
        val model = GlossaryViewModel()
        val word = listOf(CompleteGlossaryItem())
        glossariesPublisher.onNext(mapOf("favorite" to word))
        ShadowLooper.idleMainLooper()
        assertEquals(word, model.glossariesFav.value)
        // The "favorite" key fills only the favourites list; the home list stays unset.
        assertNull(model.glossaries.value)
        glossariesPublisher.onNext(mapOf("search" to word))
        ShadowLooper.idleMainLooper()
        assertEquals(word, model.glossariesSearch.value)
        glossariesPublisher.onNext(mapOf("HOME" to word))
        ShadowLooper.idleMainLooper()
        // The "HOME" key sets the home list.
        assertEquals(word, model.glossaries.value)
        RxAndroidPlugins.reset()
    }
}
