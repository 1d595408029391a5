/*
 * Callbacks for a clicked link's info and for a long-pressed text string.
 */
package com.garvirio.articlesmodule.util.interfaces;

import com.garvirio.core.entities.ClickedLinkInfo;

public interface OnTextViewClickMovementListener {
    void onLinkClicked(ClickedLinkInfo linkInfo);

    void onLongClick(String text);
}
