/*
 * Serializable chapter record whose fields are all nullable and mutable.
 */
package com.garvirio.favoritemodule.data.model

import java.io.Serializable

data class Chapter (
    var id: Int?,
    var title: String?,
    var chapterRef: String?,
    var fileName: String?,
    var lang: String?,
    var version: String?
) : Serializable {}
