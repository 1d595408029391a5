/*
 * Looks up one chapter by id through a ContentRepository and returns null when the repository
 * finds none.
 */
package com.garvirio.core.scenarios.search

import com.garvirio.core.entities.Chapter
import com.garvirio.core.scenarios.ContentRepository
import com.garvirio.core.scenarios.ContentRepositoryImplementer

fun retrieveChapterById(chapterId: Int, contentRepository: ContentRepository = ContentRepositoryImplementer): Chapter? {
    return contentRepository.retrieveChapterById(chapterId)
}
