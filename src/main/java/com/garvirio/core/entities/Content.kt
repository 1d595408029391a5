package com.garvirio.core.entities

import java.io.Serializable

/**
 * Holds at most one cross-ref and one intra-ref; either may be null. asset and style stay null
 * unless given at construction.
 */
data class Content(
    val id: Int,
    val textOrder: Int,
    val text: String?,
    val crossRef: CrossRef?,
    val intraRef: IntraRef?,
    val asset: Asset? = null,
    val style: Style? = null
) : Serializable
