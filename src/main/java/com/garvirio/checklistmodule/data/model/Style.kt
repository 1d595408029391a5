/*
 * Mutable style record whose Serializable marker lets instances pass through Java object
 * serialization.
 */
package com.garvirio.checklistmodule.data.model

import java.io.Serializable

data class Style(
    var id: Int?,
    var glossaryText: Int = 0,
    var content: Int = 0,
    var htmlContent: String?,
    var styleType: String?
) : Serializable
