package com.garvirio.searchmodule.data.model

import java.io.Serializable

/**
 * This class defines outline its properties
 *
 * @property id is the primary key of Outline table
 * @property chapter is the chapter in which this outline is inserted
 * @property title is the title of the outline
 * @property annotation is the body text of the outline
 * @property annotationOrder specifies the order in which this outline is shown
 * @property level is the format of the displaying text that is bold, italics etc
 */
data class Outline(var id: Int?,
                   var chapter: Int?,
                   var title: String?,
                   var annotation: String?,
                   var annotationOrder: String?,
                   var level: String? = null): Serializable
