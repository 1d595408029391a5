package com.garvirio.searchmodule.data.model

/**
 * This class defines a Question its properties.
 *
 * @property id is unique identifier of Question
 * @property answer is the answer to this question
 * @property question is the description of question
 * @property orderValue defines the order in which this question will be shown
 * @property overviewItem is the reference to parent overview item
 */
data class Question(var id: Int,
                    var answer: String?,
                    var question: String?,
                    var orderValue: Int?,
                    var overviewItem: Int)
