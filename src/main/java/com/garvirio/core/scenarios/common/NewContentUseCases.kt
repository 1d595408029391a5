/*
 * Keeps a "new" indicator per title in the ContentRepository. The init functions seed flags for
 * every NewContents or NewChapters entry, and setContentNew forces a flag on. The contentOpened
 * overloads clear the flag only when the repository reports the title as saved. The subType
 * overload first resolves a title through getHomeSectionBySubType.
 */
package com.garvirio.core.scenarios.common

import com.garvirio.core.scenarios.ContentRepository
import com.garvirio.core.scenarios.ContentRepositoryImplementer
import com.garvirio.core.scenarios.home.getHomeSectionBySubType

fun initNewContentPreferences(hasSkippedRegistration: Boolean, contentRepository: ContentRepository = ContentRepositoryImplementer) {
    NewContents.values().forEach {
        // Users who skipped registration get unsaved entries flagged as new. Otherwise every
        // entry's flag is cleared, whatever its saved state.
        if(hasSkippedRegistration) {
            if (!contentRepository.isContentSaved(it.title))
                // if content not saved, then it is new
                contentRepository.setContentNewIndicator(it.title, true)
        } else {
            contentRepository.setContentNewIndicator(it.title, false)
        }
    }
}

/**
 * Unlike initNewContentPreferences, this never clears a flag, so the indicators for saved chapters
 * stay as they are.
 */
fun initNewChaptersPreferences(contentRepository: ContentRepository = ContentRepositoryImplementer) {
    NewChapters.values().forEach {
        if (!contentRepository.isContentSaved(it.title))
            // if chapter not saved, then it is new
            contentRepository.setContentNewIndicator(it.title, true)
    }
}

fun setContentNew(title: String, contentRepository: ContentRepository = ContentRepositoryImplementer) {
    contentRepository.setContentNewIndicator(title, true)
}

fun contentOpened(title: String, contentRepository: ContentRepository = ContentRepositoryImplementer) {
    if (contentRepository.isContentSaved(title)) {
        // if content saved, then set old content
        contentRepository.setContentNewIndicator(title, false)
    }
}
fun contentOpened(subType: Int, contentRepository: ContentRepository = ContentRepositoryImplementer) {
    val title = getHomeSectionBySubType(subType, contentRepository)?.title
    // A null section or title makes the call do nothing.
    title?.let {
        if (contentRepository.isContentSaved(it)) {
            // if content saved, then set old content
            contentRepository.setContentNewIndicator(it, false)
        }
    }

}
