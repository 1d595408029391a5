package com.garvirio.core.entities

import com.garvirio.core.enums.LinkType

/**
 * The link a user tapped in a text view: its href, the tapped text and the kind of link.
 */
data class ClickedLinkInfo(
    val href: String?,
    val text: String?,
    val linkType: LinkType?
)
