/*
 * Implements DatabasePort by passing each query to a DAO reached through contentDatabase and
 * turning the rows it returns into core entities with the convert helpers. Results come back in
 * three forms: plain values built on the calling thread, RxJava Singles whose lists are converted
 * when the query emits, and LiveData mapped with Transformations so that conversion runs again on
 * every new emission. Creating the adapter stores its Context in the top-level
 * applicationLiveData. The applicationContext extension reads that value back and throws if
 * nothing has been stored yet.
 */
package com.garvirio.database

import android.content.Context
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.garvirio.core.IntegrationDsl
import com.garvirio.core.entities.Category
import com.garvirio.core.entities.Chapter
import com.garvirio.core.entities.Constant
import com.garvirio.core.entities.GlossaryItem
import com.garvirio.core.entities.HomeCategory
import com.garvirio.core.entities.HomeSection
import com.garvirio.core.entities.Item
import com.garvirio.core.entities.SearchItem
import com.garvirio.core.entities.Section
import com.garvirio.core.entities.fromrelations.CompleteChapter
import com.garvirio.core.entities.fromrelations.CompleteGlossaryItem
import com.garvirio.core.entities.fromrelations.CompleteHomeCategory
import com.garvirio.core.entities.fromrelations.CompleteOverViewItem
import com.garvirio.core.ports.DatabasePort

import io.reactivex.Observable
import io.reactivex.Single

/**
 * The constructor is internal, so only code in this module can create the adapter; each new
 * instance replaces the Context held in applicationLiveData.
 */
class DataBaseAdapter @IntegrationDsl internal constructor(context: Context) : DatabasePort {
    init {
        // Assigning LiveData.value uses setValue, which must run on the main thread, so the
        // adapter has to be constructed there.
        applicationLiveData.value=context
    }

    /**
     * The safe call skips conversion and returns null when no chapter has that title.
     */
    override fun retrieveChapterByTitle(chapterTitle: String): Chapter? {
        return contentDatabase.chapterDao.getChapterByTitle(chapterTitle)?.toChapterItem()
    }

    override fun retrieveChapterById(chapterId: Int): Chapter? {
        return contentDatabase.chapterDao.getChapterById(chapterId)?.toChapterItem()
    }

    /**
     * Returns only sections matching both the chapter id and the type; if nothing matches, the
     * result is an empty list.
     */
    override fun retrieveSectionsByChapter(chapterId: Int, type: Int): List<Section> {
        return contentDatabase.sectionDao.getSectionsByChapterIdAndType(chapterId, type).map {
            convert(it)
        }
    }

    override fun retrieveCompleteGlossaryItem(
        chapterId: Int,
        type: Int,
        subType: Int
    ): Single<List<CompleteGlossaryItem>> {
        // The query stays lazy: each row is converted only when the Single emits, and the order of
        // the list is kept.
        return contentDatabase.glossary_ItemDao
            .getAllCompleteGlossaryItems(chapterId, type, subType)
            .map { l -> l.map { convertCompleteGlossaryItem(it) } }
    }

    /**
     * mapNotNull drops every row for which convertCompleteHomeCategory returns null, so the result
     * can be shorter than the DAO's list.
     */
    override fun retrieveAllVisibleCategory(): List<CompleteHomeCategory> {
        return contentDatabase.homeCategoryDao.getAllVisibleCategory()
            .mapNotNull { convertCompleteHomeCategory(it) }
    }

    override fun retrieveAllOverViewItems(): List<CompleteOverViewItem> {
        return contentDatabase.overViewItemDAO.getAllOverviewItems().map { convertCompleteOverViewItem(it) }
    }

    /**
     * The DAO's String is returned as it is, with no conversion or null handling here.
     */
    override fun getHomeSectionTitleBySubTypeContent(subTypeContent: Int): String {
        return contentDatabase.homeSectionDao.getTitleBySubTypeContent(subTypeContent)
    }

    override fun getHomeSectionBySubTypeContent(subTypeContent: Int): HomeSection? {
        return contentDatabase.homeSectionDao.getHomeSectionBySubTypeContent(subTypeContent)?.toCoreHomeSection()
    }

    override fun getSectionByParent(parentId: Int): List<Section> {
        return contentDatabase.sectionDao.getSectionByParent(parentId).map { convert(it) }
    }

