/*
 * Serializable record for an attached asset; its nullable strings default to empty rather than
 * null.
 */
package com.garvirio.engglossary_module.core.entities

import java.io.Serializable

data class Asset(
    var id: Int = 0,
    var crossRef: Int = 0,
    var content: Int = 0,
    var assetRef: String? = "",
    var title: String? = "",
    var caption: String? = "",
    var source: String? = "",
    var link: String? = ""
) : Serializable
