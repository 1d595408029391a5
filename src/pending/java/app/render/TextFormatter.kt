/*
 * Converts content fragments into an HTML string and puts it on TextViews. buildContentText maps
 * each fragment's style value to a ContentStyle with parseStyle and wraps its text with
 * applyStyle; cleanText then strips empty anchors and empty parentheses before setHtmlText parses
 * the markup.
 */
package app.render

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.text.Html
import android.widget.TextView

import app.R

import model.Content
import model.ReferenceClickListener
import model.ReferenceInfo

import style.ContentStyle

fun cleanText(stringToClean:String):String{
    return stringToClean
        .replace("<a href=\'\'>","")
        .replace("</a>","")
        .replace("()","")
}

/**
 * Both "inf" and "sub" map to subscript; a null listener, a null or empty value, or an unmatched
 * value gives UNKNOWN, so the result is never null.
 */
fun parseStyle(styleInfo: ReferenceClickListener?): ContentStyle? {
    if(styleInfo != null && !styleInfo.value.isNullOrEmpty()) {
        when (styleInfo.value) {
            "italic" -> return ContentStyle.ITALIC
            "bold" -> return ContentStyle.BOLD
            "inf" -> return ContentStyle.SUB
            "sub" -> return ContentStyle.SUB
            "sup" -> return ContentStyle.SUP
            "intra-ref" -> return ContentStyle.INTRA_REF
            "cross-ref" -> return ContentStyle.CROSS_REF
            "figure" -> return ContentStyle.FIGURE
            "bold_italic" -> return ContentStyle.BOLD_ITALIC
            "attached" -> return ContentStyle.ATTACHED
        }
    }
    return ContentStyle.UNKNOWN
}

fun buildContentText(contentList: Iterable<Content?>): String {
    var outHtmlText = StringBuilder()
    contentList
        .forEach {
            // A null fragment yields UNKNOWN style and empty text, contributing nothing; a null
            // from applyStyle is appended as empty.
            var style = parseStyle(it?.styleInfo)
            var word = it?.text?.toString() ?: "" // text
            var refInfo = it?.reference // used for markers in document
            outHtmlText.append(applyStyle(style, word, refInfo) ?: "")
        }
    return outHtmlText.toString()
}

fun glossaryTitle(resources: Resources?, id: Int?): String {
    var glossaryTitle = ""
    if(id != null) {
        // Ids of 1 or less use the singular string resource, larger ids the plural one; a null id
        // returns an empty string.
        if(id <= 1)
            glossaryTitle = String.format(resources!!.getString(R.string.title_result_glossary), id.toString())
        else
            glossaryTitle = String.format(resources!!.getString(R.string.title_results_glossary), id.toString())
    }
    return glossaryTitle
}

fun getStringResource(mContext: Context, name: String): String {
    val mResources = mContext.resources
    val packageName: String = mContext.packageName
    // getIdentifier returns 0 for an unknown name, and getString then throws
    // Resources.NotFoundException.
    return mResources.getString(mResources.getIdentifier(name, "string", packageName))
}

fun applyStyle(style: ContentStyle?, wordToStyle: String, refInfo:ReferenceInfo?): String? {
    when(style) {
        // Bold, italic and link output end with a space while superscript, subscript and plain
        // text do not, so BOLD "Note" then SUP "1" gives "<b>Note</b> <sup>1</sup>".
        ContentStyle.BOLD -> return "<b>${wordToStyle}</b> " // add a space after the content
        ContentStyle.INTRA_REF -> return "<a href=''>${wordToStyle}</a> "
        // Without reference info the fragment is dropped via null; paths starting with f or t also
        // drop it; any other path, including null, becomes an empty link.
        ContentStyle.CROSS_REF -> return if(refInfo == null)
            null
        else if(refInfo.path?.startsWith("f") == true)
            ""
        else if(refInfo.path?.startsWith("t") == true)
            ""
        else
            "<a href=''>${wordToStyle}</a> "
        ContentStyle.ITALIC -> return "<i>${wordToStyle}</i> " // add a space after the content
        ContentStyle.BOLD_ITALIC -> return "<i><b>${wordToStyle}</b> </i> "
        ContentStyle.SUP -> return "<sup>${wordToStyle}</sup>"
        ContentStyle.SUB -> return "<sub>${wordToStyle}</sub>"
        ContentStyle.ITEM -> return "<br>${wordToStyle}"
        else -> return wordToStyle
    }
}

fun setHtmlText(textView: TextView, s: String?) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        textView.text = Html.fromHtml(s, Html.FROM_HTML_MODE_LEGACY)
    } else {
        @Suppress("DEPRECATION")
        textView.text = Html.fromHtml(s)
    }
}
