/*
 * Question with HTML body and its choices; Serializable for Bundle transport.
 */
package com.garvirio.ckassesmentcomponent.data

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class PFCKQuestion(
    val PFCKChoices: List<PFCKChoice>,
    val body: String
) : Serializable
