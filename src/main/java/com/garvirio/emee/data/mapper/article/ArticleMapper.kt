/*
 * Converts the core entity graph (chapters, sections, paragraphes, items, contents, glossary
 * entries, home categories and their references) into the matching model classes of the articles
 * module, with one top-level function per type. The Complete* converters take a parent record with
 * its related lists and hand each element to the plain converter for that type. The plain Section,
 * Item, Paragraphe and Content converters recurse into one another through nested fields. Every
 * converter returns null for a null argument, and a null list stays null rather than becoming
 * empty. No state is shared between calls; each call builds new model objects from its argument
 * alone.
 */
package com.garvirio.emee.data.mapper.article

import com.garvirio.core.entities.Asset
import com.garvirio.core.entities.Chapter
import com.garvirio.core.entities.Content
import com.garvirio.core.entities.CrossRef
import com.garvirio.core.entities.GlossaryItem
import com.garvirio.core.entities.GlossaryText
import com.garvirio.core.entities.HomeCategory
import com.garvirio.core.entities.HomeSection
import com.garvirio.core.entities.IntraRef
import com.garvirio.core.entities.Item
import com.garvirio.core.entities.Paragraphe
import com.garvirio.core.entities.Section
import com.garvirio.core.entities.Style
import com.garvirio.core.entities.fromrelations.CompleteChapter
import com.garvirio.core.entities.fromrelations.CompleteContent
import com.garvirio.core.entities.fromrelations.CompleteGlossaryItem
import com.garvirio.core.entities.fromrelations.CompleteGlossaryText
import com.garvirio.core.entities.fromrelations.CompleteHomeCategory
import com.garvirio.core.entities.fromrelations.CompleteItem
import com.garvirio.core.entities.fromrelations.CompleteParagraphe
import com.garvirio.core.entities.fromrelations.CompleteSection

/**
 * Builds a model CompleteChapter from the chapter, its glossary items and its sections, passed by
 * position, so the argument order must match the model constructor's parameter order. Neither list
 * uses !!, so a null element becomes a null entry in the output list.
 */
fun convertCompleteChapter(completeChapter: CompleteChapter?): com.garvirio.articlesmodule.data.model.CompleteChapter? {
    return completeChapter?.let {
        com.garvirio.articlesmodule.data.model.CompleteChapter(
            it.chapter?.let { chapter -> convertChapter(chapter) },
            it.completeGlossaryItemList?.map { completeGlossaryItem ->
                convertCompleteGlossaryItem(completeGlossaryItem)
            },
            it.completeSectionList?.map { completeSection ->
                convertCompleteSection(completeSection)
            }
        )
    }
}

/**
 * Pairs the converted category with its converted home sections; a null homeSectionList yields
 * null, and an empty one yields an empty list.
 */
fun convertCompleteHomeCategory(completeHomeCategory: CompleteHomeCategory?): com.garvirio.articlesmodule.data.model.CompleteHomeCategory? {
    return completeHomeCategory?.let {
        com.garvirio.articlesmodule.data.model.CompleteHomeCategory(
            it.homeCategory?.let { identity -> convertHomeCategory(identity) },
            it.homeSectionList?.map { identity -> convertHomeSection(identity) }
        )
    }
}

/**
 * Copies the HomeCategory field by field without converting any value, so references such as
 * coverImage point to the same objects as in the entity.
 */
fun convertHomeCategory(homeCategory: HomeCategory?): com.garvirio.articlesmodule.data.model.HomeCategory? {
    return homeCategory?.let {
        com.garvirio.articlesmodule.data.model.HomeCategory(
            id = it.id,
            title = it.title,
            description = it.description,
            hidden = it.hidden,
            ordre = it.ordre,
            type = it.type,
            activated = it.activated,
            subDescription = it.subDescription,
            coverImage = it.coverImage
        )
    }
}
/**
 * Copies each HomeSection field unchanged, including homeCategory, which is passed through as it
 * is rather than run through convertHomeCategory.
 */
