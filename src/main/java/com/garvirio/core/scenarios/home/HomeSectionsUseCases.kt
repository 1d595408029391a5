/*
 * Helpers answer questions about one home section by passing each lookup to a ContentRepository.
 * The repositories default to ContentRepositoryImplementer and a new UserRepositoryImplementer,
 * and @JvmOverloads lets Java callers leave them out. The lock check looks up the section by
 * subtype first, then hands its activated flag to isContentLocked.
 */
package com.garvirio.core.scenarios.home

import com.garvirio.core.entities.HomeSection
import com.garvirio.core.scenarios.ContentRepository
import com.garvirio.core.scenarios.ContentRepositoryImplementer
import com.garvirio.core.scenarios.UserRepository
import com.garvirio.core.scenarios.UserRepositoryImplementer
import com.garvirio.core.scenarios.common.isContentLocked

@JvmOverloads
fun isHomeSectionOfContentItemLocked(
    subType: Int,
    contentRepository: ContentRepository = ContentRepositoryImplementer,
    userRepository: UserRepository = UserRepositoryImplementer()
): Boolean {
    // When no section matches the subtype, homeSection is null, so isContentLocked receives null
    // as the activated value.
    val homeSection: HomeSection? =
        getHomeSectionBySubType(
            subType,
            contentRepository
        )
    return isContentLocked(
        homeSection?.activated,
        userRepository
    )
}

@JvmOverloads
fun isHomeSectionItemNew(
    title: String,
    contentRepository: ContentRepository = ContentRepositoryImplementer
): Boolean {

    // The if/else only mirrors isContentNew's result. The second argument is always false here.
    return if (contentRepository.isContentNew(title, false)) {
        true
    } else false
}

@JvmOverloads
fun getHomeSectionBySubType(
    subType: Int,
    contentRepository: ContentRepository = ContentRepositoryImplementer
): HomeSection? {
    return contentRepository.getHomeSectionBySubTypeContent(subType)
}
