/*
 * Callback that HomeItemAdapter fires once it has taken a new list and requested a redraw.
 */
package com.garvirio.emee.ui.home;

public interface HomeLoadedListener {
    void onHomeLoaded();
}
