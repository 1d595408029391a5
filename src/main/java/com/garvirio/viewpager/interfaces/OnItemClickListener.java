/*
 * Callback for a click on a pager item, with its view and position.
 */
package com.garvirio.viewpager.interfaces;

import android.view.View;

public interface OnItemClickListener
{
    void onPagerItemClick(View view, int position);
}
