/*
 * All behaviour, from snapping to selection reporting, comes from WheelRecyclerView; both
 * constructors only pass their arguments on to it.
 */
package com.garvirio.engwheelcomponent_module;

import android.content.Context;
import android.util.AttributeSet;

/** The finite word wheel (see {@link WordWheelAdapter}). */
public class WordWheelRecyclerView extends WheelRecyclerView {
    public WordWheelRecyclerView(Context context) {
        super(context);
    }

    public WordWheelRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
