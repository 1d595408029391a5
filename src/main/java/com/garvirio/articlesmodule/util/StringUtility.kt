/*
 * Turns styled content records into HTML strings for TextViews, and maps raw style names and
 * numeric type codes to enums. generateStyledParagraph joins the getStyledString output for each
 * Content, and fromStringToTextStyle picks the tag from the Style's styleType. getContentWithStyle
 * does similar work for a CompleteContent, taking link targets from its asset or intra-ref.
 * cleanString strips the empty-target anchors those builders emit, and setHtmlTextView renders the
 * HTML with the platform Html parser on old and new API levels.
 */
package com.garvirio.articlesmodule.util

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.text.Html
import android.widget.TextView
import com.garvirio.articlesmodule.data.enums.SectionStyles
import com.garvirio.articlesmodule.data.enums.TextStyles
import com.garvirio.articlesmodule.data.model.CompleteContent
import com.garvirio.articlesmodule.data.model.Content
import com.garvirio.articlesmodule.data.model.CrossRef
import com.garvirio.articlesmodule.data.model.Style
import com.garvirio.articlesmodule.util.constants.ItemHomeType
import com.garvirio.articlesmodule.util.constants.SubItemTypes

/**
 * Matches only the exact empty-target anchor that getStyledString writes, so cleanString leaves
 * anchors that have a real href in place.
 */
private const val hrefTag = "<a href=''>"
private const val aTagClosed = "</a>"
private const val parentheses = "()"
private const val emptyValue = ""

/**
 * Removes every occurrence of each marker in turn and keeps the linked word: "<a href=''>Aorta</a>
 * ()" becomes "Aorta</a> ()", then "Aorta ()", then "Aorta ".
 */
fun cleanString(stringToClean: String): String {
    return stringToClean.replace(hrefTag, emptyValue)
        .replace(aTagClosed, emptyValue)
        .replace(parentheses, emptyValue)
}

/**
 * From API 24 onward fromHtml takes a mode flag, and legacy mode keeps the rendering of the
 * one-argument overload that older levels must use.
 */
fun setHtmlTextView(textView: TextView, htmlStr: String?) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        textView.text = Html.fromHtml(htmlStr, Html.FROM_HTML_MODE_LEGACY)
    } else {
        @Suppress("DEPRECATION")
        textView.text = Html.fromHtml(htmlStr)
    }
}

/**
 * Resolves a string resource by name at run time; for an unknown name getIdentifier returns 0, and
 * getString then throws Resources.NotFoundException.
 */
fun getStringResourceByName(mContext: Context, name: String): String {
    val packageName = mContext.packageName
    val resources: Resources = mContext.resources
    return resources.getString(
        resources.getIdentifier(
            name,
            "string", packageName
        )
    )
}

/**
 * A null content, or null text, is appended as "".
 */
fun generateStyledParagraph(contentList: Iterable<Content?>): String {
    // Pieces are appended in iteration order; a CROSS_REF item with no crossRef gets null from
    // getStyledString and so adds nothing.
    val styledString = StringBuilder()
    contentList.forEach { content ->
        styledString.append(
            getStyledString(
                fromStringToTextStyle(content?.style),
                content?.text ?: "",
                content?.crossRef
            ) ?: ""
        )
    }
    return styledString.toString()
}

/**
 * Most styles add a trailing space so that the pieces stay apart when joined; SUP, SUB, ITEM and
 * unmatched styles add none.
 */
fun getStyledString(textStyles: TextStyles?, wordToStyle: String, crossRef: CrossRef?): String? {
    return when (textStyles) {
        TextStyles.BOLD -> "<b>${wordToStyle}</b> "
        TextStyles.CROSS_REF -> {
            if (crossRef == null) {
                null
            } else {
                // A sectionRef starting with "f" or "t", such as "f12", drops the word and gives
                // ""; a null or any other sectionRef gives an empty-target link.
                if (crossRef.sectionRef?.startsWith("f") == true || crossRef.sectionRef?.startsWith("t") == true) {
                    ""
                } else {
                    "<a href=''>${wordToStyle}</a> "
                }
            }
        }
        TextStyles.INTRA_REF -> "<a href=''>${wordToStyle}</a> "
        TextStyles.ITALIC -> "<i>${wordToStyle}</i> "
        TextStyles.BOLD_ITALIC -> "<i><b>${wordToStyle}</b> </i> "
        TextStyles.SUP -> "<sup>${wordToStyle}</sup>"
        TextStyles.SUB -> "<sub>${wordToStyle}</sub>"
        // ITEM starts a new line before the word, so "Step" becomes "<br>Step".
        TextStyles.ITEM -> "<br>${wordToStyle}"
        else -> wordToStyle
    }
}

/**
 * "inf" and "sub" both map to SUB, while a null style, a null styleType or an unlisted name gives
 * UNKNOWN; getStyledString passes UNKNOWN, ATTACHED and FIGURE through as plain text.
 */
fun fromStringToTextStyle(style: Style?): TextStyles {
    return when (style?.styleType) {
        "bold" -> TextStyles.BOLD
        "italic" -> TextStyles.ITALIC
        "bold_italic" -> TextStyles.BOLD_ITALIC
        "attached" -> TextStyles.ATTACHED
        "figure" -> TextStyles.FIGURE
        "inf" -> TextStyles.SUB
        "sub" -> TextStyles.SUB
        "sup" -> TextStyles.SUP
        "cross-ref" -> TextStyles.CROSS_REF
        "intra-ref" -> TextStyles.INTRA_REF
        else -> TextStyles.UNKNOWN
    }
}

