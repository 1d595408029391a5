package com.garvirio.core.entities.fromrelations

import com.garvirio.core.entities.Item
import java.io.Serializable

data class CompleteItem(
    val item: Item,
    val completeContentList: List<CompleteContent>
) : Serializable {
    /**
     * First content, or null when the list is empty.
     */
    val firstCompleteContent: CompleteContent?
        get() = completeContentList.firstOrNull()
}
