/*
 * Lab-value lookups pass each call to a ContentRepository, which defaults to
 * ContentRepositoryImplementer so Java callers can leave it out through @JvmOverloads. Category
 * and constant lists are returned exactly as the repository returns them, whether filtered by
 * title, by first letter or by a leading special character. The by-id, by-name and title-search
 * functions unwrap nullable repository results with !!, so a null result throws
 * NullPointerException instead of reaching the caller.
 */
package com.garvirio.core.scenarios.labValue

import com.garvirio.core.entities.Category
import com.garvirio.core.entities.Constant
import com.garvirio.core.entities.SearchItem
import com.garvirio.core.scenarios.ContentRepository
import com.garvirio.core.scenarios.ContentRepositoryImplementer

import io.reactivex.Single

@JvmOverloads
fun retrieveCategories(
    contentRepository: ContentRepository = ContentRepositoryImplementer
): List<Category> {
    return contentRepository.retrieveCategories()
}

@JvmOverloads
fun retrieveCategoriesByTitle(
    title: String,
    contentRepository: ContentRepository = ContentRepositoryImplementer
): List<Category> {
    return contentRepository.retrieveCategoriesByTitle(title)
}

@JvmOverloads
fun retrieveConstants(
    contentRepository: ContentRepository = ContentRepositoryImplementer
): List<Constant> {
    return contentRepository.retrieveConstants()
}

@JvmOverloads
fun retrieveConstantsByFirstLetter(
    letter: String,
    contentRepository: ContentRepository = ContentRepositoryImplementer
): List<Constant> {
    return contentRepository.retrieveConstantsByFirstLetter(
        letter
    )
}

/**
 * return LabValueConstants starting with a special character
 */
@JvmOverloads
fun retrieveConstantsStartingWithSpecialCharacter(
    contentRepository: ContentRepository = ContentRepositoryImplementer
): List<Constant> {
    return contentRepository.retrieveConstantsStartingWithSpecialCharacter()
}

/**
 * return LabValueConstants by ID
 */
@JvmOverloads
fun retrieveConstantsByid(
    labid: Int,
    contentRepository: ContentRepository = ContentRepositoryImplementer
): Constant {
    // Unlike the list lookups, an unknown labid does not come back as null; the caller gets an
    // exception instead.
    return contentRepository.retrieveLabvalueById(
        labid
    )!!
}

/**
 * return Ids items by name
 */
@JvmOverloads
fun retrieveLabvalueIdItemsbyName(
    name: String,
    contentRepository: ContentRepository = ContentRepositoryImplementer
): Int {
    return contentRepository.retrieveLabvalueIdItemsbyName(
        name
    )!!
}

@JvmOverloads
fun searchForLabValuesByTitle(
    title: String,
    contentRepository: ContentRepository = ContentRepositoryImplementer
): Single<List<SearchItem>> {
    // The !! applies to the Single itself, not to the list it emits. It throws only when the
    // repository returns no Single at all.
    return contentRepository.getLabValuesByTitle(title)!!
}
