/*
 * Serializable entry text whose glossaryItem holds the owning item's id.
 */
package com.garvirio.engglossary_module.core.entities

import java.io.Serializable

data class GlossaryText(
    var id: Int? = 0, var glossaryItem: Int? = 0, var text: String? = "", var orderText: Int? = 0
) : Serializable
