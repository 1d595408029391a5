/*
 * Callbacks for a tapped home category, plus a separate call without data for locked items.
 */
package com.garvirio.emee.util.interfaces;

import android.view.View;

import com.garvirio.core.entities.fromrelations.CompleteHomeCategory;

public interface ClickHomeItemListener {
    void onClickHomeCategory(View v, CompleteHomeCategory category);
    void onLockedHomeItemClicked();
}
