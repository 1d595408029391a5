/*
 * Glossary use cases that resolve chapters, glossary items, sections and search results through a
 * ContentRepository, defaulting to ContentRepositoryImplementer. Most functions forward a single
 * call. retrieveCompleteGlossaryItem chains a chapter lookup by title into an item query.
 * retrieveCompleteGlossaryItemOnLinkClicked chains a reference lookup into an item query. The
 * @JvmOverloads functions also expose Java overloads that leave out the repository argument.
 */
package com.garvirio.core.scenarios.glossary

import androidx.lifecycle.LiveData
import com.garvirio.core.entities.Chapter
import com.garvirio.core.entities.GlossaryItem
import com.garvirio.core.entities.SearchItem
import com.garvirio.core.entities.fromrelations.CompleteChapter
import com.garvirio.core.entities.fromrelations.CompleteGlossaryItem
import com.garvirio.core.entities.fromrelations.CompleteSection
import com.garvirio.core.scenarios.ContentRepository
import com.garvirio.core.scenarios.ContentRepositoryImplementer
import io.reactivex.Single

fun retrieveChapterByTitle(title: String, contentRepository: ContentRepository = ContentRepositoryImplementer): Chapter?{
    return contentRepository.retrieveChapterByTitle(title = title)
}

fun retrieveCompleteGlossaryItemByType(mType: Int, subType: Int, contentRepository: ContentRepository = ContentRepositoryImplementer)
        : Single<List<CompleteGlossaryItem>>?{
    return contentRepository.retrieveCompleteGlossaryItemByType(mType, subType)
}

fun retrieveCompleteGlossaryItem(title: String,type: Int,subType: Int,
                                 contentRepository: ContentRepository = ContentRepositoryImplementer):Single<List<CompleteGlossaryItem>>?{

        // type 3 / subtype 30 is looked up by type instead of by chapter title
        if (type == 3 && subType == 30) {
            return retrieveCompleteGlossaryItemByType(type, subType, contentRepository)
        }

        // A missing chapter and a chapter with id 0 both give a null chapterId. In that case the
        // function returns a Single of an empty list instead of querying items.
        val chapterId = retrieveChapterByTitle(title, contentRepository)?.let {
            if (it.id != 0)
                it.id!!
            else
                null
        }

        return if (chapterId != null)
            contentRepository.retrieveCompleteGlossaryItem(chapterId,type,subType)
        else
            Single.just(emptyList())
}

@JvmOverloads
fun getHomeSectionTitleByTypeContent(
    typeContent: Int,
    contentRepository: ContentRepository = ContentRepositoryImplementer
): String? {
    return contentRepository.getHomeSectionTitleBySubTypeContent(typeContent)
}

/**
 * The repository must return non-null LiveData, because !! turns a null into an exception. The
 * same holds for the chapter and glossary search functions below.
 */
@JvmOverloads
fun retrieveCompleteSectionById(idSection: Int, contentRepository: ContentRepository = ContentRepositoryImplementer)
        : LiveData<CompleteSection>
{
    return contentRepository.retrieveCompleteSectionById(idSection)!!
}

@JvmOverloads
fun retrieveCompleteChapterByHomeSection(idSection: Int, contentRepository: ContentRepository = ContentRepositoryImplementer)
        : LiveData<CompleteChapter>
{
    return contentRepository.retrieveCompleteChapterByHomeSection(idSection)!!
}

fun retrieveGlossaryItemById(glossaryItemId: Int, contentRepository: ContentRepository = ContentRepositoryImplementer):GlossaryItem?{
    return contentRepository.retrieveGlossaryItemById(glossaryItemId)
}

fun searchForGlossariesByTitle(title: String, contentRepository: ContentRepository = ContentRepositoryImplementer): Single<List<SearchItem>>{
    return contentRepository.getGlossariesByTitle(title)!!
}

/**
 * Yields null both when the chapter is absent and when its title is null.
 */
fun retrieveChapterTitleById(chapterId: Int, contentRepository: ContentRepository = ContentRepositoryImplementer): String?{
    return contentRepository.retrieveChapterById(chapterId)?.title
}

/**
 * Returns null when the id is null or linkType is null or blank. The type "intra-ref" maps the
 * text id to a paragraph id, and any other type maps it to a cross-reference section ref. Either
 * ref then selects the glossary item, and a null ref yields null.
 */
fun retrieveCompleteGlossaryItemOnLinkClicked(
    glossaryTextId: Int?, linkType: String?,
    contentRepository: ContentRepository = ContentRepositoryImplementer): CompleteGlossaryItem? {

    if (glossaryTextId == null || linkType.isNullOrBlank())
        return null

    val sectionRef =
        if (linkType == "intra-ref")
            contentRepository.getIntraRefParaIdByGlossaryTextId(glossaryTextId)
        else contentRepository.getCrossRefSectionRefByGlossaryTextId(glossaryTextId)

    return if (sectionRef == null) null else contentRepository.getGlossaryItemBySectionRef(sectionRef)
}
