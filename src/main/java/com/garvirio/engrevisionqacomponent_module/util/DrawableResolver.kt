/*
 * Looks up a drawable's resource id by name within the context's own package through
 * getIdentifier, which returns 0 when no such drawable exists.
 */
package com.garvirio.engrevisionqacomponent_module.util

import android.content.Context

class DrawableResolver {
    companion object helper {
        fun getDrawableId(context: Context, imageName: String?): Int {
            val packageName: String = context.getPackageName()
            val resourceId: Int = context.getResources().getIdentifier(
                imageName, "drawable", packageName
            )
            return resourceId
        }
    }
}
