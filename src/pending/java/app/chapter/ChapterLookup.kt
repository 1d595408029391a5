package app.chapter

import com.garvirio.core.entities.Chapter
import content.ChapterRepository
import content.ContentRepositoryDefaults

/**
 * Thin accessor for consumers that look up a chapter by id.
 *
 * Uses [ContentRepositoryDefaults] unless another repository is given.
 */
fun getChapter(
    id: Int,
    contentRepository: ChapterRepository = ContentRepositoryDefaults
): Chapter {
    // Delegates directly to the repository, with no caching or check on id here.
    return contentRepository.getChapter(id)
}
