package com.garvirio.emee.data.source

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

import com.garvirio.core.scenarios.ContentRepositoryImplementer
import com.garvirio.core.scenarios.UserRepository
import com.garvirio.core.scenarios.UserRepositoryImplementer
import com.garvirio.core.scenarios.checklist.getHomeSectionTitleByTypeContent as getHomeSectionTitleByTypeContentUseCase
import com.garvirio.core.scenarios.glossary.retrieveGlossaryItemById as retrieveGlossaryItemByIdUseCase
import com.garvirio.core.scenarios.home.isHomeCategoryLocked as isHomeCategoryLockedUseCase
import com.garvirio.core.scenarios.home.isHomeSectionOfContentItemLocked as isHomeSectionOfContentItemLockedUseCase
import com.garvirio.core.scenarios.home.retrieveCompleteHomeCategoryByType as retrieveCompleteHomeCategoryByTypeUseCase
import com.garvirio.favoritemodule.data.model.Chapter
import com.garvirio.favoritemodule.data.model.CompleteHomeCategory
import com.garvirio.favoritemodule.data.model.GlossaryItem
import com.garvirio.favoritemodule.data.model.UserInformation
import com.garvirio.favoritemodule.source.FavoritePort
import com.garvirio.nurseguide.data.mapper.favorite.convertChapter
import com.garvirio.nurseguide.data.mapper.favorite.convertCompleteHomeCategory
import com.garvirio.nurseguide.data.mapper.favorite.convertGlossaryItem
import com.garvirio.nurseguide.data.mapper.favorite.convertUserInformation

/**
 * userRepository is built on first access and then reused. Default lazy is synchronized, so
 * concurrent first calls share one instance.
 */
class FavoriteBuilderImp : FavoritePort {
    /**
     * Lazily created user repository
     */
    val userRepository: UserRepository by lazy { UserRepositoryImplementer() }

    /**
     * Retrieves a concatenated value of title and subtitle
     *
     * @param typeContent
     * *
     * @return the full title for the home section
     */
    override fun getHomeSectionTitleByTypeContent(typeContent: Int): String {
        return getHomeSectionTitleByTypeContentUseCase(typeContent) ?: ""
    }

    /**
     * Checks if a HomeCategory is locked
     *
     * @param type:
     * HomeCategory type
     * @return Boolean: True is the Home category is locked else false
     */
    override fun isHomeCategoryLocked(type: Int): Boolean {
        return isHomeCategoryLockedUseCase(type)
    }

    /**
     * Checks if a Home section of Content lock
     * @param subType:
     *      Home section identifier
     *
     * @return Boolean: True if the Home section is locked else false
     */
    override fun isHomeSectionOfContentItemLocked(subType: Int): Boolean {
        return isHomeSectionOfContentItemLockedUseCase(subType)
    }

    /**
     * Retrieves a chapter by its identification
     *
     * @param chapterId
     * *
     * @return the chapter
     */
    override fun retrieveChapterById(chapterId: Int): Chapter? {
        // The explicit ContentRepositoryImplementer receiver keeps this call off the same-named
        // member.
        return ContentRepositoryImplementer.retrieveChapterById(chapterId).convertChapter()
    }

    /**
     * Retrieves a complete home category by its type
     *
     * @param type:
     * Type of the home category to retrieve
     * @return the complete home category
     */
    override fun retrieveCompleteHomeCategoryByType(type: Int): CompleteHomeCategory? {
        return retrieveCompleteHomeCategoryByTypeUseCase(type).convertCompleteHomeCategory()
    }

    /**
     * Retrieves the Connected user
     *
     * @return the Connected user
     */
    override fun retrieveConnectedUserLiveData(): LiveData<UserInformation> {
        // The conversion runs on the main thread for each emission. The repository LiveData is
        // only observed while the returned LiveData has observers.
        return Transformations.map(userRepository.retrieveConnectedUserLiveData()!!, { userInformation -> userInformation.convertUserInformation() })
    }

    /**
     * Retrieves the glossary item for the specified Identifier
     *
     * @param glossaryId
     * The item identifier
     * @return the glossary item for the specified identifier
     */
    override fun retrieveGlossaryItemById(glossaryId: Int): GlossaryItem {
        // !! turns a null conversion result into a NullPointerException, because this port must
        // return a non-null GlossaryItem.
        return retrieveGlossaryItemByIdUseCase(glossaryId).convertGlossaryItem()!!
    }
}
