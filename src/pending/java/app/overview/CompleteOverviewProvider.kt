/*
 * Exposes top-level functions that return the complete overview items; the no-argument one reads
 * them from the default content repository, and getOverviewItems also accepts any other
 * ChapterRepository.
 */
@file:JvmName("CompleteOverviewProvider")

package app.overview

import com.garvirio.core.entities.fromrelations.CompleteOverViewItem
import repository.ChapterRepository
import repository.ContentRepositoryDefaults

fun getDefaultOverviewItems(): List<CompleteOverViewItem> {
    return getOverviewItems()
}

fun getOverviewItems(contentRepository: ChapterRepository = ContentRepositoryDefaults.repository): List<CompleteOverViewItem> =
    contentRepository.completeOverViewItems
