/*
 * Callback contract receiving a letter string and a Boolean presenter-visibility flag.
 */
package com.garvirio.engwheelcomponent_module;

public interface OnWheelScrollListener {
    void onWheelScroll(String letter, Boolean makePresenterVisible);
}
