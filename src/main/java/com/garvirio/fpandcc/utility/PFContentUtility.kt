/*
 * Builds text views for paragraphs and nested items and appends them, in order, to one
 * LinearLayout. Paragraph and item contents are sorted by textOrder and joined into one styled
 * string by StringUtility. That string is passed through cleanString and setHtmlTextView on a
 * freshly inflated layout. Items are walked depth first, each item's own text before its
 * sub-items, and the nesting depth carried in numberParentItem picks the layout and margins. Every
 * view lands flat in the same container, so the hierarchy shows only through layout choice and
 * indentation.
 */
package com.garvirio.fpandcc.utility

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.garvirio.core.entities.Item
import com.garvirio.core.entities.Paragraphe
import com.garvirio.core.scenarios.nestedlist.getChildrenForItem
import com.garvirio.core.util.StringUtility
import com.garvirio.fpandcc.R

/**
 * Sets paragraph layout by paragraph content
 */
fun setParagraphLayoutByContent(mParagraph: Paragraphe,
                                inflater: LayoutInflater,
                                sectionParentContainer: LinearLayout) {

    // Null or empty contents add no view, so a paragraph without text leaves the container
    // unchanged.
    if (mParagraph.contents != null && mParagraph.contents.isNotEmpty()) {
        // sortedBy returns a new list ordered by textOrder and leaves mParagraph.contents
        // untouched; the styled string follows that order.
        val textToSet = StringUtility.getInstance().generateStyledParagraph(mParagraph.contents.sortedBy {
            content ->
            content.textOrder
        })
        setParagraphContent(
            textToSet,
            inflater,
            sectionParentContainer
        )
    }
}

/**
 * Sets paragraph content
 */
fun setParagraphContent(textToSet: String,
                        inflater: LayoutInflater,
                        sectionParentContainer: LinearLayout) {

    // An empty styled string adds nothing. content_paragraph_view must hold a TextView with id
    // text_content_paragraph.
    if (textToSet.isNotEmpty()) {
        // Inflated without a parent; the view is attached only by the addView below, after its
        // text is set.
        val contentLayout = inflater.inflate(R.layout.content_paragraph_view, null, false)
        val cleanedText = cleanString(textToSet)
        val mTextView: TextView = contentLayout.findViewById(R.id.text_content_paragraph)
        setHtmlTextView(
            mTextView, cleanedText
        )
        sectionParentContainer.addView(contentLayout)
    }
}

/**
 * Sets item layout
 *
 * @param numberParentItem the number that alerts if the current item have parent, if
 *          numberParentItem > 0 = current item have parent
 */
fun setItemLayout(mItem: Item,
                  numberParentItem: Int,
                  inflater: LayoutInflater,
                  sectionParentContainer: LinearLayout) {
    // Without contents the item adds no view of its own and the children lookup is skipped, but
    // any existing sub-items are still rendered below.
    if (mItem.contents != null && mItem.contents.isNotEmpty()) {
        val textToSet = StringUtility.getInstance().generateStyledParagraph(mItem.contents.sortedBy {
            contentItem ->
            contentItem.textOrder
        })
        // When getChildrenForItem gives a non-empty list, it replaces mItem.items, so the item is
        // changed in place and those children are the ones rendered next.
        if (getChildrenForItem(mItem.id) != null && getChildrenForItem(mItem.id).isNotEmpty()) {
            mItem.items = getChildrenForItem(mItem.id)
        }
        setItemContent(
            textToSet,
            numberParentItem,
            inflater,
            sectionParentContainer
        )
    }
    //check if current item contains sub items
    if (mItem.items != null && mItem.items.isNotEmpty()) {
        // Sub-items are visited in itemOrder, and each recursion adds one to the depth: a
        // top-level item is 0, its child 1, its grandchild 2.
        mItem.items.sortedBy {
            item ->
            item.itemOrder
        }.forEach {
                subItem ->
            setItemLayout(subItem,
                numberParentItem + 1,
                inflater,
                sectionParentContainer)
        }
    }
}

/**
 * Sets item content, indented according to the number of parent items
 */
fun setItemContent(textToSet: String,
                   numberParentItem: Int,
                   inflater: LayoutInflater,
                   sectionParentContainer: LinearLayout) {

    if (textToSet.isNotEmpty()) {
        var contentLayout: View
        // Depth 0 uses nestedlist_content_item_view; depth 1 and deeper use
        // level_three_content_item.
        if (numberParentItem > 0 ) {
            contentLayout = inflater.inflate(R.layout.level_three_content_item, null, false)
            // Only depth 2 and beyond get extra margins, and they are the same 40 left and 26 top,
            // in pixels as setMargins takes them, for every such depth, so depth 3 is indented
            // like depth 2.
            if (numberParentItem > 1) {
                val parentContainer: RelativeLayout = contentLayout.findViewById(R.id.content_item_with_parent_container)
                val margin = 40
                val marginTop = 26
                // The cast needs content_item_with_parent_container to sit inside a LinearLayout
                // in that layout file. The params are assigned back so the new margins take
                // effect.
                val params = parentContainer.layoutParams as LinearLayout.LayoutParams
                params.setMargins(margin,marginTop,0,0)
                parentContainer.layoutParams = params

            }
        } else {
            contentLayout = inflater.inflate(R.layout.nestedlist_content_item_view, null, false)
        }
        val cleanedText = cleanString(textToSet)
        // Both item layouts must contain a TextView with id text_content_item.
        val mTextView: TextView = contentLayout.findViewById(R.id.text_content_item)
        setHtmlTextView(mTextView, cleanedText)
        sectionParentContainer.addView(contentLayout)
    }
}
