/*
 * Serializable glossary entry header; initData builds these positionally, so argument order must
 * match field order.
 */
package com.garvirio.engglossary_module.core.entities

import java.io.Serializable

data class GlossaryItem(
    var id: Int = 0,
    var chapter: Int = 0,
    var title: String? = "",
    var orderValue: Int = 0,
    var sectionRef: String? = "",
    var type: Int = 0,
    var subType: Int = 0
) : Serializable
