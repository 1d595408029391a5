/*
 * Serializable glossary text record whose four fields are all nullable.
 */
package com.garvirio.articlesmodule.data.model

import java.io.Serializable

data class GlossaryText(
    var id: Int?,
    var glossaryItem: Int?,
    var text: String?,
    var orderText: Int?
) : Serializable
