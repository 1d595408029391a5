/*
 * Describes a chapter by id, title, reference, file name, language and version, all mutable,
 * nullable and Serializable.
 */
package com.garvirio.articlesmodule.data.model

import java.io.Serializable

data class Chapter(var id: Int?,
                   var title: String?,
                   var chapterRef: String?,
                   var fileName: String?,
                   var lang: String?,
                   var version: String?) : Serializable
