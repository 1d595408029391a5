/*
 * The items offered by a personalization question; the list may be null.
 */
package com.garvirio.core.entities

data class PersonalizationQuestion(
    val items: List<QuestionsItems>?
)
