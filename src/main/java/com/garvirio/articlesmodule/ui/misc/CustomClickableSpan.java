/*
 * Clickable span that draws its text in one fixed color parsed from a hex string, underlined or
 * not as chosen at construction; the default onClick does nothing, so subclasses supply the click
 * action.
 */
package com.garvirio.articlesmodule.ui.misc;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public abstract class CustomClickableSpan extends ClickableSpan {

    private boolean isUnderline = false;

    /**
     * Constructor
     */
    protected CustomClickableSpan(boolean isUnderline) {
        this.isUnderline = isUnderline;
    }

    @Override
    public void onClick(View widget) {
    }

    @Override
    public void updateDrawState(TextPaint ds) {// override updateDrawState
        ds.setUnderlineText(isUnderline); // set to false to remove underline
        // The color is parsed again on each redraw and is the same for every instance.
        ds.setColor(Color.parseColor("#FF6C00"));
    }
}
