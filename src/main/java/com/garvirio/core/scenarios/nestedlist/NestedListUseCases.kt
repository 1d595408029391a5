/*
 * Top-level functions that hand section, child and search lookups to a ContentRepository,
 * defaulting to ContentRepositoryImplementer. Nested-list search first resolves a parent section
 * id from a title, then queries by title and subtype under that id.
 */
package com.garvirio.core.scenarios.nestedlist

import com.garvirio.core.entities.Item
import com.garvirio.core.entities.SearchItem
import com.garvirio.core.entities.Section
import com.garvirio.core.scenarios.ContentRepository
import com.garvirio.core.scenarios.ContentRepositoryImplementer
import io.reactivex.Single

fun retrieveSectionsByParentAndType(
    parentId: Int,
    type: Int,
    contentRepository: ContentRepository = ContentRepositoryImplementer
) = contentRepository.retrieveSectionsByParentAndType(parentId, type)

/**
 * JvmOverloads gives Java callers an overload that omits the repository.
 */
@JvmOverloads
fun retrieveSectionsByParent(
    parentId: Int,
    contentRepository: ContentRepository = ContentRepositoryImplementer
) = contentRepository.getSectionByParent(parentId)

fun getChildrenForItem(
    parentId: Int,
    contentRepository: ContentRepository = ContentRepositoryImplementer
) = contentRepository.getChildsForItem(parentId)

/**
 * When commonClinicalId returns null, the repository is not queried and an empty list is emitted.
 * Otherwise title, subtype and the id go to the repository, and its result is asserted non-null.
 */
fun searchNestedListSections(
    title : String = emptyValue,
    nestedListSectionTitle: String = emptyValue,
    nestedListSectionSubType : Int = nestedListSubType,
    commonClinicalId: () -> Int? = {
        getSectionIdByTitle(nestedListSectionTitle)
    }, contentRepository: ContentRepository = ContentRepositoryImplementer
): Single<List<SearchItem>> =
    commonClinicalId()?.let {commonClinicalIdNotNull ->
        contentRepository.getNestedListSectionsByTitleAndSubType(title, nestedListSectionSubType,
            commonClinicalIdNotNull)!!
    }?: Single.just(listOf())

/**
 * Ids of zero or below become null, which searchNestedListSections treats as no section found.
 */
fun getSectionIdByTitle(
    title: String,
    contentRepository: ContentRepository = ContentRepositoryImplementer)
= contentRepository.getSectionIdByTitle(title).takeIf { it > 0 }


const val emptyValue = ""
const val nestedListSubType = 1