fun convertHomeSection(homeSection: HomeSection?): com.garvirio.articlesmodule.data.model.HomeSection? {
    return homeSection?.let {newHomeSection ->
        com.garvirio.articlesmodule.data.model.HomeSection(
            id = newHomeSection.id,
            title = newHomeSection.title ,
            subTitle = newHomeSection.subTitle,
            description = newHomeSection.description,
            subDescription = newHomeSection.subDescription,
            hidden = newHomeSection.hidden,
            ordre = newHomeSection.ordre,
            background = newHomeSection.background,
            cover = newHomeSection.cover,
            picture = newHomeSection.picture,
            subType = newHomeSection.subType,
            activated = newHomeSection.activated,
            homeCategory = newHomeSection.homeCategory
        )
    }
}

/**
 * Converts a section together with its paragraphes and items, passing each one to the Complete*
 * converter for its element type.
 */
fun convertCompleteSection(completeSection: CompleteSection?): com.garvirio.articlesmodule.data.model.CompleteSection? {
    return completeSection?.let {
        // The two lists handle null elements differently. With completeParagrapheList [p1, null],
        // the !! on the second element throws NullPointerException, because
        // convertCompleteParagraphe returns null only for null input. With completeItemList [i1,
        // null], the result is [converted i1, null].
        com.garvirio.articlesmodule.data.model.CompleteSection(
            section = it.section?.let { section -> convertSection(section) },
            completeParagrapheList = it.completeParagrapheList?.map { completeParagraphe ->
                convertCompleteParagraphe(completeParagraphe)!!
            },
            completeItemList = it.completeItemList?.map { completeItem -> convertCompleteItem(completeItem) }
        )
    }
}

/**
 * Converts a paragraphe with its contents and items; no part uses !!, so null elements in either
 * list remain null entries.
 */
fun convertCompleteParagraphe(completeParagraphe: CompleteParagraphe?): com.garvirio.articlesmodule.data.model.CompleteParagraphe? {
    return completeParagraphe?.let {
        com.garvirio.articlesmodule.data.model.CompleteParagraphe(
            it.paragraphe?.let { paragraphe -> convertParagraphe(paragraphe) },
            it.completeContentList?.map { completeContent ->
                convertCompleteContent(completeContent)
            },
            it.completeItemList?.map { completeItem -> convertCompleteItem(completeItem) }
        )
    }
}

/**
 * Wraps the converted item with its converted contents; inside the first lambda, it is the Item,
 * not newCompleteItem.
 */
fun convertCompleteItem(completeItem: CompleteItem?): com.garvirio.articlesmodule.data.model.CompleteItem? {
    return completeItem?.let {newCompleteItem ->
        com.garvirio.articlesmodule.data.model.CompleteItem(
            newCompleteItem.item?.let { convertItem(it) },
            newCompleteItem.completeContentList?.map { content -> convertCompleteContent(content) }
        )
    }
}

/**
 * Passes the content and its four attachment lists by position in the order asset, style,
 * intraRef, crossRef, which differs from the order used in convertCompleteGlossaryText.
 */
fun convertCompleteContent(completeContent: CompleteContent?): com.garvirio.articlesmodule.data.model.CompleteContent? {
    return completeContent?.let {newCompleteContent ->
        com.garvirio.articlesmodule.data.model.CompleteContent(
            newCompleteContent.content?.let { convertContent(it) },
            newCompleteContent.assetList?.map { asset -> convertAsset(asset) },
            newCompleteContent.styleList?.map { style -> convertStyle(style) },
            newCompleteContent.intraRefList?.map { intraRef -> convertIntraRef(intraRef) },
            newCompleteContent.crossRefList?.map { crossRef -> convertCrossRef(crossRef) }
        )
    }
}

/**
 * Converts a section and, through recursion, its chapter, child items, paragraphes, subsections
 * and full parent, so one call copies everything reachable from it. No record is kept of objects
 * already visited. An object reached along two paths is converted twice into separate model
 * instances. The input must contain no reference cycle, for example a child item whose section
 * points back here, or the recursion ends only in StackOverflowError.
 */
