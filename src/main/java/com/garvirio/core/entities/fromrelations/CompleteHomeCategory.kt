/*
 * A home category together with its section rows, serializable like both of its parts.
 */
package com.garvirio.core.entities.fromrelations

import com.garvirio.core.entities.HomeCategory
import com.garvirio.core.entities.HomeSection
import java.io.Serializable

data class CompleteHomeCategory(
    val homeCategory: HomeCategory,
    val homeSectionList: List<HomeSection>
) : Serializable
