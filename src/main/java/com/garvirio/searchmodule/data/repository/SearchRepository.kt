/*
 * Contract for adding, deleting and reading recent search entries, with reads returned as an
 * observable LiveData list.
 */
package com.garvirio.searchmodule.data.repository

import androidx.lifecycle.LiveData

import com.garvirio.searchmodule.data.model.RecentSearchItem

interface SearchRepository {
    fun addRecentSearch(recentRecentSearchItem: RecentSearchItem)
    fun deleteRecentSearchItem(recentRecentSearchItem: RecentSearchItem)
    fun retrieveRecentSearchItems():LiveData<List<RecentSearchItem>>

}
