/*
 * Interface the host supplies so the module can look up chapters, sections and child items by
 * title, id, parent, or chapter and type.
 */
package com.garvirio.checklistmodule

import com.garvirio.checklistmodule.data.model.Chapter
import com.garvirio.checklistmodule.data.model.Item
import com.garvirio.checklistmodule.data.model.Section

interface CheckListBuilder {
    fun retrieveChapterByTitle(title: String): Chapter
    fun getChildrenForItem(parentId: Int): List<Item>
    fun getHomeSectionTitleByTypeContent(typeContent: Int): String
    /**
     * The index is nullable, so callers must handle the absent case.
     */
    fun getSectionItemIndex(listSection: List<Section>, section: Section): Int?
    fun retrieveSectionsByParent(parentId: Int): List<Section>
    fun retrieveSectionsByChapterIdAndType(chapterId: Int, type: Int): List<Section>

    fun retrieveSectionById(sectionId: Int): Section?

}
