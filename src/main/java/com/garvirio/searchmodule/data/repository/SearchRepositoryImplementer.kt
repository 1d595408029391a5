/*
 * Implements the recent-search contract on top of the shared database's DAO. Adds and deletes are
 * wrapped in Completables subscribed on RxJava's single-thread scheduler, so they run one at a
 * time, in the order submitted, off the calling thread. Their results and errors are not handled
 * here. Reads return the DAO's LiveData directly.
 */
package com.garvirio.searchmodule.data.repository

import androidx.lifecycle.LiveData

import com.garvirio.searchmodule.data.recentSearchDatabase
import com.garvirio.searchmodule.data.model.RecentSearchItem
import com.garvirio.searchmodule.ui.SearchHomeFragment

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SearchRepositoryImplementer() : SearchRepository {

    override fun addRecentSearch(recentRecentSearchItem: RecentSearchItem) {
        Completable.fromAction {
            recentSearchDatabase.recentSearchDao().addRecentSearch(recentRecentSearchItem)
        }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.single())
            .subscribe()
    }

    override fun deleteRecentSearchItem(recentRecentSearchItem: RecentSearchItem) {
        Completable.fromAction {
            recentSearchDatabase.recentSearchDao().deleteRecentSearch(recentRecentSearchItem)
        }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.single())
            .subscribe()
    }

    override fun retrieveRecentSearchItems(): LiveData<List<RecentSearchItem>> {
        // SearchHomeFragment's list size is passed as the DAO's size argument.
        return recentSearchDatabase.recentSearchDao().getRecentRecentSearchItems(SearchHomeFragment.RECENT_SEARCH_LIST_SIZE)
    }
}
