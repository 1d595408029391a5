/*
 * Holds a paragraph record with Content and Item lists and a Section reference.
 */
package com.garvirio.articlesmodule.data.model

import java.io.Serializable

data class Paragraphe(
    var id: Int?,
    var orderValue: Int?,
    var paraID: String?,
    var title: String?,
    var contents: List<Content>?,
    var items:List<Item>?,
    var section: Section?
) : Serializable
