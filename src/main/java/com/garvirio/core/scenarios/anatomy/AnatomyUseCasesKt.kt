/*
 * Fetches interactives or sections of a given subtype as LiveData. Each function delegates to a
 * ContentRepository that defaults to ContentRepositoryImplementer.
 */
@file:JvmName("AnatomyUseCasesKt")

package com.garvirio.core.scenarios.anatomy

import androidx.lifecycle.LiveData

import com.garvirio.core.entities.Interactive
import com.garvirio.core.entities.Section
import com.garvirio.core.scenarios.ContentRepository
import com.garvirio.core.scenarios.ContentRepositoryImplementer

@JvmOverloads
fun retrieveInteractiveByType(subType: Int, contentRepository: ContentRepository = ContentRepositoryImplementer): LiveData<List<Interactive>> = contentRepository.retrieveInteractiveByType(subType)

@JvmOverloads
fun retrieveSectionByType(subTypeSection: Int, contentRepository: ContentRepository = ContentRepositoryImplementer): LiveData<List<Section>> = contentRepository.retrieveSectionByType(subTypeSection)
