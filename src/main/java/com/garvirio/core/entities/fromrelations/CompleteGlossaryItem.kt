package com.garvirio.core.entities.fromrelations

import com.garvirio.core.entities.GlossaryItem

/**
 * The text list passed as glossaryTextItemList is read back as completeGlossaryTextList.
 */
data class CompleteGlossaryItem(
    val glossaryItem: GlossaryItem,
    private val glossaryTextItemList: List<CompleteGlossaryText>
) {
    val completeGlossaryTextList: List<CompleteGlossaryText> = glossaryTextItemList
}
