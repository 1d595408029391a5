/*
 * Callbacks for a tapped link, given its info, and for a long press, given the text.
 */
package com.garvirio.emee.util.interfaces;

import com.garvirio.core.entities.ClickedLinkInfo;

public interface OnTextViewClickMovementListener {
    void onLinkClicked(ClickedLinkInfo clickedLinkInfo);
    void onLongClick(String text);
}
