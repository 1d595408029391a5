/*
 * Defines the read and flag operations for app content: chapters, sections, glossary items,
 * categories, home sections, interactives, constants and lab values, plus per-title new and saved
 * flags. Most members have defaults that return null, empty lists, zero, false or an empty Single,
 * so an implementation only has to supply the abstract ones. Results come in three shapes: plain
 * values for direct calls, LiveData for observed data and RxJava Single for asynchronous lists.
 * Callers must use the matching style for each member.
 */
package com.garvirio.core.scenarios

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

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
  * Seven members have no default: retrieveCategories, retrieveCategoriesByTitle,
  * retreiveCompleteOverViewItems, getGlossaryItemBySectionRef and the three constant lookups.
  */
 interface ContentRepository {
    fun retrieveChapterByTitle(title: String): Chapter? = null
    fun retrieveChapterById(chapterId: Int): Chapter? = null
    fun retrieveGlossaryItemById(glossaryId: Int): GlossaryItem? = null
    fun retrieveSectionsByChapterIdAndType(chapterId: Int, type: Int): List<Section> = emptyList()
    fun retrieveSectionsByParentAndType(parentId: Int, type: Int): List<Section> = emptyList()
    /**
     * The default emits an empty list rather than an error, so subscribers see success with no
     * items.
     */
    fun retrieveCompleteGlossaryItem(
        chapterId: Int,
        type: Int,
        subType: Int
    ): Single<List<CompleteGlossaryItem>> = Single.just(listOf())

    fun retrieveCompleteGlossaryItemByType(
        mType: Int,
        subType: Int
    ): Single<List<CompleteGlossaryItem>> = Single.just(listOf())
    fun retrieveCategories(): List<Category>
    fun retrieveCategoriesByTitle(title: String): List<Category>
    fun retrieveCompleteHomeCategoryByType(type: Int): CompleteHomeCategory? = null
    fun retrieveHomeCategoryByType(type: Int): HomeCategory? = null
    fun retrieveCompleteSectionById(idSection: Int): LiveData<CompleteSection>? = null
    fun retrieveCompleteChapterByHomeSection(idSection: Int): LiveData<CompleteChapter>? = null
    fun retrieveInteractiveByType(subType: Int): LiveData<List<Interactive>> {
        return MutableLiveData<List<Interactive>>().apply { emptyList<Interactive>() }
    }
    fun retrieveSectionByType(subTypeSection: Int): LiveData<List<Section>> {
        return MutableLiveData<List<Section>>().apply { emptyList<Section>() }
    }
    /**
     * The type is nullable, yet the default gives an empty string, so callers should treat both
     * null and empty as no title.
     */
    fun getHomeSectionTitleBySubTypeContent(subTypeContent: Int): String? = ""
    fun retrieveAllVisibleCategory(): List<CompleteHomeCategory> = emptyList()
    fun getChildsForItem(parentId: Int): List<Item> = emptyList()
    fun getHomeSectionBySubTypeContent(subTypeContent: Int): HomeSection? = null
    fun getSectionByParent(parentId: Int): List<Section> = emptyList()
    fun retreiveCompleteOverViewItems(): List<CompleteOverViewItem>
    /**
     * The default reports false for every title, whatever isNew is.
     */
    fun isContentNew(title: String, isNew: Boolean): Boolean = false
    fun isContentSaved(title: String): Boolean = false
    fun setContentNewIndicator(title: String, isNew: Boolean) {}
    fun getSectionById(sectionId: Int): Section? = null
    /**
     * The search defaults return null instead of an empty Single, so callers need a null check
     * before subscribing.
     */
    fun getGlossariesByTitle(title: String): Single<List<SearchItem>>? = null
    fun getCheckListItemsByTitleAndSubType(title: String, subType: Int): Single<List<SearchItem>>? =
        null

    fun getNestedListSectionsByTitleAndSubType(
        title: String,
        subType: Int,
        sectionParent: Int
    ): Single<List<SearchItem>>? = null

     /**
      * The default is zero, so an unknown title and an id of zero look the same.
      */
     fun getSectionIdByTitle(title: String): Int = 0

    fun getIntraRefParaIdByGlossaryTextId(glossaryTextId: Int): String?=""
    fun getCrossRefSectionRefByGlossaryTextId(glossaryTextId: Int): String?=""
    fun getOrderValueOfGlossaryItemBySectionRef(sectionRef: String): Int = 0

    fun getGlossaryItemBySectionRef(sectionRef: String): CompleteGlossaryItem?


    fun retrieveConstantsStartingWithSpecialCharacter(): List<Constant>
    fun retrieveConstants(): List<Constant>

     fun retrieveConstantsByFirstLetter(letter: String): List<Constant>

     fun retrieveLabvalueIdItemsbyName(name: String): Int? = null
     fun getLabValuesByTitle(title: String): Single<List<SearchItem>>? = null

    /**
     * The default gives null, meaning no lab value was found.
     */
    fun retrieveLabvalueById(labId:Int):Constant? = null
}
