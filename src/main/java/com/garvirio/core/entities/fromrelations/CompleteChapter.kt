package com.garvirio.core.entities.fromrelations

import com.garvirio.core.entities.Chapter

/**
 * Every field defaults to null, which also gives Java a no-argument constructor for an empty
 * chapter.
 */
data class CompleteChapter(
    val chapter: Chapter? = null,
    val completeGlossaryItemList: List<CompleteGlossaryItem>? = null,
    val completeSectionList: List<CompleteSection>? = null
)
