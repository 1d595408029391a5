/*
 * Callback for a list item click, with a separate callback for locked content.
 */
package com.garvirio.articlesmodule.util.interfaces;

import android.view.View;

public interface OnListItemClick {
    void onclick(View view, int position);

    void onLockedContentClick(View view, int position);

}
