package com.garvirio.core.entities

import java.io.Serializable

/**
 * The first three parameters are positional in the database converter. glossaryText and content
 * default to 0 when omitted.
 */
data class Style(
    val id: Int,
    val htmlContent: String?,
    val styleType: String?,
    val glossaryText: Int = 0,
    val content: Int = 0
) : Serializable
