/*
 * A paragraph joined with its complete contents and complete items.
 */
package com.garvirio.core.entities.fromrelations

import com.garvirio.core.entities.Paragraphe

data class CompleteParagraphe(
    val paragraphe: Paragraphe,
    val completeContentList: List<CompleteContent>,
    val completeItemList: List<CompleteItem>
)
