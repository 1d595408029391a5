/*
 * Converts glossary text runs into an HTML fragment for display. Each run's first style string is
 * mapped to a GlossaryStyleType, which picks the tags wrapped around the term text. The fragments
 * are concatenated in list order and passed through a final cleanup call.
 */
package app.binding

import app.glossary.model.GlossaryStyle
import app.glossary.model.GlossaryText
import app.glossary.util.GlossaryStyleType
import gj.m_2

object GlossaryTextFormatter {

    /**
     * Unrecognised or null type strings fall to UNKNOWN; both "sub" and "inf" map to SUB.
     */
    fun toStyleType(style: GlossaryStyle?): GlossaryStyleType {
        if (style?.type != null) {
            when (style.type) {
                "bold" -> return GlossaryStyleType.BOLD
                "italic" -> return GlossaryStyleType.ITALIC
                "bold_italic" -> return GlossaryStyleType.BOLD_ITALIC
                "sup" -> return GlossaryStyleType.SUP
                "sub" -> return GlossaryStyleType.SUB
                "inf" -> return GlossaryStyleType.SUB
                "intra-ref" -> return GlossaryStyleType.INTRA_REF
                "cross-ref" -> return GlossaryStyleType.CROSS_REF
                "item" -> return GlossaryStyleType.ITEM
            }
        }
        return GlossaryStyleType.UNKNOWN
    }

    fun glossaryTextsToString(completeGlossaryTexts: List<GlossaryText>): String {
        val builder = StringBuilder()
        for (completeGlossaryText in completeGlossaryTexts) {
            builder.append(formatGlossaryText(completeGlossaryText))
        }
        return removeEmptyParentheses(builder.toString())
    }

    fun formatGlossaryText(glossaryText: GlossaryText?): String? {
        // A null run, or one without a style list, contributes an empty string.
        if (glossaryText?.styleList == null) {
            return ""
        }
        if (glossaryText.styleList!!.isNotEmpty()) {
            // Only the first style is used; for example, a run "H" styled sup then bold becomes
            // "<sup>H</sup>".
            return when (toStyleType(glossaryText.styleList!!.firstOrNull())) {
                // Bold, italic and bold-italic add a trailing space; sup and sub do not, so they
                // join the neighbouring text.
                GlossaryStyleType.BOLD -> "<b>" + glossaryText.term.text + "</b> "
                GlossaryStyleType.ITALIC -> "<i>" + glossaryText.term.text + "</i> "
                GlossaryStyleType.BOLD_ITALIC -> "<i><b>" + glossaryText.term.text + "</b> </i> "
                GlossaryStyleType.SUP -> "<sup>" + glossaryText.term.text + "</sup>"
                GlossaryStyleType.SUB -> "<sub>" + glossaryText.term.text + "</sub>"
                // Targets starting with "f" or "t" are shown as plain text instead of a link
                GlossaryStyleType.INTRA_REF -> if (glossaryText.intraRefList.firstOrNull()?.target?.startsWith("f")!!) {
                    glossaryText.term.text
                } else if (glossaryText.intraRefList.firstOrNull()?.target?.startsWith("t")!!) {
                    glossaryText.term.text
                } else {
                    "<a href=''>" + glossaryText.term.text + "</a>"
                }
                // Targets starting with "f" or "t" are left out entirely
                GlossaryStyleType.CROSS_REF -> if (glossaryText.crossRefList.firstOrNull()?.target?.startsWith("f")!!) {
                    ""
                } else if (glossaryText.crossRefList.firstOrNull()?.target?.startsWith("t")!!) {
                    ""
                } else if (glossaryText.crossRefList.firstOrNull()?.target?.equals("cetable1")!!) {
                    // This one exact target match keeps the term as plain text instead of a link.
                    glossaryText.term.text
                } else {
                    "<a href=''>" + glossaryText.term.text + "</a>"
                }
                // Items start on a new line, with <br> placed before the term.
                GlossaryStyleType.ITEM -> "<br>" + glossaryText.term.text
                else -> glossaryText.term.text
            }
        }
        // Reached only when the style list is empty, so the term text is returned unstyled.
        return glossaryText.term?.text
    }

    fun removeEmptyParentheses(stringToClean: String): String {
        return m_2.m0(stringToClean, "()")
    }
}
