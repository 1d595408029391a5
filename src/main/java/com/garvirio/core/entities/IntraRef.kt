/*
 * A reference within a chapter; text defaults to null when omitted.
 */
package com.garvirio.core.entities

import java.io.Serializable

data class IntraRef(
    val id: Int,
    val chapterRef: String?,
    val intraRefId: String?,
    val paraId: String?,
    val text: String? = null
) : Serializable
