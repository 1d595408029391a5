/*
 * List click callback: onClick reports the position together with the value, while onClickItem
 * reports only the value.
 */
package com.garvirio.personalizationmodule.utility;

import android.view.View;

/**
 * interface for listItem click
 */

public interface OnListItemClick {
    void onClick(View view, int position, String value);
    void onClickItem(View view, String value);
}
