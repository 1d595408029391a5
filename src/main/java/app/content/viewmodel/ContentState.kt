package app.content.viewmodel

import app.content2.ContentEntity

/**
 * What ContentViewModel publishes: the content rows of one query.
 */
data class ContentState(
    val pages: List<ContentEntity> = emptyList()
)
