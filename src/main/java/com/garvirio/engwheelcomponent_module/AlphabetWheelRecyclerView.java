/*
 * All behaviour, from snapping to selection reporting, comes from WheelRecyclerView; both
 * constructors only pass their arguments on to it.
 */
package com.garvirio.engwheelcomponent_module;

import android.content.Context;
import android.util.AttributeSet;

/** The endless letter wheel (see {@link AlphabetWheelAdapter}). */
public class AlphabetWheelRecyclerView extends WheelRecyclerView {
    public AlphabetWheelRecyclerView(Context context) {
        super(context);
    }

    public AlphabetWheelRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
