/*
 * Thin use-case functions for checklist screens that forward section, item, title and search
 * lookups to a ContentRepository. They default to the shared ContentRepositoryImplementer object,
 * so callers or tests can pass another repository. Only getSectionItemIndex computes anything
 * itself; the rest return the repository's result unchanged.
 */
package com.garvirio.core.scenarios.checklist

import com.garvirio.core.entities.Item
import com.garvirio.core.entities.SearchItem
import com.garvirio.core.entities.Section
import com.garvirio.core.scenarios.ContentRepository
import com.garvirio.core.scenarios.ContentRepositoryImplementer
import io.reactivex.Single

fun retrieveSectionsByChapterIdAndType(
    chapterId: Int,
    type: Int,
    contentRepository: ContentRepository = ContentRepositoryImplementer
): List<Section>?{
    return contentRepository.retrieveSectionsByChapterIdAndType(chapterId, type)
}

fun retrieveSectionsByParent(parentId: Int, contentRepository: ContentRepository = ContentRepositoryImplementer): List<Section>?{
    return contentRepository.getSectionByParent(parentId)
}

fun getHomeSectionTitleByTypeContent(
    typeContent: Int,
    contentRepository: ContentRepository = ContentRepositoryImplementer
): String? {
    return contentRepository.getHomeSectionTitleBySubTypeContent(typeContent)
}
fun getChildrenForItem(
    parentId: Int, contentRepository: ContentRepository = ContentRepositoryImplementer)
        : List<Item>?{
    return contentRepository.getChildsForItem(parentId)
}

fun retrieveSectionById(sectionId: Int, contentRepository: ContentRepository = ContentRepositoryImplementer):Section?{
    return contentRepository.getSectionById(sectionId)
}

/**
 * Returns the position of the entry whose id matches section's id. A null list, a null section or
 * no match gives -1. For ids [4, 7, 9] and a section with id 7 the result is 1.
 */
fun getSectionItemIndex(listSection: List<Section>?, section: Section?): Int? {
    return listSection?.indexOfFirst {
        (section != null) && (it.id == section.id)
    } ?: -1
}

/**
 * The repository must return a non-null Single, because the result is asserted with !! before it
 * is returned.
 */
fun searchCheckListSections(
    title: String, subType: Int, contentRepository: ContentRepository = ContentRepositoryImplementer
): Single<List<SearchItem>> {
    val checkListItemsByTitleAndSubType =
        contentRepository.getCheckListItemsByTitleAndSubType(title, subType)
    return checkListItemsByTitleAndSubType!!
}