fun convertSection(section: Section?): com.garvirio.articlesmodule.data.model.Section? {
    return section?.let {
        // In items, paragraphes and sections, the !! makes any null element throw
        // NullPointerException instead of giving a null entry; chapter goes straight to
        // convertChapter, which returns null for a null chapter.
        com.garvirio.articlesmodule.data.model.Section(
            id = it.id,
            annotation = it.annotation,
            fileName = it.fileName,
            subType = it.subType,
            orderValue = it.orderValue,
            sectionRef = it.sectionRef,
            startBy = it.startBy,
            title = it.title,
            chapter = convertChapter(it.chapter),
            items = it.items?.map { it1 -> convertItem(it1)!! },
            paragraphes = it.paragraphes?.map { it1 -> convertParagraphe(it1)!! },
            sections = it.sections?.map { it1 -> convertSection(it1)!! },
            styleType = it.styleType,
            sectionFullParent = if (it.sectionFullParent != null) {
                // Recursing here follows the sectionFullParent chain up to a section with no
                // parent, and each ancestor also converts its own children.
                convertSection(it.sectionFullParent)
            } else {
                null
            }
        )
    }
}


/**
 * Copies an item and recurses into its child items, its contents and its owning section, which in
 * turn converts that section's items; a null element in items or contents throws through !!.
 */
fun convertItem(item: Item?): com.garvirio.articlesmodule.data.model.Item? {
    return item?.let {
        com.garvirio.articlesmodule.data.model.Item(
            id = it.id,
            annotation = it.annotation,
            itemID = it.itemID,
            itemOrder = it.itemOrder,
            parent = it.parent,
            items = it.items?.map { it1 -> convertItem(it1)!! },
            contents = it.contents?.map { it1 -> convertContent(it1)!! },
            section = if (it.section != null) {
                // The section is fully converted rather than referenced, so each item carries its
                // own copy of its section and everything under it.
                convertSection(it.section)
            } else {
                null
            }
        )
    }
}


/**
 * Copies a content's plain fields and converts each of its four single references. With only
 * crossRef set, the result has a converted crossRef and null asset, style and intraRef.
 */
fun convertContent(content: Content?): com.garvirio.articlesmodule.data.model.Content? {
    return content?.let {
        com.garvirio.articlesmodule.data.model.Content(
            id = it.id,
            textOrder = it.textOrder,
            text = it.text,
            crossRef = if (it.crossRef != null) {
                convertCrossRef(it.crossRef)
            } else {
                null
            },
            asset = if (it.asset != null) {
                convertAsset(it.asset)
            } else {
                null
            },
            style = if (it.style != null) {
                convertStyle(it.style)
            } else {
                null
            },
            intraRef = if (it.intraRef != null) {
                convertIntraRef(it.intraRef)
            } else {
                null
            }
        )
    }
}

/**
 * Copies a paragraphe and recurses into its contents, items and owning section the same way
 * convertItem does, with !! on list elements.
 */
fun convertParagraphe(paragraphe: Paragraphe?): com.garvirio.articlesmodule.data.model.Paragraphe? {
    return paragraphe?.let {
        com.garvirio.articlesmodule.data.model.Paragraphe(
            id = it.id,
            orderValue = it.orderValue,
            paraID = it.paraID,
            title = it.title,
            contents = it.contents?.map { it1 -> convertContent(it1)!! },
            items = it.items?.map { it1 -> convertItem(it1)!! },
            section = if (it.section != null) {
                convertSection(it.section)
            } else {
                null
            }
        )
    }
}

/**
 * Copies the chapter fields only; it is called from convertCompleteChapter and again for every
 * section's chapter in convertSection.
 */
fun convertChapter(chapter: Chapter?): com.garvirio.articlesmodule.data.model.Chapter? {
    return chapter?.let {
        com.garvirio.articlesmodule.data.model.Chapter(
            id = it.id,
            title = it.title,
            chapterRef = it.chapterRef,
            fileName = it.fileName,
            lang = it.lang,
            version = it.version
        )
    }
}

/**
 * Pairs a converted glossary item with its texts; null elements in completeGlossaryTextList stay
 * as null entries.
 */
