/*
 * Implements the search module's NavigationPort. It moves from the search host to glossary,
 * checklist, nested-list and lab-value screens, passing the caller's bundle unchanged. Lock
 * checks, item lookups and text searches are delegated to core use cases, and their results are
 * converted into search-module models. The search methods return Rx Singles whose lists are
 * converted element by element, in order. Search terms and not-found searches are logged to
 * Firebase under one shared category. The class holds no state of its own, so its methods can be
 * called in any order.
 */
package com.garvirio.emee.data.source

import android.app.Activity
import android.content.Context
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.Navigation

import com.google.firebase.analytics.FirebaseAnalytics
import com.garvirio.core.scenarios.userRepository
import com.garvirio.core.scenarios.checklist.searchCheckListSections as searchCheckListSectionsUseCase
import com.garvirio.core.scenarios.common.contentOpened as contentOpenedUseCase
import com.garvirio.core.scenarios.glossary.retrieveGlossaryItemById as retrieveGlossaryItemByIdUseCase
import com.garvirio.core.scenarios.glossary.searchForGlossariesByTitle as searchForGlossariesByTitleUseCase
import com.garvirio.core.scenarios.home.isHomeCategoryLocked as isHomeCategoryLockedUseCase
import com.garvirio.core.scenarios.home.isHomeSectionOfContentItemLocked as isHomeSectionOfContentItemLockedUseCase
import com.garvirio.core.scenarios.labValue.retrieveConstantsByid
import com.garvirio.core.scenarios.labValue.searchForLabValuesByTitle
import com.garvirio.core.scenarios.nestedlist.searchNestedListSections as searchNestedListSectionsUseCase
import com.garvirio.core.scenarios.search.retrieveChapterById as retrieveChapterByIdUseCase
import com.garvirio.emee.R
import com.garvirio.emee.data.mapper.convertGlossaryItem
import com.garvirio.emee.data.mapper.convertSearchChapter
import com.garvirio.emee.data.mapper.convertSearchItem
import com.garvirio.emee.data.mapper.labValue.convertLabValueItem
import com.garvirio.emee.ui.home.HomeFragment
import com.garvirio.emee.util.utilities.AnalyticsUtility
import com.garvirio.searchmodule.data.model.Chapter
import com.garvirio.searchmodule.data.model.ConstantItem
import com.garvirio.searchmodule.data.model.GlossaryItem
import com.garvirio.searchmodule.data.model.SearchItem
import com.garvirio.searchmodule.utils.NavigationPort
import com.garvirio.searchmodule.utils.StringUtility

import io.reactivex.Single

class SearchBuilderImp: NavigationPort {

    override fun goToGlossaryFromSearch(activity: Activity, bundle: Bundle) {
        // findNavController throws IllegalStateException if the view with id search_frag has no
        // NavController, so the activity must host the search navigation graph.
        Navigation.findNavController(activity , R.id.search_frag ).apply {
            navigate(R.id.action_searchHomeFragment_to_glossaryFragment , bundle)
        }
        // After navigating to the glossary, the home list is refreshed if the main host's current
        // child is a HomeFragment. The cast requires the activity to be an AppCompatActivity,
        // otherwise it throws ClassCastException.
        val fragment = (activity as AppCompatActivity).supportFragmentManager.findFragmentById(R.id.main_frag)
        // If either the main host or its primary child is missing or of another type, navigation
        // still happens without a refresh.
        if (fragment != null) {
            val homeFragment = fragment.childFragmentManager.primaryNavigationFragment
            if (homeFragment is HomeFragment) {
                homeFragment.refreshList()
            }
        }
    }

    /**
     * Unlike the glossary route, the checklist, nested-list and lab-value routes only navigate and
     * refresh nothing.
     */
    override fun goToChecklistFromSearch(activity: Activity, bundle: Bundle) {
        Navigation.findNavController(activity , R.id.search_frag ).apply {
           navigate(R.id.action_searchHomeFragment_to_checklistFragment , bundle)
        }
    }

