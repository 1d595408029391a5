/*
 * Backs ContentRepository with two shared stores: content queries go to database, and the
 * per-title new flag and saved state go to preference. Every override forwards its arguments
 * unchanged and returns the store's result as is. Nullability, threading and LiveData or Single
 * behaviour therefore come from database and preference. Overrides with expression bodies and no
 * declared type take their return type from the database call, and that type must still match the
 * interface.
 */
package com.garvirio.core.scenarios

import androidx.lifecycle.LiveData

import com.garvirio.core.database
import com.garvirio.core.preference
import com.garvirio.core.entities.Category
import com.garvirio.core.entities.Chapter
import com.garvirio.core.entities.Constant
import com.garvirio.core.entities.GlossaryItem
import com.garvirio.core.entities.Interactive
import com.garvirio.core.entities.Item
import com.garvirio.core.entities.Section
import com.garvirio.core.entities.fromrelations.CompleteChapter
import com.garvirio.core.entities.fromrelations.CompleteGlossaryItem
import com.garvirio.core.entities.fromrelations.CompleteOverViewItem
import com.garvirio.core.entities.fromrelations.CompleteSection

import io.reactivex.Single

/**
 * As a Kotlin object there is one instance per process, and it keeps no fields of its own.
 */
object ContentRepositoryImplementer : ContentRepository {
    /**
     * Returns the LiveData from database without fetching a value here; observers receive data as
     * that LiveData emits.
     */
    override fun retrieveCompleteSectionById(idSection: Int):LiveData<CompleteSection>? = database.retrieveCompleteSectionById(idSection)

    override fun retrieveCompleteChapterByHomeSection(idSection: Int): LiveData<CompleteChapter>? =
        database.retrieveCompleteChapterByHomeSection(idSection)

    override fun retrieveChapterByTitle(title: String): Chapter? {
        return database.retrieveChapterByTitle(title)
    }

    override fun retrieveChapterById(chapterId: Int): Chapter? {
        return database.retrieveChapterById(chapterId)
    }

    /**
     * Forwards to the plural-named retrieveGlossaryItemsById, which must yield a single
     * GlossaryItem or null to fit this signature.
     */
    override fun retrieveGlossaryItemById(glossaryId: Int): GlossaryItem? {
        return database.retrieveGlossaryItemsById(glossaryId)
    }

    override fun retrieveSectionsByChapterIdAndType(chapterId: Int, type: Int):List<Section> {
        return database.retrieveSectionsByChapter(chapterId,type)
    }

    /**
     * The Single comes from database, so the interface's empty-list default is not used here.
     */
    override fun retrieveCompleteGlossaryItem(
        chapterId: Int,
        type: Int,
        subType: Int
    ): Single<List<CompleteGlossaryItem>> {
        return database.retrieveCompleteGlossaryItem(chapterId,type,subType)
    }

    /**
     * The return type is inferred and must be List<CompleteHomeCategory> to override the interface
     * member.
     */
    override fun retrieveAllVisibleCategory() = database.retrieveAllVisibleCategory()

    override fun getHomeSectionTitleBySubTypeContent(subTypeContent: Int) =
        database.getHomeSectionTitleBySubTypeContent(subTypeContent)

    override fun getHomeSectionBySubTypeContent(subTypeContent: Int)= database.getHomeSectionBySubTypeContent(subTypeContent)
    override fun getSectionByParent(parentId: Int)= database.getSectionByParent(parentId)

    override fun retrieveSectionsByParentAndType(parentId: Int, type: Int): List<Section> {
        return database.retrieveSectionsByParentAndType(parentId,type)
    }

    override fun retrieveCompleteGlossaryItemByType(
        mType: Int,
        subType: Int
    ): Single<List<CompleteGlossaryItem>> {
        return database.retrieveCompleteGlossaryItemByType(mType,subType)
    }

    override fun retrieveSectionByType(subTypeSection: Int): LiveData<List<Section>> {
        return database.retrieveSectionByType(subTypeSection)
    }

