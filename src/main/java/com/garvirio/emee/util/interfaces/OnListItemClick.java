/*
 * Click callbacks giving the view and its list position, with locked content reported separately.
 */
package com.garvirio.emee.util.interfaces;

import android.view.View;

public interface OnListItemClick {
    void onClick(View v, int position);
    void onLockedContentClick(View v, int position);
}
