package com.garvirio.articlesmodule.data.model

/**
 * Holds a section with its paragraphes (each with its contents and items) and its direct items,
 * as the article content screens render them. The lists are kept by reference.
 */
data class CompleteSection(
    var section: Section?,
    var completeParagrapheList: List<CompleteParagraphe>?,
    var completeItemList: List<CompleteItem?>?
)
