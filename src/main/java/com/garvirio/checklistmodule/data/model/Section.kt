package com.garvirio.checklistmodule.data.model

import java.io.Serializable

/**
 * One section of a checklist chapter, with its items, paragraphs, child sections and the full
 * parent section. Generated equals, hashCode and toString visit chapter, child lists and
 * sectionFullParent, so a reference cycle would recurse without end.
 */
data class Section(
    var id: Int?,
    var annotation: String?,
    var fileName: String?,
    var subType: Int?,
    var orderValue: Int?,
    var sectionRef: String?,
    var startBy: String?,
    var title: String?,
    var chapter: Chapter?,
    var items: List<Item>?,
    var paragraphes: List<Paragraphe>?,
    var sections: List<Section>?,
    var styleType: String?,
    var sectionFullParent: Section?
) : Serializable {
    /**
     * Assigns the given lists by reference and replaces earlier ones, so passing null clears them.
     * After this call styleType is never null.
     */
    fun populateSection(
        items: List<Item>?,
        paragraphes: List<Paragraphe>?,
        styleType: String
    ) {
        this.items = items
        this.paragraphes = paragraphes
        this.styleType = styleType
    }
}
