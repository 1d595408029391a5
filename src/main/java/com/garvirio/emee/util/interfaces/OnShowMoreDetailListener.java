/*
 * Reports whether an expandable detail part is now shown or hidden.
 */
package com.garvirio.emee.util.interfaces;

public interface OnShowMoreDetailListener {
    void onDetailShowed(boolean isShowed);
}