/**
 * Matching is exact and case-sensitive, so null or an unlisted name such as "svtitle" gives
 * UNKNOWN.
 */
fun fromStringToSectionStyle(style: String?): SectionStyles {
    return when (style) {
        "svTitle" -> SectionStyles.TITLE
        "svSubTitle" -> SectionStyles.SUB_TITLE
        "svSubTitle1" -> SectionStyles.SUB_TITLE_1
        "svSubTitleWithBackground" -> SectionStyles.SUB_TITLE_WITH_BACKGROUND
        "svText" -> SectionStyles.TEXT
        "svTextWithBackground" -> SectionStyles.TEXT_WITH_BACKGROUND
        "svReference" -> SectionStyles.REFERENCE
        "svItem" -> SectionStyles.ITEM
        "svSubItem" -> SectionStyles.SUB_ITEM
        "svBullet" -> SectionStyles.BULLET
        "svReview" -> SectionStyles.REVIEW
        "svReferenceWithBackground" -> SectionStyles.REFERENCE_WITH_BACKGROUND
        "svTextHighlight" -> SectionStyles.TEXT_HIGHLIGHT
        "crossRef" -> SectionStyles.CROSS_REF
        else -> SectionStyles.UNKNOWN
    }
}

/**
 * Link targets come from the content itself, with an empty href as the fallback; SUP, SUB and ITEM
 * get no tag here and take the plain-text branch.
 */
fun getContentWithStyle(completeContent: CompleteContent): String? {
    return when (completeContent.style) {
        TextStyles.BOLD -> "<b>${completeContent.content.text}</b> "
        TextStyles.CROSS_REF -> {
            if (completeContent.asset != null) {
                "<a href='${completeContent.asset?.link}'>${completeContent.content.text}</a> "
            } else {
                "<a href=''>${completeContent.content.text}</a> "
            }
        }
        TextStyles.INTRA_REF -> {
            // An intra-ref id of 42 with text "Heart" gives "<a href='42'>Heart</a> ".
            if (completeContent.intraRef?.id != null) {
                "<a href='${completeContent.intraRef?.id}'>${completeContent.content.text}</a> "
            } else {
                "<a href=''>${completeContent.content.text}</a> "
            }
        }
        TextStyles.ITALIC -> "<i>${completeContent.content.text}</i> "
        TextStyles.BOLD_ITALIC -> "<i><b>${completeContent.content.text}</b> </i> "
        else -> {
            // Text is spaced unless it already ends with ".": "Heart" gives "Heart ", "end." stays
            // "end.". Null text fails the == false test and becomes "".
            if (completeContent.content.text?.endsWith(".") == false) {
                completeContent.content.text + " "
            } else {
                completeContent.content.text ?: ""
            }
        }
    }
}

/**
 * Codes 30 and 31 both give SIMPLE_SURVIVING, and any unlisted code, such as 18 or 25, gives
 * UNKNOWN.
 */
fun fromIntToSubItemType(type: Int): SubItemTypes {
    return when (type) {
        10 -> SubItemTypes.ANATOMY_GLOSSARY
        11 -> SubItemTypes.GASTROINTESTINAL_GLOSSARY
        12 -> SubItemTypes.RENAL_SYSTEM_GLOSSARY
        13 -> SubItemTypes.CELL_BIOLOGY_GENETICS_GLOSSARY
        14 -> SubItemTypes.METAB_NUTRITION_GLOSSARY
        15 -> SubItemTypes.NERVOUS_SYSTEM_GLOSSARY
        16 -> SubItemTypes.RESP_SYSTEM_GLOSSARY
        17 -> SubItemTypes.CARDIOLOGY_GLOSSARY
        20 -> SubItemTypes.SIMPLE_DICTIONARY
        30, 31 -> SubItemTypes.SIMPLE_SURVIVING
        40 -> SubItemTypes.INTRODUCTION_ANATOMY
        41 -> SubItemTypes.INTRODUCTION_ANATOMY_INTERACTIVE
        else -> SubItemTypes.UNKNOWN
    }
}

/**
 * This is a separate code scheme from fromIntToSubItemType, where 10 means ANATOMY_GLOSSARY; here
 * 10 and 11 both give CHECKLIST, and 0, negatives and anything above 15 give UNKNOWN.
 */
fun fromIntToItemType(type: Int): ItemHomeType {
    return when (type) {
        1 -> ItemHomeType.GLOSSARY
        2 -> ItemHomeType.DICTIONARY
        3 -> ItemHomeType.LATIN
        4 -> ItemHomeType.INTERACTIVE
        5 -> ItemHomeType.INTRODUCTION
        6 -> ItemHomeType.VIDEO
        7 -> ItemHomeType.SURVIVING
        8 -> ItemHomeType.BLOG
        9 -> ItemHomeType.FACH
        10, 11 -> ItemHomeType.CHECKLIST
        12 -> ItemHomeType.FP_AND_CC
        13 -> ItemHomeType.MARKETING
        14 -> ItemHomeType.YEAR_OF_NURSE
        15 -> ItemHomeType.REVISION_CARDS
        else -> ItemHomeType.UNKNOWN
    }
}
