/*
 * Looks up drawable resource ids by name within the app's own package.
 */
package com.garvirio.engrevisionqacomponent_module.util

import android.content.Context

class ViewUtility {
    companion object {
        /**
         * Resolves the name at runtime through getIdentifier, which returns 0 when no drawable of
         * that name exists.
         */
        fun getDrawableResourceByName(context: Context, imgName: String?): Int {
            val packageName = context.packageName
            return context.resources.getIdentifier(imgName, "drawable", packageName)
        }

    }
}
