package com.garvirio.core.entities

import java.io.Serializable

/**
 * An asset row; crossRef and content are the ids of the owning cross-ref and content rows.
 */
data class Asset(
    val id: Int,
    val crossRef: Int,
    val content: Int,
    val assetRef: String?,
    val title: String?,
    val caption: String?,
    val source: String?,
    val link: String?
) : Serializable