    override fun getChildsForItem(parentId: Int):List<Item> = database.getChildsForItem(parentId)

    override fun retrieveCompleteHomeCategoryByType(type: Int) =database.retrieveCompleteHomeCategoryByType(type)

    override fun retrieveCategories(): List<Category> = database.retrieveCategories()

    override fun retrieveCategoriesByTitle(title: String) = database.retrieveCategoriesByTitle(title)

    override fun retrieveInteractiveByType(subType: Int): LiveData<List<Interactive>> {
        return database.retrieveInteractiveByType(subType)
    }

    override fun retrieveHomeCategoryByType(type: Int) = database.retrieveHomeCategoryByType(type)

    /**
     * Implements retreiveCompleteOverViewItems through database.retrieveAllOverViewItems and
     * returns the whole list.
     */
    override fun retreiveCompleteOverViewItems(): List<CompleteOverViewItem> = database.retrieveAllOverViewItems()

    /**
     * Reads the boolean stored under the title key, with false as the fallback, and never uses the
     * isNew argument. For example, isContentNew("A", true) is false until
     * setContentNewIndicator("A", true) has run.
     */
    override fun isContentNew(title: String, isNew: Boolean)= preference.loadBoolean(title,false)

    /**
     * Saved state is a separate preference query from the new flag, and nothing in this object
     * changes it.
     */
    override fun isContentSaved(title: String)= preference.isSaved(title)


    /**
     * Writes isNew under the same title key that isContentNew reads. Titles act as preference
     * keys, so two contents with equal titles share one flag.
     */
    override fun setContentNewIndicator(title: String, isNew: Boolean) {
        preference.saveBoolean(title,isNew)
    }

    override fun getSectionById(sectionId: Int) =database.getSectionById(sectionId)

    /**
     * Because the type is inferred from getGlossaryItemsByTitle, this override may be narrower
     * than the nullable Single declared in the interface.
     */
    override fun getGlossariesByTitle(title: String)=database.getGlossaryItemsByTitle(title)

    override fun getCheckListItemsByTitleAndSubType(title: String, subType: Int)=database.getCheckListItemsByTitleAndSubType(title,subType)

    override fun getNestedListSectionsByTitleAndSubType(
        title: String,
        subType: Int,
        sectionParent: Int
    ) = database.getNestedListSectionsByTitleAndSubType(title,subType,sectionParent)


    override fun getSectionIdByTitle(title: String)=database.getSectionIdByTitle(title)
    override fun getIntraRefParaIdByGlossaryTextId(glossaryTextId: Int)=database.getIntraRefParaIdByGlossaryTextId(glossaryTextId)

    override fun getCrossRefSectionRefByGlossaryTextId(glossaryTextId: Int)=database.getCrossRefSectionRefByGlossaryTextId(glossaryTextId)

    override fun getOrderValueOfGlossaryItemBySectionRef(sectionRef: String)=database.getOrderValueOfGlossaryItemBySectionRef(sectionRef)

    override fun getGlossaryItemBySectionRef(sectionRef: String)=database.getGlossaryItemBySectionRef(sectionRef)

    override fun retrieveConstantsStartingWithSpecialCharacter(): List<Constant>{
        return database.retrieveConstantsStartingWithSpecialCharacter()
    }

    override fun retrieveConstants(): List<Constant> {
        return database.retrieveConstants()
    }

    override fun retrieveConstantsByFirstLetter(letter: String): List<Constant> {
        return database.retrieveConstantsByFirstLetter(letter)
    }

    override fun retrieveLabvalueIdItemsbyName(name: String)= database.retrieveLabvalueIdItemsbyName(name)

    /**
     * Lab value search goes to getLabvalueItemsByTitle, while lookup by id uses
     * retrieveLabValueItemsById below.
     */
    override fun getLabValuesByTitle(title: String)= database.getLabvalueItemsByTitle(title)

    override fun retrieveLabvalueById(labId: Int)= database.retrieveLabValueItemsById(labId)

}
