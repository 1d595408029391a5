/*
 * Callback contract receiving a selected letter position and a Boolean presenter-visibility flag.
 */
package com.garvirio.engwheelcomponent_module;

public interface OnScrollWheelListener {
    void onSelected(int letterPosition, Boolean makePresenterVisible);
}
