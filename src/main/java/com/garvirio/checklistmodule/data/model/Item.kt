/*
 * Models a recursive node: child items nest in items, with optional contents and section, all
 * nullable.
 */
package com.garvirio.checklistmodule.data.model

import java.io.Serializable

data class Item(
    var id: Int?,
    var annotation: String?,
    var itemID: String?,
    var itemOrder: Int?,
    var parent: Int?,
    var items: List<Item>?,
    var contents: List<Content>?,
    var section: Section?
):Serializable
