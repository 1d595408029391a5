/*
 * Converts glossary entities from the core entity package into the matching types of the glossary
 * module, field by field. The public entry is convertCompleteGlossaryItem, which turns the top
 * item with toGlossaryItem and each attached text with toGlossaryTextItem, and runs the private
 * asset, style, cross-reference and intra-reference converters over each text's lists. No state is
 * shared and the calls need no set order.
 */
package com.garvirio.emee.util

import com.garvirio.core.entities.fromrelations.CompleteGlossaryText

/**
 * Copies every field across unchanged, so the two item types must keep the same field set.
 */
fun com.garvirio.core.entities.GlossaryItem.toGlossaryItem(): com.garvirio.engglossary_module.core.entities.GlossaryItem {
    return com.garvirio.engglossary_module.core.entities.GlossaryItem(
        id = this.id,
        chapter = this.chapter,
        title = this.title,
        orderValue = this.orderValue,
        sectionRef = this.sectionRef,
        type = this.type,
        subType = this.subType
    )
}

/**
 * The glossaryItem field is copied as is, not converted, so both text types must take the same
 * value for it.
 */
fun com.garvirio.core.entities.GlossaryText.toGlossaryTextItem(): com.garvirio.engglossary_module.core.entities.GlossaryText {
    return com.garvirio.engglossary_module.core.entities.GlossaryText(
        id = this.id,
        glossaryItem = this.glossaryItem,
        text = this.text,
        orderText = this.orderText
    )
}

private fun convertAsset(asset: com.garvirio.core.entities.Asset): com.garvirio.engglossary_module.core.entities.Asset {
    return com.garvirio.engglossary_module.core.entities.Asset(
        id = asset.id,
        crossRef = asset.crossRef,
        content = asset.content,
        assetRef = asset.assetRef,
        title = asset.title,
        caption = asset.caption,
        source = asset.source,
        link = asset.link
    )
}

private fun convertStyle(style: com.garvirio.core.entities.Style): com.garvirio.engglossary_module.core.entities.Style {
    return com.garvirio.engglossary_module.core.entities.Style(
        id = style.id,
        htmlContent = style.htmlContent,
        styleType = style.styleType
    )
}

/**
 * A null input yields null rather than a CrossRef with empty fields.
 */
private fun convertCrossRef(crossRef: com.garvirio.core.entities.CrossRef?): com.garvirio.engglossary_module.core.entities.CrossRef? {
    return crossRef?.let {
        com.garvirio.engglossary_module.core.entities.CrossRef(
            id = it.id,
            sectionRef = it.sectionRef
        )
    }
}

/**
 * A null input yields null, while a present ref with null chapterRef, intraRefId or paraId gets ""
 * in those fields; for example, a ref with only chapterRef "3" set becomes chapterRef "3",
 * intraRefId "", paraId "".
 */
private fun convertIntraRef(intraRef: com.garvirio.core.entities.IntraRef?): com.garvirio.engglossary_module.core.entities.IntraRef? {
    return intraRef?.let {
        com.garvirio.engglossary_module.core.entities.IntraRef(
            id = it.id,
            chapterRef = it.chapterRef ?: "",
            intraRefId = it.intraRefId ?: "",
            paraId = it.paraId ?: ""
        )
    }
}

/**
 * Each text list is mapped in place, so the output keeps the input's order and size, and an empty
 * list gives an empty list.
 */
fun convertCompleteGlossaryItem(completeGlossaryItem: com.garvirio.core.entities.fromrelations.CompleteGlossaryItem): com.garvirio.engglossary_module.core.entities.CompleteGlossaryItem {
    return com.garvirio.engglossary_module.core.entities.CompleteGlossaryItem(
        completeGlossaryItem.glossaryItem.toGlossaryItem(),
        completeGlossaryItem.completeGlossaryTextList
            .map { completeGlossaryText: CompleteGlossaryText ->
                com.garvirio.engglossary_module.core.entities.CompleteGlossaryText(
                    completeGlossaryText.glossaryText.toGlossaryTextItem(),
                    completeGlossaryText.assetList
                        .map { ::convertAsset.invoke(it) },
                    completeGlossaryText.crossRefList
                        .map { ::convertCrossRef.invoke(it) },
                    completeGlossaryText.intraRefList
                        .map { ::convertIntraRef.invoke(it) },
                    completeGlossaryText.styleList
                        .map { ::convertStyle.invoke(it) }
                )
            }
    )
}
