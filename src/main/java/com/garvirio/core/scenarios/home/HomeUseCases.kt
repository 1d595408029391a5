/*
 * These functions decide which home categories to show and how to badge them. Categories and
 * sections come from a ContentRepository, and lock state comes from isContentLocked with a
 * UserRepository. The retrieval functions pass repository results straight through, except that
 * the visible-category list is copied into a mutable list. isHomeCategoryLocked looks a category
 * up by type and checks its activated flag, the same way the section lock check works.
 * isHomeCategoryNew scans the category's sections with isNewHomeCategory and isNewQuiz, and only
 * then falls back to the category's own title.
 */
package com.garvirio.core.scenarios.home

import com.garvirio.core.entities.HomeCategory
import com.garvirio.core.entities.HomeSection
import com.garvirio.core.entities.fromrelations.CompleteHomeCategory
import com.garvirio.core.scenarios.ContentRepository
import com.garvirio.core.scenarios.ContentRepositoryImplementer
import com.garvirio.core.scenarios.UserRepository
import com.garvirio.core.scenarios.UserRepositoryImplementer
import com.garvirio.core.scenarios.common.isContentLocked

@JvmOverloads
fun retrieveAllVisibleCategory(
    contentRepository: ContentRepository = ContentRepositoryImplementer
): MutableList<CompleteHomeCategory> {
    return contentRepository.retrieveAllVisibleCategory().toMutableList()
}

@JvmOverloads
fun retrieveCompleteHomeCategoryByType(
    type: Int,
    contentRepository: ContentRepository = ContentRepositoryImplementer
): CompleteHomeCategory? {
    return contentRepository.retrieveCompleteHomeCategoryByType(type)
}

@JvmOverloads
fun retrieveHomeCategoryByType(
    type: Int,
    contentRepository: ContentRepository = ContentRepositoryImplementer
): HomeCategory? {
    return contentRepository.retrieveHomeCategoryByType(type)
}

@JvmOverloads
fun isHomeCategoryLocked(
    type: Int,
    userRepository: UserRepository = UserRepositoryImplementer(),
    contentRepository: ContentRepository = ContentRepositoryImplementer
): Boolean {
    val category: HomeCategory? =
        retrieveHomeCategoryByType(
            type,
            contentRepository
        )
    return isContentLocked(
        category?.activated,
        userRepository
    )
}

@JvmOverloads
fun isHomeCategoryNew(
    homeCategory: CompleteHomeCategory,
    firstInstalled: Boolean,
    title: String,
    userRepository: UserRepository = UserRepositoryImplementer(),
    contentRepository: ContentRepository = ContentRepositoryImplementer
): Boolean {
    // This returns on the first section that is either new and unlocked or a new quiz. An empty
    // homeSectionList goes straight to the title check below.
    for (item in homeCategory.homeSectionList) {
        if (isNewHomeCategory(
                item,
                contentRepository,
                userRepository
            )
            || isNewQuiz(
                item,
                firstInstalled,
                contentRepository
            )
        ) {
            return true
        }
    }

    // A home category of type 15 is also new when its own title is new.
    if (isHomeSectionItemNew(
            title,
            contentRepository
        )
    ) {
        if (homeCategory.homeCategory.type != null && homeCategory.homeCategory.type == 15) {
            return true
        }
    }

    return false
}

fun isNewQuiz(
    homeSection: HomeSection,
    firstInstalled: Boolean,
    contentRepository: ContentRepository
): Boolean {
    // title!! is always evaluated, so a section with a null title throws NullPointerException.
    // Because && short-circuits, subType!! runs only when the title is new and firstInstalled is
    // true.
    return isHomeSectionItemNew(
        homeSection.title!!,
        contentRepository
    ) &&
            firstInstalled && homeSection.subType!! == 42 /*Quiz*/
}

fun isNewHomeCategory(
    homeSection: HomeSection,
    contentRepository: ContentRepository,
    userRepository: UserRepository
): Boolean {
    // The null check on title guards the later title!!. A section without a title counts as not
    // new here instead of throwing.
    return (homeSection.title != null && !isContentLocked(
        homeSection.activated,
        userRepository
    ) && isHomeSectionItemNew(
        homeSection.title!!,
        contentRepository
    ))
}
