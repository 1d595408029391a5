/*
 * Reads home categories from a ChapterRepository, which defaults to ContentRepositoryDefaults so
 * that callers or tests can pass another repository. The activation check fetches the category and
 * passes its activated value, or null when the category is missing, to ActivationChecker together
 * with the user repository.
 */
package home

import activation.ActivationChecker
import com.garvirio.core.entities.HomeCategory
import com.garvirio.core.entities.fromrelations.CompleteHomeCategory
import repository.ChapterRepository
import repository.ContentRepositoryDefaults
import repository.UserRepository
import repository.UserRepositoryImpl

/**
 * The repository parameters come in the opposite order from isSectionActivated, so pass them by
 * name.
 */
fun isCategoryActivated(
    categoryId: Int,
    userRepository: UserRepository = UserRepositoryImpl(),
    contentRepository: ChapterRepository = ContentRepositoryDefaults
): Boolean {
    val category = getCategory(categoryId, contentRepository)
    return ActivationChecker.isActivated(category?.activated, userRepository)
}

/**
 * Always uses the default repository.
 */
fun getCategories(): List<CompleteHomeCategory> {
    return getCategoriesFromRepository()
}

fun getCategoriesFromRepository(
    contentRepository: ChapterRepository = ContentRepositoryDefaults
): List<CompleteHomeCategory> {
    return contentRepository.getCompleteCategories()
}

fun getCompleteCategory(
    categoryId: Int,
    contentRepository: ChapterRepository = ContentRepositoryDefaults
): CompleteHomeCategory? {
    return contentRepository.getCompleteCategoryById(categoryId)
}

fun getCategory(
    categoryId: Int,
    contentRepository: ChapterRepository = ContentRepositoryDefaults
): HomeCategory? {
    return contentRepository.getCategoryById(categoryId)
}
