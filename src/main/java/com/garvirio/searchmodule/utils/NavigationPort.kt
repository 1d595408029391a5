/*
 * Declares what the search module needs from the host app. This covers opening glossary,
 * checklist, nested list and lab value screens with a Bundle, and title searches that return
 * RxJava Single lists of SearchItem. It also covers loading single items by id, reporting searched
 * and not found words to analytics, and checking connection and lock state.
 */
package com.garvirio.searchmodule.utils

import android.app.Activity
import android.content.Context
import android.os.Bundle

import com.garvirio.searchmodule.data.model.Chapter
import com.garvirio.searchmodule.data.model.ConstantItem
import com.garvirio.searchmodule.data.model.GlossaryItem
import com.garvirio.searchmodule.data.model.SearchItem

import io.reactivex.Single

interface NavigationPort {
    fun goToGlossaryFromSearch(activity: Activity, bundle: Bundle)
    fun goToChecklistFromSearch(activity: Activity, bundle: Bundle)
    fun goToNestedListFromSearch(activity: Activity, bundle: Bundle)
    fun goToLabValuesFromSearch(activity: Activity, bundle: Bundle)


    fun searchForGlossariesByTitle(title: String): Single<List<SearchItem>>
    fun searchForLabvaluesByTitle(title: String): Single<List<SearchItem>>
    fun searchCheckListSections(title: String, subType: Int): Single<List<SearchItem>>
    /**
     * The defaults let a caller pass only the filters it needs, leaving the titles empty and the
     * section sub type at 1.
     */
    fun searchNestedListSections(
        title: String = "",
        nestedListSectionTitle: String = "",
        nestedListSectionSubType: Int = 1
    ): Single<List<SearchItem>>

    /**
     * These lookups have nullable results, so callers must handle an id that yields no item.
     */
    fun retrieveChapterById(chapterId: Int): Chapter?
    fun retrieveGlossaryItemById(glossaryItemId: Int): GlossaryItem?
    fun retrieveLAbValusItemById(labValusItemId: Int): ConstantItem?

    fun getCategoryResultSearch(context: Context, value: String): String
    fun sendSearchWordToGoogleAnalytics(context: Context, searchedWord: String)
    fun sendNotFoundSearchGoogleAnalytics(context: Context, searchedWord: String)

    fun getRetrieveConnectedUser():Boolean
    fun contentOpened(context: Context,subType: Int)

    /**
     * The two lock checks take different codes: a home category type, or the sub type of a content
     * item's home section.
     */
    fun isHomeCategoryLocked(type: Int): Boolean

    fun isHomeSectionOfContentItemLocked(subType: Int): Boolean
}
