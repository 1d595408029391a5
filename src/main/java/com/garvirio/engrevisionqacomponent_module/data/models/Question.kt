/*
 * Flat question record holding its own fields plus copies of its category's title, order value and
 * total.
 */
package com.garvirio.engrevisionqacomponent_module.data.models

import java.io.Serializable

data class Question(
    var question: String, var answer: String, var orderValue: Int,
    var reference: QuestionReference?
    , val categoryTitle: String, val orderValueCategory: Int, val totalQuestions: Int
) : Serializable
