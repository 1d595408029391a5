package app.content.viewmodel

import app.content.ContentEntity

/**
 * What ContentViewModel publishes: the content rows of one query.
 */
data class ContentState(
    val pages: List<ContentEntity> = emptyList()
)
