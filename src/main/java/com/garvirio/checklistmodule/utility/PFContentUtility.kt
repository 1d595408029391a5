/*
 * Renders a checklist Section into one flat LinearLayout by walking its tree recursively and
 * appending inflated views in order. A section adds its title once nested, then its paragraphs,
 * its items and its non-empty child sections, each sorted by its order field. A paragraph adds its
 * combined content text, then its items. An item adds its text, then its children, which may be
 * reloaded from checkListBuilder. Every view lands in the same container, so call order sets the
 * on-screen order, and nesting shows only through which layout is chosen and the margins.
 */
package com.garvirio.checklistmodule.utility

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.garvirio.checklistmodule.checkListBuilder
import com.garvirio.checklistmodule.data.model.Content
import com.garvirio.checklistmodule.data.model.Item
import com.garvirio.checklistmodule.data.model.Paragraphe
import com.garvirio.checklistmodule.data.model.Section
import com.garvirio.checklistmodule.R

/**
 * numberParentSection is the nesting depth. The root call passes 0, so the root's title is never
 * drawn; each child section is rendered at depth + 1.
 */
fun setSectionLayout(mSection: Section, numberParentSection: Int, inflater: LayoutInflater, sectionParentContainer: LinearLayout){
    if(numberParentSection > 0){
        addTitleSectionContent(mSection, numberParentSection, inflater, sectionParentContainer)
    }
    mSection.paragraphes?.sortedBy { it.orderValue }?.forEach { paragraphe ->
        setParagraphLayout(paragraphe, inflater, sectionParentContainer)
    }
    mSection.items?.sortedBy { it.itemOrder }?.forEach { item ->
        setItemLayout(item, 0, inflater, sectionParentContainer)
    }
    // A child section with no items, paragraphs or subsections is skipped entirely, so its title
    // never appears. All three branches make the same recursive call.
    mSection.sections?.sortedBy { it.orderValue }?.forEach { section ->
        if(section.items.isNullOrEmpty().not()){
            setSectionLayout(section, numberParentSection + 1, inflater, sectionParentContainer)
        }else if (section.paragraphes.isNullOrEmpty().not()){
            setSectionLayout(section, numberParentSection + 1, inflater, sectionParentContainer)
        }else if (section.sections.isNullOrEmpty().not()){
            setSectionLayout(section, numberParentSection + 1, inflater, sectionParentContainer)
        }
    }
}

fun addTitleSectionContent(section: Section?, numberParentSection: Int, inflater: LayoutInflater, sectionParentContainer: LinearLayout){
    section?.title?.let {
        if(it.toString().isNotEmpty()){
            // Depth 1 gets the centered title layout and deeper levels get the plain one. For
            // example, root 0 has no title, a child at 1 is centered, and a grandchild at 2 is
            // plain.
            var titleSectionView = if(numberParentSection == 1) inflater.inflate(R.layout.content_centered_title_section_view, null, false)
            else inflater.inflate(R.layout.content_title_section_view, null, false)
            val textTitle = titleSectionView.findViewById(R.id.text_title_section) as TextView
            textTitle.text = it
            sectionParentContainer.addView(titleSectionView)
        }
    }
}

fun setParagraphLayout(mParagraph: Paragraphe, inflater: LayoutInflater, sectionParentContainer: LinearLayout){
    setParagraphLayoutByContent(mParagraph, inflater, sectionParentContainer)
    // Paragraph items start again at item depth 0, whatever the section depth, so they get the
    // unindented item layout.
    mParagraph.items?.sortedBy { it.itemOrder}?.forEach { item ->
        setItemLayout(item, 0, inflater, sectionParentContainer)
    }
}

fun setParagraphLayoutByContent(mParagraph: Paragraphe, inflater: LayoutInflater, sectionParentContainer: LinearLayout){
    // When contents is null, no text view is added, but the caller still renders the paragraph's
    // items.
    mParagraph.contents?.sortedBy { it.textOrder}?.let {
        var paragraphText = generateStyledParagraph(it).toString()
        setParagraphContent(paragraphText, inflater, sectionParentContainer)
    }
}

fun setParagraphContent(textToSet: String, inflater: LayoutInflater, sectionParentContainer: LinearLayout){
    // Empty or whitespace-only text adds no view at all.
    if(textToSet.isNotEmpty() && textToSet.isBlank().not()){
        var titleSectionView = inflater.inflate(R.layout.content_paragraph_view, null, false)
        val stextToSet = cleanString(textToSet)
        val txtContentParagraph = titleSectionView.findViewById(R.id.text_content_paragraph) as TextView
        setHtmlTextView(txtContentParagraph, stextToSet)
        sectionParentContainer.addView(titleSectionView)
    }
}


fun setItemLayout(mItem: Item, numberParentItem: Int, inflater: LayoutInflater, sectionParentContainer: LinearLayout){
    mItem.contents?.sortedBy { it.textOrder}?.let {
        var contentText = generateStyledParagraph(it).toString()
        // Children are replaced from checkListBuilder only when the item has contents and an id.
        // This must happen before the loop below, which reads the overwritten mItem.items;
        // otherwise the model's existing list is used.
        mItem.id?.let { id ->
            mItem.items = checkListBuilder.getChildrenForItem(id)
        }
        setItemContent(contentText, numberParentItem, inflater, sectionParentContainer)
    }
    mItem.items?.sortedBy { it.itemOrder}?.forEach { item ->
        setItemLayout(item, numberParentItem + 1, inflater, sectionParentContainer)
    }
}

fun setItemContent(textToSet: String, numberParentItem: Int, inflater: LayoutInflater, sectionParentContainer: LinearLayout){
    if(textToSet.isNotEmpty()){
        // Depth 0 uses the plain item layout and depth 1 the parent-item layout. Depth 2 and
        // deeper use the parent-item layout plus the extra margins.
        var titleSectionView: View = if(numberParentItem > 0){
                val parentItemView = inflater.inflate(R.layout.content_item_parent_view, null, false)
                // deeper nested items get an extra indentation
                if(numberParentItem > 1){
                    val contentParentItem = parentItemView.findViewById(R.id.content_item_with_parent_container) as RelativeLayout
                    // The cast needs the container's layout params to be
                    // LinearLayout.LayoutParams, meaning its parent in content_item_parent_view is
                    // a LinearLayout. Otherwise it throws ClassCastException.
                    val contentParentParams = contentParentItem.layoutParams as LinearLayout.LayoutParams
                    // setMargins takes raw pixel values, here left 40 and top 26. The indent is
                    // the same at every depth from 2 on and does not grow further.
                    contentParentParams.setMargins(40, 26,0,0)
                    contentParentItem.layoutParams = contentParentParams
                }
                parentItemView
            }else inflater.inflate(R.layout.content_item_view, null, false)
        val stextToSet = cleanString(textToSet)
        val txtContentItem = titleSectionView.findViewById(R.id.text_content_item) as TextView
        setHtmlTextView(txtContentItem, stextToSet)
        sectionParentContainer.addView(titleSectionView)
    }
}
