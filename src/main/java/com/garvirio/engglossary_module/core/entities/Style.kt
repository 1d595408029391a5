/*
 * Serializable style record; glossaryText and content hold Ints, while htmlContent and styleType
 * default to null.
 */
package com.garvirio.engglossary_module.core.entities

import java.io.Serializable

data class Style(
    var id : Int = 0,

    var  glossaryText : Int = 0,

    var content : Int = 0,

    var htmlContent: String? = null,

    // Style Type
    var styleType: String? = null
) : Serializable
