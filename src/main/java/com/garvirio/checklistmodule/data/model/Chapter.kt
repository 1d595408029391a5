package com.garvirio.checklistmodule.data.model

import java.io.Serializable

/**
 * Chapter data class
 */

data class Chapter(
        var id: Int?,
        var title: String?,
        var chapterRef: String?,
        var fileName: String?,
        var lang: String?,
        var version: String?
) : Serializable
