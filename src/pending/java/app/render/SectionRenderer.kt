/*
 * Turns a tree of sections, paragraphs and items into a flat run of inflated views appended to one
 * LinearLayout. renderSection is the entry point: it adds a title for nested sections, then
 * renders paragraphs, items and subsections in turn, each list sorted by order first. Text is
 * built by buildContentText, stripped by cleanText and shown as HTML through setHtmlText. Since
 * every view lands in the same container, nesting shows only through the level argument, which
 * picks row layout and indentation.
 */
package app.render

import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import app.DataManager
import app.R

import model.IItem
import model.IParagraphSection
import model.Paragraph

/**
 * Nothing is added when the section or its title is null or the title text is empty. layoutId is a
 * nesting level, not a layout resource: renderSection passes its level, so 1 selects the
 * first-level title layout and 2 or more the generic one.
 */
fun inflateSectionTitle(section: IParagraphSection?, layoutId: Int, inflater: LayoutInflater, sectionParentContainer: LinearLayout) {
    if(section?.title != null && section.title.toString().isNotEmpty()) {
        val sectionTitleView = inflater.inflate(
            when {
                layoutId == 1 -> R.layout.view_document_section_first_level_title
                else -> R.layout.title_section_view
            }, null, false
        )
        val titleView: TextView = sectionTitleView.findViewById(R.id.text_title_section)
        titleView.text = section.title
        sectionParentContainer.addView(sectionTitleView)
    }
}

/**
 * Level 0 uses the plain item layout, 1 and above the parent layout, and 2 and above also gets
 * indented, so a subitem's own subitem (level 2) is the first indented row. Only empty text is
 * skipped; whitespace-only text still adds a row.
 */
fun addTextItem(textToSet:String, level:Int, inflater: LayoutInflater, sectionParentContainer: LinearLayout) {
    if(textToSet.isNotEmpty()) {
        val listItemView = when {
            level > 0 ->
                inflater.inflate(R.layout.content_parent_view, null, false)
            else ->
                inflater.inflate(R.layout.content_item_view, null, false)
        }

        if (level > 1) { // margins for items on level 2+
            val rl = listItemView.findViewById<RelativeLayout>(R.id.rl_list_item)
            // The cast requires rl's parent in the inflated layout to be a LinearLayout;
            // setMargins takes pixels, so the indent does not scale with density.
            var layoutParams: LinearLayout.LayoutParams = rl.layoutParams as LinearLayout.LayoutParams
            layoutParams.setMargins(40, 26, 0, 0)
            rl.layoutParams = layoutParams
        }

        val finalText = cleanText(textToSet)
        val txtParagraph: TextView = listItemView.findViewById(R.id.txtListItem)
        setHtmlText(txtParagraph, finalText)
        sectionParentContainer.addView(listItemView)
    }
}

/**
 * Adds the item's own row, then renders each subitem depth-first one level deeper, so descendants
 * sit directly below their parent. An item with null contents adds no row, but its subitems still
 * render.
 */
fun renderItem(mItem:IItem, level: Int, inflater: LayoutInflater, sectionParentContainer: LinearLayout) {
    val contentList = mItem.contents // item to render
    if(contentList != null) {
        val sortedContentList = contentList
            .sortedWith(Comparator { o1, o2 -> compareValues(o1.order, o2.order) })
        val itemContentFinal = buildContentText(sortedContentList) // build text from content (element of the item)
        val glossaryId = mItem.glossaryId
        // The title is looked up and stored after the text is built; nothing here reads it back.
        if(glossaryId != null) {
            val glossaryIdInt = glossaryId.toInt()
            val glossaryTitle = DataManager.getInstance().getGlossaryTitle(glossaryIdInt) // get title of current glossary definition
            mItem.title = glossaryTitle // set found title as new Item's title
        }
        addTextItem(itemContentFinal, level, inflater, sectionParentContainer)
    }
    val items = mItem.subItems // subitems
    if(items != null) {
        val sortedItemsList = items
            .sortedWith(Comparator { o1, o2 -> compareValues(o1.order, o2.order) })
        for(item in sortedItemsList) {
            renderItem(item, level+1, inflater, sectionParentContainer) // render subitems through recursion
        }
    }
}

fun addParagraph(textToSet: String, inflater: LayoutInflater, sectionParentContainer: LinearLayout) {
    // isBlank is also true for empty strings, so this rejects both empty and whitespace-only text.
    if(textToSet.isNotEmpty() && !textToSet.isBlank()) {
        val paragraphView = inflater.inflate(R.layout.view_document_paragraph_paragraph, null, false)
        val finalText = cleanText(textToSet)
        val txtParagraph: TextView = paragraphView.findViewById(R.id.txtParagraph)
        setHtmlText(txtParagraph, finalText)
        sectionParentContainer.addView(paragraphView)
    }
}

fun renderParagraph(mParagraph: Paragraph, inflater: LayoutInflater, sectionParentContainer: LinearLayout) {
    addParagraphText(mParagraph, inflater, sectionParentContainer)
    val items = mParagraph.items
    if(items != null) {
        val sortedItemsList = items
            .sortedWith(Comparator { o1, o2 -> compareValues(o1.order, o2.order) })
        for(item in sortedItemsList) {
            renderItem(item, 0, inflater, sectionParentContainer)
        }
    }
}

fun addParagraphText(mParagraph: Paragraph, inflater: LayoutInflater, sectionParentContainer: LinearLayout) {
    val contentList = mParagraph.contents // element to render
    if(contentList != null) {
        val sortedContentList = contentList
            .sortedWith(Comparator { o1, o2 -> compareValues(o1.order, o2.order) })
        val paragraphContentFinal = buildContentText(sortedContentList) // build text from the contents
        addParagraph(paragraphContentFinal, inflater, sectionParentContainer)
    }
}

/**
 * Level 0 marks the root call, whose own title is skipped; each recursion raises the level by one,
 * which inflateSectionTitle uses to pick the title layout.
 */
fun renderSection(mSection:IParagraphSection, level: Int, inflater:LayoutInflater, sectionParentContainer: LinearLayout) {
    if(level > 0) {
        inflateSectionTitle(mSection, level, inflater, sectionParentContainer)
    }
    var paragraphs = mSection.paragraphs // list all paragraphs in current section
    if(paragraphs != null) {
        val sortedParagraphsList = paragraphs.sortedWith(Comparator { o1, o2 -> compareValues(o1.order, o2.order) })
        for (p in sortedParagraphsList) { // iterate over paragraphs
            renderParagraph(p, inflater, sectionParentContainer)
        }
    }
    var items = mSection.items // list all subitems in current section
    if(items != null) {
        val sortedItemsList = items.sortedWith(Comparator { o1, o2 -> compareValues(o1.order, o2.order) })
        for(item in sortedItemsList) {
            renderItem(item, 0, inflater, sectionParentContainer)
        }
    }
    var sections = mSection.sections
    if(sections != null) {
        val sortedSectionsList = sections.sortedWith(Comparator { o1, o2 -> compareValues(o1.order, o2.order) })
        for(s in sortedSectionsList) {
            val sectionHasContent = s.items?.isNotEmpty() == true || s.paragraphs?.isNotEmpty() == true || s.sections?.isNotEmpty() == true
            if(sectionHasContent) // skip sections without items, paragraphs or subsections
                renderSection(s, level + 1, inflater, sectionParentContainer) // render section through recursion

        }
    }
}
