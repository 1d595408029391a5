/*
 * Small text helpers: stripping markup fragments, rendering HTML into a TextView, and looking up a
 * string resource by its name.
 */
package com.garvirio.fpandcc.utility

import android.content.Context
import android.os.Build
import android.text.Html
import android.widget.TextView

private const val aHrefBalise = "<a href=''>"

fun cleanString( stringToClean : String): String {
    return stringToClean.replace(aHrefBalise, "").replace("</a>", "").replace("()", "")
}

fun setHtmlTextView( textView: TextView, htmlStr: String?){
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

        // FROM_HTML_MODE_LEGACY gives the same result as the older single-argument call.
        textView.text = Html.fromHtml(htmlStr, Html.FROM_HTML_MODE_LEGACY)
    } else {
        textView.text = Html.fromHtml(htmlStr)
    }
}

fun getStringResourceByName(mContext: Context, name: String): String {
    val packageName = mContext.packageName
    // getIdentifier returns 0 for an unknown name, and getString then throws
    // Resources.NotFoundException.
    val resId = mContext.resources.getIdentifier(name, "string", packageName)
    return mContext.resources.getString(resId)
}