    override fun goToNestedListFromSearch(activity: Activity, bundle: Bundle) {
        Navigation.findNavController(activity , R.id.search_frag ).apply {
            navigate(R.id.action_searchHomeFragment_to_nestedListFragment , bundle)
        }
    }

    override fun goToLabValuesFromSearch(activity: Activity, bundle: Bundle) {
        Navigation.findNavController(activity , R.id.search_frag ).apply {
            navigate(R.id.action_searchHomeFragment_to_labvalueFragment2 , bundle)
        }
    }

    override fun isHomeCategoryLocked(chapterSubType: Int): Boolean {
        return isHomeCategoryLockedUseCase(chapterSubType)
    }

    override fun getRetrieveConnectedUser(): Boolean {
       // True only when the repository returns a LiveData and that LiveData currently holds a
       // value; a null LiveData or an empty one gives false.
       return userRepository.retrieveConnectedUserLiveData()?.value != null }

    override fun getCategoryResultSearch(context: Context, value: String): String {
        // The value string is handed to StringUtility as the resource-name key, resolved against
        // the given context.
        return StringUtility.getInstance().getStringResourceByName(context,value)
    }

    /**
     * Both search events share the category txt_events_category_search and carry the searched word
     * as the label; only the action differs, found versus not found.
     */
    override fun sendSearchWordToGoogleAnalytics(context: Context, searchedWord: String) {

        AnalyticsUtility.getInstance().sendEventToFirebase(
            FirebaseAnalytics.getInstance (context),
            context.resources.getString(R.string.txt_events_category_search), context.resources.getString(R.string.txt_events_action_searched_term), searchedWord
        )

    }

    override fun sendNotFoundSearchGoogleAnalytics(context: Context, searchedWord: String) {

        AnalyticsUtility.getInstance().sendEventToFirebase(
            FirebaseAnalytics.getInstance (context),
            context.resources.getString(R.string.txt_events_category_search), context.resources.getString(R.string.txt_events_action_searched_term_not_found), searchedWord
        )

    }

    override fun isHomeSectionOfContentItemLocked(sectionId: Int): Boolean {
        return isHomeSectionOfContentItemLockedUseCase(sectionId)
    }

    override fun retrieveChapterById(chapterId: Int): Chapter? {
       return convertSearchChapter(retrieveChapterByIdUseCase(chapterId))
    }

    override fun retrieveGlossaryItemById(glossaryItemId: Int): GlossaryItem? {
        return convertGlossaryItem(retrieveGlossaryItemByIdUseCase(glossaryItemId))
    }

    override fun retrieveLAbValusItemById(labValusItemId: Int): ConstantItem? {
        return convertLabValueItem(retrieveConstantsByid(labValusItemId))
    }

    /**
     * Only the section id reaches the core use case; the context argument is not passed on.
     */
    override fun contentOpened(context: Context, sectionId: Int) {
        contentOpenedUseCase(sectionId)
    }

    override fun searchCheckListSections(
        title: String,
        subType: Int
    ): Single<List<SearchItem>> {
        // Single.map runs when the Single emits, on the thread it emits on, and the inner map
        // keeps the use case's result order.
        return searchCheckListSectionsUseCase(title, subType)
            .map { checkList -> checkList.map { convertSearchItem(it) } }
    }

    override fun searchNestedListSections(
        title: String,
        nestedListSectionTitle: String,
        nestedListSectionSubType: Int
    ): Single<List<SearchItem>> {
        return searchNestedListSectionsUseCase(title, nestedListSectionTitle, nestedListSectionSubType)
            .map { nestedList -> nestedList.map { convertSearchItem(it) } }

    }

    /**
     * Lab-value search calls the core function directly, not through a renamed use case import,
     * and converts results the same way as the other searches.
     */
    override fun searchForLabvaluesByTitle(title: String): Single<List<SearchItem>> {
        return searchForLabValuesByTitle(title)
            .map { labvalue -> labvalue.map { convertSearchItem(it) } }

    }

    override fun searchForGlossariesByTitle(title: String): Single<List<SearchItem>> {
        return searchForGlossariesByTitleUseCase(title)
            .map { glossaryList -> glossaryList.map { convertSearchItem(it) } }
    }
}
