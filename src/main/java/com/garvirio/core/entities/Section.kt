package com.garvirio.core.entities

import java.io.Serializable

/**
 * Built from the sec-prefixed constructor parameters, which are exposed under their plain names.
 * Equality compares only the constructor values, so a section loaded twice is equal to itself;
 * items, paragraphes and styleType are filled afterwards by populateSection.
 */
data class Section(
    val id: Int,
    private val secAnnotation: String?,
    private val secFileName: String?,
    private val secSubType: Int,
    private val secOrder_value: Int,
    private val secRef: String?,
    private val secTitle: String?
) : Serializable {
    val annotation: String? = secAnnotation
    val fileName: String? = secFileName
    val subType: Int = secSubType
    val orderValue: Int = secOrder_value
    val sectionRef: String? = secRef
    val title: String? = secTitle

    var items: List<Item> = emptyList()
    var paragraphes: List<Paragraphe> = emptyList()
    var styleType: String? = null
    var sections: List<Section>? = null
    var startBy: String? = null
    var chapter: Chapter? = null
    var sectionFullParent: Section? = null

    /**
     * Replaces the item and paragraphe lists and the style type in one call.
     */
    fun populateSection(items: List<Item>, paragraphes: List<Paragraphe>, styleType: String?) {
        this.items = items
        this.paragraphes = paragraphes
        this.styleType = styleType
    }
}
