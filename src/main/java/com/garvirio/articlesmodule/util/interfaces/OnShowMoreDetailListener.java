/*
 * Callback receiving a boolean flag when more detail is shown.
 */
package com.garvirio.articlesmodule.util.interfaces;

public interface OnShowMoreDetailListener {
    void onDetailShowed(boolean onPartHeight);
}
