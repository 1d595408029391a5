/*
 * Looks up a string resource by its name at runtime, searching the current context's package.
 */
package com.garvirio.engrevision_qacomponet.util

import android.content.Context

class StringUtility {
    companion object {
        fun getStringResourceByName(mContext: Context, imgName: String?): String {
            val resID = getStringId(mContext, imgName)
            // getIdentifier returns 0 when no string resource has that name, and getString(0) then
            // throws Resources.NotFoundException.
            return mContext.getString(resID)
        }

        fun getStringId(mContext: Context, imgName: String?) =
            mContext.resources.getIdentifier(imgName, "string", mContext.packageName)

    }
}
