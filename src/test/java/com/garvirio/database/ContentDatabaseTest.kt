/*
 * Checks, under Robolectric, what the content queries return from the bundled content database:
 * home categories with their sections, a chapter with its nested sections, paragraphs and items,
 * glossary words with their texts and cross references, lab value categories, glossary search,
 * overview question cards and nested list children. Each test calls the top-level query functions
 * directly. Queries that return LiveData are read with the read helper, and the others are waited
 * on with blockingGet. The setup swaps the arch task executor before any query runs, and the
 * teardown clears it again.
 */
package com.garvirio.database

import androidx.arch.core.executor.ArchTaskExecutor
import com.garvirio.testing.InlineTaskExecutor
import androidx.lifecycle.LiveData
import com.garvirio.core.enums.TextStyles
import com.garvirio.core.scenarios.ContentRepositoryImplementer
import com.garvirio.core.scenarios.glossary.retrieveChapterByTitle
import com.garvirio.core.scenarios.glossary.retrieveCompleteChapterByHomeSection
import com.garvirio.core.scenarios.glossary.retrieveCompleteGlossaryItem
import com.garvirio.core.scenarios.glossary.searchForGlossariesByTitle
import com.garvirio.core.scenarios.home.retrieveAllVisibleCategory
import com.garvirio.core.scenarios.home.retrieveHomeCategoryByType
import com.garvirio.core.scenarios.labValue.retrieveCategories
import com.garvirio.core.scenarios.labValue.retrieveConstantsByFirstLetter
import com.garvirio.core.scenarios.nestedlist.getChildrenForItem
import com.garvirio.core.scenarios.quizCards.retrieveCompleteOverViewItems
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ContentDatabaseTest {

    // MedicalApplication registers DataBaseAdapter as the content port at start.
    @Before
    fun runDatabaseWorkInline() {
        // Room's LiveData queries run on the calling thread.
        ArchTaskExecutor.getInstance().setDelegate(InlineTaskExecutor)
    }

    /**
     * Passing null restores the default executor, so the inline one from runDatabaseWorkInline
     * does not carry into later test classes.
     */
    @After
    fun resetExecutor() = ArchTaskExecutor.getInstance().setDelegate(null)

    /**
     * Reads a LiveData's current value. The empty forever-observer makes the LiveData active,
     * which starts its query, and the executor set in the setup has to have delivered the value by
     * the next line. The observer is never removed, and the non-null assertion throws if no value
     * arrived.
     */
    private fun <T> LiveData<T>.read(): T {
        observeForever {}
        return value!!
    }

    @Test
    fun homeCategoriesComeInOrderWithTheirVisibleSections() {
        val categories = retrieveAllVisibleCategory()
        assertEquals(12, categories.size) // the hidden anatomy category is left out
        assertEquals("title_glossary", categories.first().homeCategory.title)
        assertEquals(listOf(10), categories.first().homeSectionList.map { it.subType }) // hidden section dropped
        // Picks the category of type 9 and expects its two sections in sub-type order, 50 then 51.
        assertEquals(listOf(50, 51), categories.first { it.homeCategory.type == 9 }.homeSectionList.map { it.subType })
        // A type lookup still finds category 14 even though its activated is 0, while the unknown
        // type 99 gives null instead of throwing.
        assertEquals(0, retrieveHomeCategoryByType(14)!!.activated)
        assertNull(retrieveHomeCategoryByType(99))
    }

    @Test
    fun chapterOfAHomeSectionHoldsItsSectionsParagraphsAndItems() {
        // The chapter is looked up by home section id 6 and comes back as LiveData, so it goes
        // through the read helper.
        val chapter = retrieveCompleteChapterByHomeSection(6).read()
        assertEquals("Farmacología básica", chapter.chapter!!.title)
        val sections = chapter.completeSectionList!!
        // Sections come back in id order 100 to 103, and the later lines index into this list:
        // sections[1] is section 101 and sections[2] is section 102.
        assertEquals(listOf(100, 101, 102, 103), sections.map { it.section.id })
        val paragraph = sections[1].completeParagrapheList.single()
        assertEquals(3, paragraph.completeContentList.size)
        // Within section 101's only paragraph, the second content is styled BOLD and the first
        // carries UNKNOWN.
        assertEquals(TextStyles.BOLD, paragraph.completeContentList[1].style)
        assertEquals(TextStyles.UNKNOWN, paragraph.completeContentList[0].style)
        // Each item of section 102 exposes its first content, and their texts are compared in list
        // order.
        assertEquals(
            listOf("Paciente correcto.", "Medicamento y dosis correctos.", "Vía y hora correctas."),
            sections[2].completeItemList.map { it.firstCompleteContent!!.content.text }
        )
    }

    @Test
    fun glossaryWordsAreReadByLetterWithTheirTextsAndLinks() {
        // Words are asked for by first letter A, with 1 and 10 as the other arguments. The call
        // returns a nullable, so the non-null assertion fails the test instead of passing
        // silently.
        val words = retrieveCompleteGlossaryItem("A", 1, 10)!!.blockingGet()
        assertEquals(listOf("Anemia", "Asepsia"), words.map { it.glossaryItem.title })
        val texts = words.flatMap { it.completeGlossaryTextList }
        // Takes the first text of either word that has at least one cross reference. It must have
        // exactly one reference, pointing at gl-c-001, with style type cross-ref.
        val linked = texts.first { it.crossRefList.isNotEmpty() }
        assertEquals("gl-c-001", linked.crossRefList.single()!!.sectionRef)
        assertEquals("cross-ref", linked.styles!!.styleType)
        // Letter B returns only Bradicardia, which shows that the letter filters the words.
        assertEquals(listOf("Bradicardia"), retrieveCompleteGlossaryItem("B", 1, 10)!!.blockingGet().map { it.glossaryItem.title })
        // retrieveChapterByTitle returns null when no chapter has the title Z.
        assertNull(retrieveChapterByTitle("Z"))
    }

    @Test
    fun labValueCategoriesHoldSubcategoriesConstantsAndDetails() {
        val categories = retrieveCategories()
        assertEquals(3, categories.size)
        // Gathers constants both from each category and from each of its subcategories, so
        // constants at both levels are checked for details.
        val constants = categories.flatMap { it.constants + it.subcategories.flatMap { s -> s.constants } }
        assertTrue(constants.isNotEmpty())
        assertTrue(constants.all { it.details.isNotEmpty() })
        val byLetter = retrieveConstantsByFirstLetter("G")
        // Every constant returned for G must have startsBy equal to G. The isNotEmpty check comes
        // first because all is true on an empty list.
        assertTrue(byLetter.isNotEmpty() && byLetter.all { it.startsBy == "G" })
    }

    @Test
    fun searchFindsGlossaryWordsByTheStartOfTheirTitle() {
        // Matching works on a prefix: Bradi finds only Bradicardia, and zzz gives an empty list
        // rather than an error.
        val found = searchForGlossariesByTitle("Bradi").blockingGet()
        assertEquals(listOf("Bradicardia"), found.map { it.title })
        assertTrue(searchForGlossariesByTitle("zzz").blockingGet().isEmpty())
    }

    @Test
    fun overviewItemsCarryTheirQuestionsAndReferences() {
        val items = retrieveCompleteOverViewItems()
        // Overview items come back in this category order. The first item's question list has two
        // entries, and the title of the first question's reference is checked.
        assertEquals(listOf("Constantes vitales", "Farmacología", "Control de infecciones"), items.map { it.overViewItem.categoryTitle })
        val first = items.first().questionsList
        assertEquals(2, first.size)
        assertEquals("Apuntes de muestra: constantes vitales", first.first().reference!!.title)
    }

    @Test
    fun nestedItemsAreReadUnderTheirParent() {
        // The children of item 2201 are listed by itemID in order. Item 2200 is asked for through
        // ContentRepositoryImplementer.getChildsForItem directly and must have none.
        assertEquals(listOf("it-np-2a", "it-np-2b"), getChildrenForItem(2201).map { it.itemID })
        assertTrue(ContentRepositoryImplementer.getChildsForItem(2200).isEmpty())
    }
}
