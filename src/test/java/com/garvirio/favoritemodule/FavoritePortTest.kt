/*
 * Checks the favourites port that the app registers at start against the bundled content. One test
 * resolves a glossary word and then follows its chapter, type and subtype numbers to the chapter,
 * home category and section title. The other test shows that the same category and section lock
 * checks flip when a user signs in. userRepository is shared between tests, so the @After sign-out
 * keeps a login made here from reaching later tests.
 */
package com.garvirio.favoritemodule

import com.garvirio.core.entities.UserInformation
import com.garvirio.core.scenarios.userRepository
import com.garvirio.emee.data.source.FavoriteBuilderImp
import com.garvirio.favoritemodule.source.favoritePort
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The favourites port registered at start answers from the content database through core's use cases. */
@RunWith(RobolectricTestRunner::class)
class FavoritePortTest {

    @After
    fun signOut() = userRepository.logoutCurrentConnectedUser()

    @Test
    fun theRegisteredPortLooksUpGlossaryWordsCategoriesAndSectionTitles() {
        assertTrue(favoritePort is FavoriteBuilderImp)
        val word = favoritePort.retrieveGlossaryItemById(3)!!
        // Word 3 carries chapter 2, type 1 and subtype 10, and the next three lookups reuse
        // exactly those numbers.
        assertEquals(listOf<Any?>("Bradicardia", 2, 1, 10), listOf(word.title, word.chapter, word.type, word.subType))
        assertEquals("B", favoritePort.retrieveChapterById(word.chapter)!!.title)
        assertEquals("title_glossary", favoritePort.retrieveCompleteHomeCategoryByType(1)!!.homeCategory.title)
        assertEquals("sub_title_glossary_general", favoritePort.getHomeSectionTitleByTypeContent(10))
    }

    @Test
    fun sectionsAndCategoriesThatAreNotActivatedAreLockedOnlyWithoutASignedInUser() {
        // Signs out again so the locked case does not depend on what ran before.
        userRepository.logoutCurrentConnectedUser()
        fun locks() = listOf(favoritePort.isHomeCategoryLocked(14), favoritePort.isHomeSectionOfContentItemLocked(33),
            favoritePort.isHomeCategoryLocked(1), favoritePort.isHomeSectionOfContentItemLocked(10))
        // Without a user, category 14 and section 33 read as locked, while category 1 and section
        // 10 stay open.
        assertEquals(listOf(true, true, false, false), locks())

        // Once a user is saved and logged in, every one of the four checks returns false,
        // including the two that were locked.
        userRepository.saveUser(UserInformation("u1", "ana@example.org", true, true, true, "Ana", null))
        userRepository.loginUser("u1")
        assertEquals(listOf(false, false, false, false), locks())
    }
}
