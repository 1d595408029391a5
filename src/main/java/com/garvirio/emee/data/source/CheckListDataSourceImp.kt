package com.garvirio.emee.data.source

import com.garvirio.checklistmodule.CheckListBuilder
import com.garvirio.checklistmodule.data.model.Chapter
import com.garvirio.checklistmodule.data.model.Item
import com.garvirio.checklistmodule.data.model.Section
import com.garvirio.core.scenarios.ContentRepositoryImplementer
import com.garvirio.core.scenarios.checklist.getChildrenForItem as getChildrenForItemUseCase
import com.garvirio.core.scenarios.checklist.getHomeSectionTitleByTypeContent as getHomeSectionTitleByTypeContentUseCase
import com.garvirio.core.scenarios.checklist.retrieveSectionById as retrieveSectionByIdUseCase
import com.garvirio.core.scenarios.checklist.retrieveSectionsByChapterIdAndType as retrieveSectionsByChapterIdAndTypeUseCase
import com.garvirio.core.scenarios.checklist.retrieveSectionsByParent as retrieveSectionsByParentUseCase
import com.garvirio.emee.data.mapper.convert
import com.garvirio.emee.data.mapper.convertItem

/**
 * Adapts core checklist scenarios to CheckListBuilder by converting core entities into checklist
 * module models.
 */
class CheckListDataSourceImp : CheckListBuilder {
    /**
     * Retrieves one Section by its Id
     *
     * @param sectionId
     * the section identifier
     * @return the section
     */
    override fun retrieveSectionById(sectionId: Int): Section? {
        return retrieveSectionByIdUseCase(sectionId)?.let { convert(it) }
    }

    /**
     * Retrieve sections by parent
     *
     * @param parentId   the parent ID
     * @return the list of sections with the specified parent ID
     */
    override fun retrieveSectionsByParent(parentId: Int): List<Section> {
        // !! throws NullPointerException for any element whose conversion yields null, failing the
        // whole list instead of skipping it.
        return retrieveSectionsByParentUseCase(parentId).orEmpty().map { convert(it)!! }
    }

    /**
     * Retrieves a concatenated value of title and subtitle
     *
     * @param typeContent
     * the content type
     * @return the full title for the home section
     */
    override fun getHomeSectionTitleByTypeContent(typeContent: Int): String {
        return getHomeSectionTitleByTypeContentUseCase(typeContent) ?: ""
    }

    /**
     * Retrieves the children for an item
     *
     * @param parentId
     * the item identifier
     * @return the list of list items
     */
    override fun getChildrenForItem(parentId: Int): List<Item> {
        return getChildrenForItemUseCase(parentId).orEmpty().map { convertItem(it) }
    }

    /**
     * Retrieves the index of a section
     *
     * @param listSection
     * the list of sections
     * @param section
     * the section
     * @return the index of the section, or -1 if it is not found
     */
    override fun getSectionItemIndex(listSection: List<Section>, section: Section): Int? {
        // Returns -1 both for a null list and when no element matches. It never returns null
        // despite the nullable type. A null section compares each id against null.
        return if (listSection != null) listSection.indexOfFirst { it.id == section?.id } else -1
    }

    /**
     * Retrieves the chapter for a specified title.
     *
     * @param title
     * the chapter title
     * @return the chapter for this title
     */
    override fun retrieveChapterByTitle(title: String): Chapter {
        // The explicit receiver keeps this call off the same-named member.
        return convert(ContentRepositoryImplementer.retrieveChapterByTitle(title))
    }

    /**
     * Retrieves sections for a specified chapter and type
     *
     * @param chapterId
     * The chapter id
     * @param type
     * The type of sections
     * @return the sections list
     */
    override fun retrieveSectionsByChapterIdAndType(chapterId: Int, type: Int): List<Section> {
        // As with retrieveSectionsByParent, one null conversion makes the whole call throw.
        return retrieveSectionsByChapterIdAndTypeUseCase(chapterId, type).orEmpty().map { convert(it)!! }
    }
}
