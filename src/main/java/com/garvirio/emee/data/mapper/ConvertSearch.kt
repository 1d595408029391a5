/*
 * Maps core entity objects into searchmodule models for search items, glossary items and chapters.
 * The glossary and chapter mappers return null for null input.
 */
package com.garvirio.emee.data.mapper

import com.garvirio.searchmodule.data.model.Chapter
import com.garvirio.searchmodule.data.model.GlossaryItem
import com.garvirio.searchmodule.data.model.SearchItem

/**
 * Fields are renamed, not matched by name: itemOrder goes to userId, itemType to type, itemSubType
 * to contentType, display to contentSubType, and date_consulted to date.
 */
fun convertSearchItem(searchItem: com.garvirio.core.entities.SearchItem): SearchItem {
    return SearchItem(
        id = searchItem.id,
        userId = searchItem.itemOrder,
        type = searchItem.itemType,
        contentType = searchItem.itemSubType,
        contentSubType = searchItem.display,
        title = searchItem.title,
        date = searchItem.date_consulted
    )
}

/**
 * Copies the seven glossary fields by name, or returns null.
 */
fun convertGlossaryItem(glossaryItem: com.garvirio.core.entities.GlossaryItem?): GlossaryItem? {
    return glossaryItem?.let {
        GlossaryItem(
            id = it.id,
            chapter = it.chapter,
            title = it.title,
            orderValue = it.orderValue,
            sectionRef = it.sectionRef,
            type = it.type,
            subType = it.subType
        )
    }
}

/**
 * Copies the six chapter fields, or returns null when chapter is null.
 */
fun convertSearchChapter(chapter: com.garvirio.core.entities.Chapter?): Chapter? {
    return chapter?.let {
        Chapter(
            id = it.id,
            title = it.title,
            chapterRef = it.chapterRef,
            fileName = it.fileName,
            lang = it.lang,
            version = it.version
        )
    }
}
