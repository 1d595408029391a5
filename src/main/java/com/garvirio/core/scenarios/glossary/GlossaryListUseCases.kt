/*
 * Sorts home sections ascending by ordre, and null input yields an empty list.
 */
package com.garvirio.core.scenarios.glossary

import com.garvirio.core.entities.HomeSection

fun sortListHomeSectionBySectionOrder(homeSectionList: List<HomeSection>?): List<HomeSection> {
    return homeSectionList?.sortedWith(compareBy { it.ordre }) ?: emptyList()
}