fun convertCompleteGlossaryItem(completeGlossaryItem: CompleteGlossaryItem?): com.garvirio.articlesmodule.data.model.CompleteGlossaryItem? {
    return completeGlossaryItem?.let {
        com.garvirio.articlesmodule.data.model.CompleteGlossaryItem(
            if (it.glossaryItem != null) {
                convertGlossaryItem(it.glossaryItem)
            } else {
                null
            },
            it.completeGlossaryTextList?.map { it1 -> convertCompleteGlossaryText(it1) }
        )
    }
}

/**
 * Reads fields from the glossaryItem parameter rather than the let argument; both name the same
 * object. The chapter field is copied unchanged and not passed to convertChapter.
 */
fun convertGlossaryItem(glossaryItem: GlossaryItem?): com.garvirio.articlesmodule.data.model.GlossaryItem? {
    return glossaryItem?.let {
        com.garvirio.articlesmodule.data.model.GlossaryItem(
            id = glossaryItem.id,
            chapter = glossaryItem.chapter,
            title = glossaryItem.title,
            orderValue = glossaryItem.orderValue,
            sectionRef = glossaryItem.sectionRef,
            subType = glossaryItem.subType,
            type = glossaryItem.type,
        )
    }
}

/**
 * Passes the glossary text and its attachment lists by position in the order asset, crossRef,
 * intraRef, style.
 */
fun convertCompleteGlossaryText(completeGlossaryText: CompleteGlossaryText?): com.garvirio.articlesmodule.data.model.CompleteGlossaryText? {
    return completeGlossaryText?.let {
        com.garvirio.articlesmodule.data.model.CompleteGlossaryText(
            if (it.glossaryText != null) {
                convertGlossaryText(it.glossaryText)
            } else {
                null
            },
            it.assetList?.map { it1 -> convertAsset(it1) },
            it.crossRefList?.map { it1 -> convertCrossRef(it1) },
            it.intraRefList?.map { it1 -> convertIntraRef(it1) },
            it.styleList?.map { it1 -> convertStyle(it1) }
        )
    }
}

/**
 * Copies the glossary text; glossaryItem is passed through unchanged rather than converted.
 */
fun convertGlossaryText(glossaryText: GlossaryText?): com.garvirio.articlesmodule.data.model.GlossaryText? {
    return glossaryText?.let {
        com.garvirio.articlesmodule.data.model.GlossaryText(
            id = it.id,
            glossaryItem = it.glossaryItem,
            text = it.text,
            orderText = it.orderText
        )
    }
}

/**
 * Copies the asset fields as they are; crossRef and content are not converted, so the code never
 * recurses back into CrossRef or Content from here.
 */
fun convertAsset(asset: Asset?): com.garvirio.articlesmodule.data.model.Asset? {
    return asset?.let {
        com.garvirio.articlesmodule.data.model.Asset(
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
 * Converts a cross reference together with its assets; a null element in assets throws through !!,
 * and glossaryText is copied unchanged.
 */
fun convertCrossRef(crossRef: CrossRef?): com.garvirio.articlesmodule.data.model.CrossRef? {
    return crossRef?.let {
        com.garvirio.articlesmodule.data.model.CrossRef(
            id = it.id,
            sectionRef = it.sectionRef,
            text = it.text,
            assets = it.assets?.map { it1 -> convertAsset(it1)!! },
            glossaryText = it.glossaryText
        )
    }
}

/**
 * Copies the intra-reference fields without converting any of them.
 */
fun convertIntraRef(intraRef: IntraRef?): com.garvirio.articlesmodule.data.model.IntraRef? {
    return intraRef?.let {
        com.garvirio.articlesmodule.data.model.IntraRef(
            id = it.id,
            chapterRef = it.chapterRef,
            intraRefId = it.intraRefId,
            paraId = it.paraId,
            text = it.text,
        )
    }
}

/**
 * Copies the style fields; glossaryText and content are passed through unchanged, like the fields
 * of the same names in Asset.
 */
fun convertStyle(style: Style?): com.garvirio.articlesmodule.data.model.Style? {
    return style?.let {
        com.garvirio.articlesmodule.data.model.Style(
            id = it.id,
            glossaryText = it.glossaryText,
            content = it.content,
            htmlContent = it.htmlContent,
            styleType = it.styleType
        )
    }
}
