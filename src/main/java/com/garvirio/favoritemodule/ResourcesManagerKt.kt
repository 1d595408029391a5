package com.garvirio.favoritemodule

import android.content.Context

/**
 * Looks up a string resource of the app's package by its name.
 *
 *  @param mContext :context used to resolve the resource
 *  @param imgName :name of the string resource
 *
 */
fun getStringResourceByName(mContext: Context, imgName: String?): String {
    val packageName = mContext.packageName
    val resId =
        mContext.resources.getIdentifier(imgName, "string", packageName)
    // A null or unknown name gives id 0, and getString then throws Resources.NotFoundException.
    return mContext.getString(resId)
}
