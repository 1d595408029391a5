/*
 * Converts checklist content into HTML-tagged text and supports showing it.
 * generateStyledParagraph walks the Content items, maps each style name to a TextStyles value with
 * fromStringToTextStyle, and has getStyledString wrap the text in matching tags. setHtmlTextView
 * then renders such HTML in a TextView. The other helpers strip link markup, look up strings by
 * resource name and format a result count; the only shared state is the private constants.
 */
package com.garvirio.checklistmodule.utility

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.text.Html
import android.widget.TextView
import com.garvirio.checklistmodule.R
import com.garvirio.core.enums.TextStyles
import com.garvirio.checklistmodule.data.model.Content
import com.garvirio.checklistmodule.data.model.CrossRef
import com.garvirio.checklistmodule.data.model.Style

private const val parentheses: String = "()"
private const val emptyValue: String = ""
private const val aTagClosed: String = "</a>"
private const val hrefTag: String = "<a href=\'\'>"

/**
 * Removes the empty-href opening tags, then closing tags, then every "()", so "<a href=''>Fig</a>
 * ()" becomes "Fig ".
 */
fun cleanString(stringToClean: String): String {
    return stringToClean
        .replace(hrefTag, emptyValue)
        .replace(aTagClosed, emptyValue)
        .replace(parentheses, emptyValue)
}

fun setHtmlTextView(textView: TextView, htmlStr: String?) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        // FROM_HTML_MODE_LEGACY is the behaviour that was used for versions below android N
        // we are using this flag to give a consistent behaviour
        textView.text = Html.fromHtml(htmlStr, Html.FROM_HTML_MODE_LEGACY)
    } else {
        textView.text = Html.fromHtml(htmlStr)
    }
}

fun getStringResourceByName(mContext: Context, name: String): String {
    val packageName = mContext.packageName
    // An unknown name gives id 0, and getString then throws Resources.NotFoundException.
    val resId = mContext.resources.getIdentifier(name, "string", packageName)
    return mContext.resources.getString(resId)
}

fun getChecklistResultNumber(resources: Resources?, listItemsSize: Int?): String {
    // A null size returns an empty string. Sizes 0 and 1 use the singular template and 3 uses the
    // plural one filled with "3". Resources must be non-null whenever a size is given.
    listItemsSize?.let { size ->
        return if (size <= 1) {
            resources!!.getString(R.string.title_result_glossary)
                .run { String.format(this, size.toString()) }

        } else {
            resources!!.getString(R.string.title_results_glossary)
                .run { String.format(this, size.toString()) }

        }
    } ?: run {
        return emptyValue
    }
}

fun generateStyledParagraph(contentList: Iterable<Content?>): String {
    val parsedDigest = StringBuilder()

    // A null entry maps to UNKNOWN with empty text, so it adds nothing.
    contentList.forEach { content ->
        val style = fromStringToTextStyle(content?.style)
        parsedDigest.append(
            getStyledString(
                style,
                content?.text?.toString() ?: emptyValue,
                crossRef = content?.crossRef
            )
        )
    }
    return parsedDigest.toString()
}

fun getStyledString(
    textStyles: TextStyles?,
    wordToStyle: String,
    crossRef: CrossRef?
): String? {

    // Bold, italic and link forms add a trailing space to separate words. ITEM starts a new line,
    // and SUP and SUB add no space so they attach to the preceding text. ATTACHED, FIGURE and
    // UNKNOWN return the plain text.
    return when (textStyles) {
        TextStyles.BOLD -> "<b>$wordToStyle</b> "
        TextStyles.ITEM -> "<br>$wordToStyle"
        TextStyles.CROSS_REF -> {
            crossRef?.let {
                // A cross-ref whose sectionRef starts with "f" or "t" is dropped, as is one with
                // no CrossRef. Others become empty-href links that cleanString can later remove.
                if (it.sectionRef?.startsWith("f") == true ||
                    (it.sectionRef?.startsWith("t") == true)
                )
                    emptyValue
                else
                    "<a href=''>$wordToStyle</a> "
            } ?: emptyValue
        }
        TextStyles.INTRA_REF -> "<a href=''>$wordToStyle</a> "
        TextStyles.ITALIC -> "<i>$wordToStyle</i> "
        TextStyles.BOLD_ITALIC -> "<i><b>$wordToStyle</b> </i> "
        TextStyles.SUP -> "<sup>$wordToStyle</sup>"
        TextStyles.SUB -> "<sub>$wordToStyle</sub>"
        else -> wordToStyle
    }
}

fun fromStringToTextStyle(style: Style?): TextStyles {
    style?.let {
        // A null style, a null or empty styleType, or an unmatched name gives UNKNOWN. Matching is
        // case-sensitive, and "inf" and "sub" both map to SUB.
        return it.styleType?.let { styleType ->
            if (!styleType.isNullOrEmpty())
                when (styleType) {
                    "attached" -> TextStyles.ATTACHED
                    "intra-ref" -> TextStyles.INTRA_REF
                    "figure" -> TextStyles.FIGURE
                    "cross-ref" -> TextStyles.CROSS_REF
                    "italic" -> TextStyles.ITALIC
                    "bold" -> TextStyles.BOLD
                    "bold_italic" -> TextStyles.BOLD_ITALIC
                    "inf" -> TextStyles.SUB
                    "sub" -> TextStyles.SUB
                    "sup" -> TextStyles.SUP
                    else -> TextStyles.UNKNOWN
                }
            else TextStyles.UNKNOWN
        } ?: TextStyles.UNKNOWN
    } ?: run {
        return TextStyles.UNKNOWN
    }

}
