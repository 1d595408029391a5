/*
 * An interactive image record: its chapter and section placement, caption texts, images with
 * labels on and off, thumbnail, image order and sub-type.
 */
package com.garvirio.core.entities

data class Interactive(
    val id: Int,
    val chapterId: String?,
    val sectionId: String?,
    val sectionOrder: String?,
    val title: String?,
    val caption: String?,
    val legend: String?,
    val reference: String?,
    val details: String?,
    val imageLabelsOff: String?,
    val imageLabelsOn: String?,
    val thumbnail: String?,
    val imageOrder: Int,
    val subType: Int
)
