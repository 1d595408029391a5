package com.garvirio.labvaluesmodule.utility

import android.content.Context

class ImageResolver {
    companion object {
        // Looks up a drawable of the app's package by name; 0 if there is none.
        fun getDrawableId(context: Context, name: String?): Int {
            val packageName = context.packageName
            // The lookup is by name at run time, so renaming the drawable yields 0 rather than a
            // build error.
            return context.resources.getIdentifier(name, "drawable", packageName)
        }
    }
}
