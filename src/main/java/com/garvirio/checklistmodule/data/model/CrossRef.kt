/*
 * Serializable cross reference to a section; assets default to null, glossaryText and content to
 * zero.
 */
package com.garvirio.checklistmodule.data.model

import java.io.Serializable

data class CrossRef (
    var id: Int?,
    var sectionRef: String?,
    var text: String?,
    var assets: List<Asset>? = null,
    var glossaryText: Int = 0,
    var content: Int = 0
) : Serializable