    override fun retrieveSectionsByParentAndType(parentId: Int, type: Int): List<Section> {
        return contentDatabase.sectionDao.retrieveSectionsByParentAndType(parentId, type).map { convert(it) }
    }

    override fun retrieveCompleteGlossaryItemByType(mType: Int, subType: Int): Single<List<CompleteGlossaryItem>> {
        return contentDatabase.glossary_ItemDao.retrieveCompleteGlossaryItemByType(mType, subType)
            .map { lo -> lo.map { convertCompleteGlossaryItem(it) } }
    }

    /**
     * Transformations.map runs the conversion on the main thread each time the source LiveData
     * emits, and only while the returned LiveData has an active observer.
     */
    override fun retrieveCompleteSectionById(idSection: Int): LiveData<com.garvirio.core.entities.fromrelations.CompleteSection> {
        return Transformations.map(contentDatabase.sectionDao.getCompleteSectionById(idSection)) { t -> convertCompleteSection(t) }
    }

    override fun retrieveCompleteChapterByHomeSection(idSection: Int): LiveData<CompleteChapter> {
        return Transformations.map(contentDatabase.chapterDao.getCompleteChapterByHomeSection(idSection)) { t ->
            convertCompleteChapter(t)
        }
    }

    override fun retrieveInteractiveByType(subType: Int): LiveData<List<com.garvirio.core.entities.Interactive>> {
        return Transformations.map(contentDatabase.interactiveDao.getInteractiveByType(subType)) { t ->
            t.map { convertInteractive(it) }
        }
    }

    override fun retrieveSectionByType(subTypeSection: Int): LiveData<List<Section>> {
        return Transformations.map(contentDatabase.sectionDao.getSectionByType(subTypeSection)) { t ->
            t.map { convert(it) }
        }
    }

    /**
     * The return type is non-null and there is no null check, so the DAO must find a row for this
     * id.
     */
    override fun retrieveGlossaryItemsById(id: Int): GlossaryItem {
        return contentDatabase.glossary_ItemDao.retrieveGlossaryItemsbyId(id).toGlossaryItem()
    }

    override fun retrieveCompleteHomeCategoryByType(type: Int): CompleteHomeCategory? {
        // The DAO result goes straight into the converter, whose nullable return becomes this
        // method's result.
        return convertCompleteHomeCategory(contentDatabase.homeCategoryDao.getCompleteHomeCategoryByType(type))
    }

    override fun retrieveHomeCategoryByType(type: Int): HomeCategory? {
        return contentDatabase.homeCategoryDao.getHomeCategoryByType(type)?.toCoreHomeCategory()
    }

    override fun getChildsForItem(parentId: Int): List<Item> {
        return contentDatabase.itemDao.getChildsForItem(parentId).map { convertCompleteItem(it) }
    }

    override fun getSectionById(sectionId: Int): Section {
        return convert(contentDatabase.sectionDao.getSectionById(sectionId))
    }

    /**
     * flatMap expands the emitted list, converts each row in two steps (room minimum glossary to
     * core entity, then to SearchItem) and collects the rows back in order with toList. An empty
     * query result gives an empty list.
     */
    override fun getGlossaryItemsByTitle(title: String): Single<List<SearchItem>> {
        return contentDatabase
            .glossary_ItemDao
            .retrieveGlossaryItemsByTitle(title)
            .flatMap { l ->
                Observable.fromIterable(l)
                    .map { item ->
                        convertMinimumGlossaryToSearchItem(convertRoomMinimumGlossaryToCoreEntity(item))
                    }.toList()
            }
    }

    /**
     * Same expand-and-collect pattern as the glossary search, but rows go through the check-list
     * converter.
     */
    override fun getCheckListItemsByTitleAndSubType(
        title: String,
        subType: Int
    ): Single<List<SearchItem>> {
        return contentDatabase.sectionDao.retrieveCheckListSectionsByTitleAndSubType(
            title, subType
        ).flatMap { l ->
            Observable.fromIterable(l)
                .map { item -> convertMinimumSectionToSearchItemCheckList(convertRoomMinimumSectionToCoreEntity(item)) }
                .toList()
        }
    }

