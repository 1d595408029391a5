/*
 * Lets a broadcast clear the search screen: intentsFilter matches only ACTION_CLEAR_SEARCH, and an
 * IntentsReceiver registered with it calls its fragment's clearSearch.
 */
package com.garvirio.searchmodule.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import com.garvirio.searchmodule.ui.SearchHomeFragment

class IntentsReceiver(private val searchHomeFragment: SearchHomeFragment) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent) {
        // The intent's action and extras are not read, so every delivered broadcast clears the
        // search.
        searchHomeFragment.clearSearch()
    }
}

//intent filter we want to listen to
fun intentsFilter(): IntentFilter {
    val intentFilter = IntentFilter()
    intentFilter.addAction(ACTION_CLEAR_SEARCH)
    return intentFilter
}
