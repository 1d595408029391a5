/*
 * Base class for clickable text spans that draw in one fixed orange colour, with underlining
 * chosen for each instance. onClick does nothing here, so subclasses override it to react to taps.
 */
package com.garvirio.emee.ui.misc.views.customtextview.method;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public abstract class CustomClickableSpan extends ClickableSpan {
    private boolean isUnderline;

    public CustomClickableSpan(boolean isUnderline) {
        this.isUnderline = isUnderline;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Neither value comes from the base span's link styling, because the base implementation
        // is not called.
        ds.setUnderlineText(isUnderline);
        ds.setColor(Color.parseColor("#FF6C00"));
    }
}
