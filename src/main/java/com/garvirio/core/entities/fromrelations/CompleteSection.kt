package com.garvirio.core.entities.fromrelations

import com.garvirio.core.entities.Section

/**
 * The paragraphe list passed as completParagrapheList is read back as completeParagrapheList.
 */
data class CompleteSection(
    val section: Section,
    private val completParagrapheList: List<CompleteParagraphe>,
    val completeItemList: List<CompleteItem>
) {
    val completeParagrapheList: List<CompleteParagraphe> = completParagrapheList
}
