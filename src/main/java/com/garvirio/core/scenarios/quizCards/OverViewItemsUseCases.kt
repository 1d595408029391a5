/*
 * Returns every complete overview item the repository supplies, without filtering or sorting them.
 */
package com.garvirio.core.scenarios.quizCards

import com.garvirio.core.entities.fromrelations.CompleteOverViewItem
import com.garvirio.core.scenarios.ContentRepository
import com.garvirio.core.scenarios.ContentRepositoryImplementer

@JvmOverloads
fun retrieveCompleteOverViewItems(contentRepository: ContentRepository = ContentRepositoryImplementer): List<CompleteOverViewItem> {
    return contentRepository.retreiveCompleteOverViewItems()
}
