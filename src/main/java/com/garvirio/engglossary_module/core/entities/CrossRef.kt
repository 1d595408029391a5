/*
 * Serializable cross-reference record whose nullable fields, including the asset list, default to
 * null.
 */
package com.garvirio.engglossary_module.core.entities

import java.io.Serializable

data class CrossRef(
    var id: Int = 0,
    var sectionRef: String? = null,
    var text: String? = null,
    var assets: List<Asset>? = null,
    var glossaryText: Int = 0,
    var content: Int = 0
) : Serializable
