/*
 * Groups question entries under a title with an order value. totalQuestions is stored as given and
 * is not derived from the list size.
 */
package com.garvirio.engrevisionqacomponent_module.data.models

import java.io.Serializable

data class QuestionCategory (
    val categoryTitle: String, val questions: List<QuestionAnswer>, val orderValue: Int,
    val totalQuestions: Int
) : Serializable
