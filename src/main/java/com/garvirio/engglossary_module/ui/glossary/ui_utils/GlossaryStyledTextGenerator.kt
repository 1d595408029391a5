/*
 * Turns a glossary entry's ordered text pieces into one HTML string for display. Only the first
 * style of each piece decides its markup: bold and italic tags, sub and sup, a line break for
 * items, and anchors for references. References whose id starts with "f" or "t" are dropped for
 * cross-references and left as plain text for intra-references. Pieces are concatenated with no
 * separator other than the trailing space some styles add, and one trailing "()" is stripped from
 * the result.
 */
package com.garvirio.engglossary_module.ui.glossary.ui_utils

import com.garvirio.engglossary_module.core.entities.CompleteGlossaryText
import com.garvirio.engglossary_module.core.entities.Style
import com.garvirio.engglossary_module.core.misc.TextStyles

/**
 * Prefix checked against a cross-reference's sectionRef and an intra-reference's paraId, as is
 * prefixT below.
 */
const val prefixF = "f"

const val prefixT = "t"

/**
 * A cross-reference whose sectionRef equals this exactly is shown as plain text instead of a link.
 */
const val tableRef = "cetable1"

const val parentheses = "()"

/**
 * List order is reading order, and each piece's markup is appended back to back.
 */
fun getFormattedParagraph(completeGlossaryTexts: List<CompleteGlossaryText>): String {
    val paragraph = StringBuilder()
    for (glossaryTextParagraph in completeGlossaryTexts) {
        paragraph.append(getGlossaryTextStyled(glossaryTextParagraph))
    }
    return removeParentheses(paragraph.toString())
}

/**
 * removeSuffix strips a single occurrence, and only at the end: "a()()" becomes "a()", and a "()"
 * in the middle stays.
 */
fun removeParentheses(stringToClean: String): String {
    return stringToClean.removeSuffix(parentheses)
}

fun getGlossaryTextStyled(completeGlossaryText: CompleteGlossaryText?): String? {
    // A null item or null style list leaves this "", so the piece adds nothing to the paragraph.
    var glossaryParagraphText: String? = ""
    completeGlossaryText?.let { currentItem ->
        currentItem.styleList?.let { styleList ->
            val currentGlossaryText = currentItem.glossaryText
            // The raw text is the result when the style list is empty.
            glossaryParagraphText = currentGlossaryText?.text

            if (styleList.isNotEmpty()) {
                // Only the first style counts: styles [bold, sup] on "x" give "<b>x</b> ".
                when (styleList.first().fromStringToTextStyle()) {
                    TextStyles.BOLD -> {
                        // Bold, italic and bold-italic append a trailing space so the next piece
                        // does not run into them.
                        glossaryParagraphText = "<b>${currentItem.glossaryText.text}</b> "
                    }
                    TextStyles.ITALIC -> {
                        glossaryParagraphText = "<i>${currentItem.glossaryText.text}</i> "
                    }
                    TextStyles.BOLD_ITALIC -> {
                        glossaryParagraphText = "<i><b>${currentItem.glossaryText.text}</b> </i> "
                    }
                    // Sub and sup add no space, so a plain "H" followed by sub "2" renders as
                    // "H<sub>2</sub>".
                    TextStyles.SUB -> {
                        glossaryParagraphText = "<sub>${currentItem.glossaryText.text}</sub>"
                    }
                    TextStyles.SUP -> {
                        glossaryParagraphText = "<sup>${currentItem.glossaryText.text}</sup>"
                    }
                    // Returns directly. Examples: sectionRef "f3" gives "", "cetable1" gives the
                    // plain text, and "s2" gives an anchor that the click handler resolves by its
                    // text.
                    TextStyles.CROSS_REF -> {
                        // References starting with the "f" or "t" prefix are dropped, the table reference stays plain text
                        return if (currentItem.crossRefList.first()?.sectionRef?.startsWith(
                                prefixF
                            )!!
                        ) {
                            ""
                        } else if (currentItem.crossRefList.first()?.sectionRef?.startsWith(
                                prefixT
                            )!!
                        ) {
                            ""
                        } else if (currentItem.crossRefList.first()?.sectionRef?.equals(
                                tableRef
                            )!!
                        ) {
                            currentItem.glossaryText.text

                        } else {
                            "<a href=''>${currentItem.glossaryText.text}</a>"
                        }
                    }
                    // Returns directly. For example, paraId "t1" gives the plain text, while "p4"
                    // gives an anchor.
                    TextStyles.INTRA_REF -> {
                        // References starting with the "f" or "t" prefix are shown as plain text
                        return if (currentItem.intraRefList.first()?.paraId?.startsWith(
                                prefixF
                            )!!
                        ) {
                            currentItem.glossaryText.text

                        } else if (currentItem.intraRefList.first()?.paraId?.startsWith(
                                prefixT
                            )!!
                        ) {
                            currentItem.glossaryText.text

                        } else {
                            "<a href=''>${currentItem.glossaryText.text}</a>"
                        }
                    }
                    TextStyles.ITEM -> {
                        // Items start on a new line; the <br> goes before the text.
                        glossaryParagraphText = "<br>${currentItem.glossaryText.text}"
                    }
                    else -> glossaryParagraphText = currentItem.glossaryText.text
                }
            }
        }
    }
    return glossaryParagraphText
}

/**
 * Maps a style type string to TextStyles, with "sub" and "inf" both mapping to SUB. A null
 * receiver, a null styleType or an unlisted string gives UNKNOWN, which getGlossaryTextStyled
 * renders as plain text.
 */
fun Style?.fromStringToTextStyle(): TextStyles? {
    this?.styleType?.let { style ->
        return when (style) {
            "italic" -> TextStyles.ITALIC
            "sub" -> TextStyles.SUB
            "inf" -> TextStyles.SUB
            "sup" -> TextStyles.SUP
            "bold_italic" -> TextStyles.BOLD_ITALIC
            "bold" -> TextStyles.BOLD
            "intra-ref" -> TextStyles.INTRA_REF
            "cross-ref" -> TextStyles.CROSS_REF
            "item" -> TextStyles.ITEM
            else -> TextStyles.UNKNOWN
        }
    } ?: return TextStyles.UNKNOWN
}
