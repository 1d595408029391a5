/*
 * Mutable Serializable record of a glossary entry; data-class equality covers all seven fields.
 */
package com.garvirio.articlesmodule.data.model

import java.io.Serializable

data class GlossaryItem(
    var id: Int,
    var chapter: Int,
    var title: String?,
    var orderValue: Int,
    var sectionRef: String?,
    var type: Int,
    var subType: Int
) : Serializable
