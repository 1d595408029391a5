/*
 * Topic with id, name and question list, passed between screens in a Bundle.
 */
package com.garvirio.ckassesmentcomponent.data

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class PFCKTopic(
    val PFCKQuestion: List<PFCKQuestion>,
    val _id: String,
    val name: String
) : Serializable
