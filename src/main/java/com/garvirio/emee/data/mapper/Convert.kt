/*
 * Maps core entity objects into checklistmodule models, one function per type, copying each field
 * across. The conversion recurses: a section converts its chapter, items, paragraphes and parent
 * section; an item converts its child items, contents and section; a paragraphe converts its
 * contents, items and section; a content converts its cross reference, asset, style and intra
 * reference. Nullable inputs give null outputs, except for chapters, which are always built.
 */
package com.garvirio.emee.data.mapper

import com.garvirio.checklistmodule.data.model.Asset
import com.garvirio.checklistmodule.data.model.Chapter
import com.garvirio.checklistmodule.data.model.Content
import com.garvirio.checklistmodule.data.model.CrossRef
import com.garvirio.checklistmodule.data.model.IntraRef
import com.garvirio.checklistmodule.data.model.Item
import com.garvirio.checklistmodule.data.model.Paragraphe
import com.garvirio.checklistmodule.data.model.Section
import com.garvirio.checklistmodule.data.model.Style

/**
 * A null chapter still produces a Chapter, with all six fields null.
 */
fun  convert(chapter: com.garvirio.core.entities.Chapter?): Chapter {
    // Arguments are positional: id, title, chapterRef, fileName, lang, version.
    return Chapter(chapter?.id, chapter?.title, chapter?.chapterRef, chapter?.fileName, chapter?.lang, chapter?.version)

}

/**
 * Returns null for a null section. Otherwise it builds the Section and then calls populateSection
 * on it.
 */
fun convert(section: com.garvirio.core.entities.Section?): Section? {
    return section?.let {
        // The unnamed null fills whichever constructor parameter sits at that position, between
        // paragraphes and styleType. Inside the map lambdas, it refers to the list element, not
        // the section.
        Section(
            id = it.id,
            annotation = it.annotation,
            fileName = it.fileName,
            subType = it.subType,
            orderValue = it.orderValue,
            sectionRef = it.sectionRef,
            startBy = it.startBy,
            title = it.title,
            chapter = convert(it.chapter),
            items = it.items.map { convertItem(it) },
            paragraphes = it.paragraphes.map { convertParagraphe(it) },
            null,
            styleType = it.styleType,
            sectionFullParent = convert(it.sectionFullParent)
        ).apply {
            // The items and paragraphes are converted a second time here using safe calls. A null
            // styleType is passed as "".
            populateSection(it.items?.map { convertItem(it) }, it.paragraphes?.map { convertParagraphe(it) }, it.styleType ?: "") }
    }
}

/**
 * Recurses into child items and converts the item's own section through convert.
 */
fun convertItem(item: com.garvirio.core.entities.Item): Item {
    return Item(
        id = item.id,
        annotation = item.annotation,
        itemID = item.itemID,
        itemOrder = item.itemOrder,
        parent = item.parent,
        items = item.items?.map { convertItem(it) },
        contents = item.contents?.map { convertContent(it) },
        section = convert(item.section)
    )
}

/**
 * Each nested reference goes through a converter that returns null for null, so missing parts stay
 * null.
 */
private fun convertContent(content: com.garvirio.core.entities.Content): Content {
    return Content(
        id = content.id,
        textOrder = content.textOrder,
        text = content.text,
        crossRef = convertCrossRef(content.crossRef),
        asset = convertAsset(content.asset),
        style = convertStyle(content.style),
        intraRef = convertIntraRef(content.intraRef)
    )
}

/**
 * Unlike convertItem, this maps contents and items without a null-safe call.
 */
private fun convertParagraphe(paragraphe: com.garvirio.core.entities.Paragraphe): Paragraphe {
    return Paragraphe(
        id = paragraphe.id,
        orderValue = paragraphe.orderValue,
        paraID = paragraphe.paraID,
        title = paragraphe.title,
        contents = paragraphe.contents.map { convertContent(it) },
        items = paragraphe.items.map { convertItem(it) },
        section = convert(paragraphe.section)
    )
}

/**
 * Returns null for a null cross reference. The unnamed null fills the fourth constructor
 * parameter.
 */
private fun convertCrossRef(crossRef: com.garvirio.core.entities.CrossRef?): CrossRef? {
    return crossRef?.let {
        CrossRef(
            id = it.id,
            sectionRef = it.sectionRef,
            text = it.text,
            null,
            glossaryText = it.glossaryText,
            content = it.content
        )
    }
}

/**
 * A null text becomes "", so the IntraRef always has a text.
 */
private fun convertIntraRef(intraRef: com.garvirio.core.entities.IntraRef?): IntraRef? {
    return intraRef?.let {
        IntraRef(
            id = it.id,
            chapterRef = it.chapterRef,
            intraRefId = it.intraRefId,
            paraId = it.paraId,
            text = it.text ?: ""
        )
    }
}

/**
 * Returns null for a null asset. Otherwise it copies all eight fields by name.
 */
private fun convertAsset(asset: com.garvirio.core.entities.Asset?): Asset? {
    return asset?.let {
        Asset(
            id = it.id,
            crossRef = it.crossRef,
            content = it.content,
            assetRef = it.assetRef,
            title = it.title,
            caption = it.caption,
            source = it.source,
            link = it.link
        )
    }
}

/**
 * Returns null for a null style, or copies id, htmlContent and styleType.
 */
private fun convertStyle(style: com.garvirio.core.entities.Style?): Style? {
    return style?.let {
        Style(
            id = it.id,
            htmlContent = it.htmlContent,
            styleType = it.styleType
        )
    }
}
