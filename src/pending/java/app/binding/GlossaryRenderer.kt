/*
 * Turns a glossary item's text runs into one HTML-rendered TextView and appends it to a parent
 * layout. renderGlossary flattens the runs through GlossaryTextFormatter. addGlossaryTextItem then
 * inflates the view and attaches a GlossaryLinkMovementMethod whose callbacks forward link taps to
 * the ItemClickListener. It finally sets the HTML and starts an entry animation. Each call adds a
 * new view, so calling it twice for one item shows the text twice.
 */
package app.binding

import android.content.Context
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.glossary.items.GlossaryItemFactory
import app.glossary.model.GlossaryText
import app.glossary.model.ItemModel
import app.glossary.res.LayoutIds
import app.glossary.res.ViewIds
import app.ui.list.ItemAnimations
import app.ui.list.ItemClickListener

object GlossaryRenderer {

    fun renderGlossary(
        context: Context,
        completeGlossary: ItemModel,
        inflater: LayoutInflater,
        glossaryParentContent: LinearLayout,
        glossaryParentLayout: ConstraintLayout,
        linkClickListener: ItemClickListener
    ) {
        // Nothing is rendered when the item has no text list.
        completeGlossary.completeGlossaryTextList?.let { completeGlossaryTexts: List<GlossaryText> ->
            val allTexts = GlossaryTextFormatter.glossaryTextsToString(completeGlossaryTexts)
            addGlossaryTextItem(
                context,
                allTexts,
                inflater,
                glossaryParentContent,
                glossaryParentLayout,
                completeGlossary,
                linkClickListener
            )
        }
    }

    fun addGlossaryTextItem(
        context: Context,
        allTexts: String?,
        inflater: LayoutInflater,
        glossaryParentContent: LinearLayout,
        glossaryParentLayout: ConstraintLayout,
        completeGlossary: ItemModel,
        linkClickListener: ItemClickListener
    ) {
        if (allTexts != null && allTexts.isNotEmpty()) {
            // The view is inflated without a parent, so it gets no layout params from the
            // container until addView below.
            val glossaryTextView: View = inflater.inflate(LayoutIds.glossary_text_view, null, false)
            val textContent = glossaryTextView.findViewById<TextView>(ViewIds.text_content_item)
            textContent.movementMethod =
                GlossaryLinkMovementMethod(object :
                    GlossaryLinkMovementMethod.OnLinkClickListener {
                    // Finds the first text run whose term text contains the link id. It asks the
                    // factory for a new item from that run's term id and first style type; both
                    // are null when no run matches.
                    override fun onLinkClicked(id: String?, target: GlossaryLinkMovementMethod.LinkTarget) {
                        if (id != null && id.isNotEmpty()) {
                            val newItemModel = completeGlossary.completeGlossaryTextList
                                ?.firstOrNull { i -> i.term.text.contains(id) }
                            linkClickListener.onItemChanged(
                                completeGlossary,
                                GlossaryItemFactory.get().create(
                                    newItemModel?.term?.id,
                                    newItemModel?.styleList?.firstOrNull()?.type
                                )
                            )
                        }
                    }

                    // Selecting a link reopens the whole glossary item and ignores the id.
                    override fun onLinkSelected(id: String) {
                        linkClickListener.onItemClick(completeGlossary)
                    }
                }, context)
            setHtmlText(textContent, allTexts)
            glossaryParentContent.addView(glossaryTextView)
            // The animation runs after addView, so the TextView is already attached to the
            // hierarchy.
            ItemAnimations.animateIn(context, glossaryParentLayout, textContent)
        }
    }

    /**
     * Parses HTML with legacy mode on API 24 and above, and with the deprecated one-argument
     * overload below it, which parses the same way.
     */
    fun setHtmlText(textView: TextView, text: String?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            textView.text = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
        } else {
            @Suppress("DEPRECATION")
            textView.text = Html.fromHtml(text)
        }
    }
}
