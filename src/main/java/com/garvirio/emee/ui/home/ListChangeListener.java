/*
 * Callback HomeAdapter calls after updateList replaces and redraws its list.
 */
package com.garvirio.emee.ui.home;

public interface ListChangeListener {

    void onListChanged ();

}
