/*
 * Looks up a drawable resource id by name in the app's own package; Resources.getIdentifier
 * returns 0 when there is no such drawable.
 */
package com.garvirio.labvaluesmodule.utility

import android.content.Context

class ViewUtility {
    companion object {
        fun getDrawableResourceByName(context: Context, imgName: String?): Int {
            val package_name = context.packageName
            return context.resources.getIdentifier(imgName, "drawable", package_name)
        }
    }
}
