/*
 * Callback contract for a click on a list position and for locked content.
 */
package com.garvirio.searchmodule.utils;

import android.view.View;

public interface OnListItemClick {

    public void onClick(View v, int position);
    public void onLockedContentClick();
}
