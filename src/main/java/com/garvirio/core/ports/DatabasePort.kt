/*
 * Query contract over the content database, covering chapters, sections, glossary items, lab
 * values, constants, home categories and search. Results come in three shapes: plain values
 * returned synchronously, Single results that emit once when subscribed, and LiveData that callers
 * observe. Nullable returns let callers detect a missing row, while the non-null Int, String and
 * Section lookups give no such signal.
 */
package com.garvirio.core.ports

import androidx.lifecycle.LiveData

import com.garvirio.core.entities.Category
import com.garvirio.core.entities.Chapter
import com.garvirio.core.entities.Constant
import com.garvirio.core.entities.GlossaryItem
import com.garvirio.core.entities.HomeCategory
import com.garvirio.core.entities.HomeSection
import com.garvirio.core.entities.Interactive
import com.garvirio.core.entities.Item
import com.garvirio.core.entities.SearchItem
import com.garvirio.core.entities.Section
import com.garvirio.core.entities.fromrelations.CompleteChapter
import com.garvirio.core.entities.fromrelations.CompleteGlossaryItem
import com.garvirio.core.entities.fromrelations.CompleteHomeCategory
import com.garvirio.core.entities.fromrelations.CompleteOverViewItem
import com.garvirio.core.entities.fromrelations.CompleteSection

import io.reactivex.Single

/**
 * Keeps Java signatures free of wildcards, so List<Section> appears to Java callers as
 * List<Section> rather than List<? extends Section>.
 */
@JvmSuppressWildcards
interface DatabasePort {


    fun retrieveSectionsByChapter(chapterId: Int, type: Int): List<Section>

    fun retrieveSectionsByParentAndType(parentId: Int, type: Int): List<Section>

    fun retrieveLabvalueIdItemsbyName(name: String): Int

    /**
     * Nullable lookups like this one let callers detect a missing match.
     */
    fun retrieveLabValueItemsById(id: Int): Constant?

    fun retrieveGlossaryItemsById(id: Int): GlossaryItem?

    fun retrieveChapterById(chapterId: Int): Chapter?

    fun retrieveChapterByTitle(chapterTitle: String): Chapter?

    fun getCrossRefSectionRefByGlossaryTextId(glossaryTextId: Int): String?

    fun getHomeSectionTitleBySubTypeContent(subTypeContent: Int): String

    /**
     * Unlike the title lookup just above it, this lookup can report a missing home section with
     * null.
     */
    fun getHomeSectionBySubTypeContent(subTypeContent: Int): HomeSection?

    fun getIntraRefParaIdByGlossaryTextId(glossaryTextId: Int): String?

    fun getGlossaryItemsByTitle(title: String): Single<List<SearchItem>>

    fun getCheckListItemsByTitleAndSubType(title: String, subType: Int): Single<List<SearchItem>>

    /**
     * Filters by title and subType like the checklist search, but also restricts results to
     * children of sectionParent.
     */
    fun getNestedListSectionsByTitleAndSubType(title: String, subType: Int, sectionParent: Int): Single<List<SearchItem>>

    fun getLabvalueItemsByTitle(title: String): Single<List<SearchItem>>

    fun getChildsForItem(parentId: Int): List<Item>

    fun getSectionByParent(parentId: Int): List<Section>

    /**
     * Takes the same sectionRef string as getGlossaryItemBySectionRef, but returns the item's
     * order value instead of the item.
     */
    fun getOrderValueOfGlossaryItemBySectionRef(sectionRef: String): Int

    fun getGlossaryItemBySectionRef(sectionRef: String): CompleteGlossaryItem?

    fun getSectionIdByTitle(title: String): Int

    fun getSectionById(sectionId: Int): Section

    fun retrieveCategories(): List<Category>

    fun retrieveCategoriesByTitle(title: String): List<Category>

    /**
     * Returns an observable holder rather than the section itself, so callers read the section by
     * observing it.
     */
    fun retrieveCompleteSectionById(idSection: Int): LiveData<CompleteSection>

    fun retrieveCompleteHomeCategoryByType(type: Int): CompleteHomeCategory?

    fun retrieveHomeCategoryByType(type: Int): HomeCategory?

    fun retrieveAllVisibleCategory(): List<CompleteHomeCategory>

    fun retrieveCompleteChapterByHomeSection(idSection: Int): LiveData<CompleteChapter>

    fun retrieveCompleteGlossaryItem(chapterId: Int, type: Int, subType: Int): Single<List<CompleteGlossaryItem>>

    fun retrieveInteractiveByType(subType: Int): LiveData<List<Interactive>>

    fun retrieveAllOverViewItems(): List<CompleteOverViewItem>

    /**
     * Differs from retrieveCompleteGlossaryItem only in scope: it filters by type and subType
     * without a chapterId.
     */
    fun retrieveCompleteGlossaryItemByType(mType: Int, subType: Int): Single<List<CompleteGlossaryItem>>

    fun retrieveSectionByType(subTypeSection: Int): LiveData<List<Section>>

    /**
     * Unlike the other list queries, this one returns a MutableList, so callers can add or remove
     * entries in what they receive.
     */
    fun retrieveConstants(): MutableList<Constant>

    fun retrieveConstantsByFirstLetter(letter: String): List<Constant>

    fun retrieveConstantsStartingWithSpecialCharacter(): List<Constant>


}
