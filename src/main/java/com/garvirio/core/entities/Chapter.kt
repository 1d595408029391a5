/*
 * A chapter record: id, title, reference, file name, language and version.
 */
package com.garvirio.core.entities

import java.io.Serializable

data class Chapter(
    val id: Int,
    val title: String?,
    val chapterRef: String?,
    val fileName: String?,
    val lang: String?,
    val version: String?
) : Serializable
