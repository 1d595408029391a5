/*
 * Mutable record whose every field may be null.
 */
package com.garvirio.checklistmodule.data.model

import java.io.Serializable

/**
 * Serializing needs Content, Item and Section serializable too.
 */
data class Paragraphe(
    var id: Int?,
    var orderValue: Int?,
    var paraID: String?,
    var title: String?,
    var contents: List<Content>?,
    var items: List<Item>?,
    var section: Section?
) : Serializable
