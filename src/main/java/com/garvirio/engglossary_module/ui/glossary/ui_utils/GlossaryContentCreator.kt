/*
 * Builds one tappable HTML text block for a glossary entry and appends it to a parent
 * LinearLayout. setGlossaryContent joins the entry's text pieces into one HTML string with
 * getFormattedParagraph and passes it to setGlossaryTextContent. That function inflates a TextView
 * and gives it a TextViewClickMovement, so a tapped link is matched back to its text piece and
 * resolved through glossaryPort before the listener gets it. It then renders the HTML, adds the
 * view and applies click effects. Nothing is added when the text list is null or the formatted
 * string is empty.
 */
package com.garvirio.engglossary_module.ui.glossary.ui_utils

import android.content.Context
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.garvirio.engglossary_module.R
import com.garvirio.engglossary_module.core.entities.CompleteGlossaryItem
import com.garvirio.engglossary_module.core.source.glossaryPort
import com.garvirio.engglossary_module.ui.glossary.GlossaryItemClickListener
import com.garvirio.engglossary_module.ui.glossary.handleClickEffects

fun setGlossaryContent(
    context: Context,
    completeGlossary: CompleteGlossaryItem,
    inflater: LayoutInflater,
    glossaryParentContent: LinearLayout,
    glossaryParentLayout: ConstraintLayout,
    linkClickListener: GlossaryItemClickListener
) {
    // A null text list means no view is created for this entry.
    completeGlossary.completeGlossaryTextList?.let { completeGlossaryTextList ->
        val formattedGlossaryText: String = getFormattedParagraph(completeGlossaryTextList)
        setGlossaryTextContent(
            context = context,
            formattedGlossaryText = formattedGlossaryText,
            inflater = inflater,
            glossaryParentContent = glossaryParentContent,
            glossaryParentLayout = glossaryParentLayout,
            completeGlossary = completeGlossary,
            linkClickListener = linkClickListener
        )
    }
}

fun setGlossaryTextContent(
    context: Context,
    formattedGlossaryText: String?,
    inflater: LayoutInflater,
    glossaryParentContent: LinearLayout,
    glossaryParentLayout: ConstraintLayout,
    completeGlossary: CompleteGlossaryItem,
    linkClickListener: GlossaryItemClickListener
) {
    // Example: if every piece is a cross-reference whose sectionRef starts with "f", the paragraph
    // is "" and no view is added.
    if (!formattedGlossaryText.isNullOrEmpty()) {
        // The view is inflated without a root, so it stays detached until addView adds it below.
        val view = inflater.inflate(
            R.layout.content_glossary_text_view, null, false
        ) as View
        val glossaryTextView = view.findViewById(R.id.text_content_glossary) as TextView
        glossaryTextView.movementMethod = TextViewClickMovement(object :
            TextViewClickMovement.OnTextViewClickMovementListener {
            // The clicked text is matched by exact equality against each piece's text, and the
            // first match wins. Its id and first style type are passed to glossaryPort. When
            // nothing matches, both are passed as null.
            override fun onLinkClicked(linkText: String?, linkType: TextViewClickMovement.LinkType) {
                linkText?.let {
                    val glossary = completeGlossary
                    val listener = linkClickListener
                    if (it.isNotEmpty()) {
                        // Find the glossary text whose content matches the clicked link
                        val definitionClicked = glossary.completeGlossaryTextList?.firstOrNull { newGlossaryText ->
                            newGlossaryText.glossaryText.text.equals(it)
                        }
                        listener.onLinkClicked(glossary, glossaryPort.retrieveGlossaryItemOnLinkClicked(definitionClicked?.glossaryText?.id, definitionClicked?.styleList?.first()?.styleType))
                    }
                }
            }

            // A long press reports the whole entry, whatever text was pressed.
            override fun onLongClick(text: String?) {
                linkClickListener.onLongClick(completeGlossary)
            }
        }, context)
        // Html.fromHtml turns the <a href=''> wrappers from getGlossaryTextStyled into link spans,
        // and the text of those links is what onLinkClicked receives for matching.
        setHtmlTextView(glossaryTextView, formattedGlossaryText)
        glossaryParentContent.addView(view)
        handleClickEffects(context, glossaryParentLayout, glossaryTextView)
    }
}

fun setHtmlTextView(textView: TextView, htmlStr: String?) {
    // On API 24+ FROM_HTML_MODE_LEGACY keeps the same parsing as the deprecated single-argument
    // call used below.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        textView.text = Html.fromHtml(htmlStr, Html.FROM_HTML_MODE_LEGACY)
    } else {
        @Suppress("DEPRECATION")
        textView.text = Html.fromHtml(htmlStr)
    }
}
