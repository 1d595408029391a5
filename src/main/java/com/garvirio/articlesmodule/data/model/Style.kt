/*
 * Holds one style record; fromStringToTextStyle reads only its styleType to choose a text style.
 */
package com.garvirio.articlesmodule.data.model

data class Style(
    var id: Int?,
    var glossaryText: Int = 0,
    var content: Int = 0,
    var htmlContent: String?,
    var styleType: String?
)
