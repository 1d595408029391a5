package com.garvirio.searchmodule.data.model

/**
 * This class defines overview content and it's relevant
 * views as a whole
 *
 * @property id is the identifier of this overview Item
 * @property categoryTitle is title for this overview tile
 * @property orderValue is the order in which this tile shown
 * @property totalQuestions contains the number of questions in
 *           in this collection of interactiveItemContent
 */
data class OverviewItem(var id: Int,
                        var categoryTitle: String?,
                        var orderValue: Int?,
                        var totalQuestions: Int)
