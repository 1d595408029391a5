/*
 * An overview item paired with the list of its questions.
 */
package com.garvirio.core.entities.fromrelations

import com.garvirio.core.entities.OverviewItem
import com.garvirio.core.entities.Question

data class CompleteOverViewItem(
    val overViewItem: OverviewItem,
    val questionsList: List<Question>
)
