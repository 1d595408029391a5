/*
 * Nests recursively: each Item may hold child Items and Content lists, plus a Section reference.
 */
package com.garvirio.articlesmodule.data.model

import java.io.Serializable

data class Item(
    var id: Int?,
    var annotation: String?,
    var itemID: String?,
    var itemOrder: Int?,
    var parent: Int?,
    var items : List<Item>?,
    var contents: List<Content>?,
    var section: Section?
) : Serializable