    /**
     * Adds sectionParent as a filter and uses the nested-list converter, so the SearchItems differ
     * from the check-list search even for the same title and subType.
     */
    override fun getNestedListSectionsByTitleAndSubType(
        title: String,
        subType: Int,
        sectionParent: Int
    ): Single<List<SearchItem>> {
        return contentDatabase.sectionDao.retrieveNestedListSectionsByTitleAndSubType(
            title, subType, sectionParent
        ).flatMap { l ->
            Observable.fromIterable(l)
                .map { item -> convertMinimumSectionToSearchItemNestedList(convertRoomMinimumSectionToCoreEntity(item)) }
                .toList()
        }
    }

    override fun getSectionIdByTitle(title: String): Int {
        return contentDatabase.sectionDao.getSectionIdByTitle(title)
    }

    /**
     * Returns null when the DAO finds no intra reference for this glossary text id; the
     * cross-reference lookup below follows the same rule.
     */
    override fun getIntraRefParaIdByGlossaryTextId(glossaryTextId: Int): String? {
        return contentDatabase.intraRefDao.getParaIdByGlossaryTextId(glossaryTextId)
    }

    override fun getCrossRefSectionRefByGlossaryTextId(glossaryTextId: Int): String? {
        return contentDatabase.cross_refDao.getSectionRefByGlossaryTextId(glossaryTextId)
    }

    override fun getOrderValueOfGlossaryItemBySectionRef(sectionRef: String): Int {
        return contentDatabase.glossary_ItemDao.getOrderGlossaryItemBySectionRef(sectionRef)
    }

    /**
     * The non-null return assumes the DAO finds a glossary item for this section reference.
     */
    override fun getGlossaryItemBySectionRef(sectionRef: String): CompleteGlossaryItem {
        return convertCompleteGlossaryItem(contentDatabase.glossary_ItemDao.getGlossaryItemBySectionRef(sectionRef))
    }

    /**
     * Each constant row is turned into a SearchItem directly, with no intermediate core entity,
     * unlike the other searches.
     */
    override fun getLabvalueItemsByTitle(title: String): Single<List<SearchItem>> {
        return contentDatabase.constantDao.retrieveLabvalueItemsByTitle(title)
            .flatMap { l ->
                Observable.fromIterable(l)
                    .map { item -> convertConstantToSearchItem(item) }.toList()
            }
    }

    override fun retrieveLabValueItemsById(id: Int): Constant {
        // Logs the constant's name at error level under the tag "DBADAPTER". This runs the DAO
        // lookup once for the log and again for the returned value.
        Log.e("DBADAPTER","${contentDatabase.constantDao.retrieveLabvalueItemsbyId(id).constant.name}")
        return convertConstant(contentDatabase.constantDao.retrieveLabvalueItemsbyId(id))
    }

    /**
     * Returns the DAO's Int as it is.
     */
    override fun retrieveLabvalueIdItemsbyName(name: String): Int {
        return contentDatabase.constantDao.retrieveLabvalueIdItemsbyName(name)
    }

    override fun retrieveCategories(): List<Category> {
        return contentDatabase.categoryDao.getAllCategories().map { convertCategory(it) }
    }

    override fun retrieveCategoriesByTitle(title: String): List<Category> {
        return contentDatabase.categoryDao.getCategoriesByTitle(title).map { convertCategory(it) }
    }

    /**
     * toMutableList builds a new list, so callers can add or remove constants without touching the
     * converted list.
     */
    override fun retrieveConstants(): MutableList<Constant> {
        return contentDatabase.constantDao.getAllConstants().map { convertConstant(it) }.toMutableList()
    }

    /**
     * Filtering by the first letter happens in the DAO; this method only converts each returned
     * row.
     */
    override fun retrieveConstantsByFirstLetter(letter: String): List<Constant> {
        return contentDatabase.constantDao.getConstantsByFirstLetter(letter).map { convertConstant(it) }
    }

    override fun retrieveConstantsStartingWithSpecialCharacter(): List<Constant> {
        // Each constant is converted individually.
        return contentDatabase.constantDao.getConstantsStartingWithSpecialCharacter()
            .map { convertConstant(it) }
    }

}

/**
 * Application context stored when the adapter is created; fails if none was set.
 */
internal val MutableLiveData<Context>.applicationContext: Context
    get() = value!!

/**
 * Top-level and shared by the whole process; it holds the Context from the most recently created
 * adapter and stays empty until one is created.
 */
val applicationLiveData = MutableLiveData<Context>()
