/*
 * Checks the home screen's lock and "new" rules against in-memory repositories. users delegates to
 * UserRepositoryImplementer but answers the connected user from the connected field. content
 * delegates to ContentRepositoryImplementer but answers category and section lookups from two maps
 * keyed by type and subtype. JUnit creates a new instance for each test method, so the maps and
 * connected start empty every time. Before each test the core is initialised with a
 * PreferenceBuilderImp on the Robolectric application.
 */
package com.garvirio.core.scenarios

import com.garvirio.core.core
import com.garvirio.core.entities.HomeCategory
import com.garvirio.core.entities.HomeSection
import com.garvirio.core.entities.UserInformation
import com.garvirio.core.entities.fromrelations.CompleteHomeCategory
import com.garvirio.core.scenarios.common.NewChapters
import com.garvirio.core.scenarios.common.NewContents
import com.garvirio.core.scenarios.common.contentOpened
import com.garvirio.core.scenarios.common.initNewChaptersPreferences
import com.garvirio.core.scenarios.common.initNewContentPreferences
import com.garvirio.core.scenarios.common.isContentLocked
import com.garvirio.core.scenarios.common.setContentNew
import com.garvirio.core.scenarios.home.isHomeCategoryLocked
import com.garvirio.core.scenarios.home.isHomeCategoryNew
import com.garvirio.core.scenarios.home.isHomeSectionOfContentItemLocked
import com.garvirio.preferences.PreferenceBuilderImp
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HomeRulesTest {

    private var connected: UserInformation? = null
    /**
     * Kotlin delegation sends every other UserRepository call to a real UserRepositoryImplementer,
     * so a test switches between no user and a user just by assigning connected.
     */
    private val users = object : UserRepository by UserRepositoryImplementer() {
        override fun retrieveConnectedUser() = connected
    }
    private val categories = mutableMapOf<Int, HomeCategory>()
    private val sections = mutableMapOf<Int, HomeSection>()
    private val content = object : ContentRepository by ContentRepositoryImplementer {
        override fun retrieveHomeCategoryByType(type: Int) = categories[type]
        override fun getHomeSectionBySubTypeContent(subTypeContent: Int) = sections[subTypeContent]
    }

    /**
     * activated is 1 for an active category and 0 for an inactive one; type fills both the type
     * slots, and the other fields are fixed filler.
     */
    private fun category(type: Int, activated: Int) =
        HomeCategory(type, "c$type", null, 0, 1, type, activated, null, null)

    private fun section(title: String, subType: Int, activated: Int) =
        HomeSection(subType, title, null, null, null, 0, 1, null, null, null, subType, activated, 1)

    @Before
    fun registerPreferences() {
        core { initialize.with(PreferenceBuilderImp(RuntimeEnvironment.getApplication())) }
    }

    @Test
    fun lockedOnlyWithoutUserAndWhenNotActivated() {
        // With no connected user, 0 counts as locked, while 1 and null both count as unlocked.
        assertTrue(isContentLocked(0, users))
        assertFalse(isContentLocked(1, users))
        assertFalse(isContentLocked(null, users))
        categories[9] = category(9, 0)
        sections[30] = section("s", 30, 0)
        // Category 9 and section 30 are both inactive, so both are locked while nobody is
        // connected; a type absent from the map counts as not locked.
        assertTrue(isHomeCategoryLocked(9, users, content))
        assertTrue(isHomeSectionOfContentItemLocked(30, content, users))
        assertFalse(isHomeCategoryLocked(1, users, content)) // no such category

        connected = UserInformation("u1", "a@b.c", true, true, true, "Ana", null)
        // Once a user is connected, the same inactive content is no longer locked.
        assertFalse(isContentLocked(0, users))
        assertFalse(isHomeCategoryLocked(9, users, content))
    }

    @Test
    fun categoryIsNewThroughAnUnlockedNewSectionAQuizOrItsOwnTitle() {
        // All four titles are flagged new first, so the outcomes below depend only on lock state,
        // the boolean argument and the title passed.
        setContentNew("open", content)
        setContentNew("closed", content)
        setContentNew("quiz", content)
        setContentNew("cards", content)
        val open = CompleteHomeCategory(category(9, 1), listOf(section("open", 30, 1)))
        val closed = CompleteHomeCategory(category(9, 0), listOf(section("closed", 30, 0)))
        val quiz = CompleteHomeCategory(category(15, 0), listOf(section("quiz", 42, 0)))

        // Category 9 with an active new section is new; the inactive copy is not, because its
        // locked section does not count.
        assertTrue(isHomeCategoryNew(open, false, "x", users, content))
        assertFalse(isHomeCategoryNew(closed, false, "x", users, content))
        // Passing true as the second argument makes the type 15 category new despite its locked
        // section; passing false does not.
        assertTrue(isHomeCategoryNew(quiz, true, "x", users, content))
        assertFalse(isHomeCategoryNew(quiz, false, "x", users, content))
        // Only type 15 is new by its own title.
        assertTrue(isHomeCategoryNew(quiz, false, "cards", users, content))
        assertFalse(isHomeCategoryNew(closed, false, "cards", users, content))

        // contentOpened clears the title's new flag, so the open category stops being new.
        contentOpened("open", content)
        assertFalse(isHomeCategoryNew(open, false, "x", users, content))
    }

    @Test
    fun newContentFlagsFollowRegistrationAndSavedState() {
        val saved = NewContents.PhysiologyGlossary.title
        // The title saved as false keeps that value through initNewContentPreferences(true), while
        // a title never saved becomes new. A later call with false leaves every NewContents title
        // not new.
        content.setContentNewIndicator(saved, false)
        initNewContentPreferences(true, content)
        assertFalse(content.isContentNew(saved, false))
        assertTrue(content.isContentNew(NewContents.PhysiologieFA.title, false))

        initNewContentPreferences(false, content)
        NewContents.values().forEach { assertFalse(content.isContentNew(it.title, false)) }

        // initNewChaptersPreferences marks LabValue new, and it stays new until contentOpened
        // clears it.
        initNewChaptersPreferences(content)
        assertTrue(content.isContentNew(NewChapters.LabValue.title, false))
        contentOpened(NewChapters.LabValue.title, content)
        assertFalse(content.isContentNew(NewChapters.LabValue.title, false))
    }
}
