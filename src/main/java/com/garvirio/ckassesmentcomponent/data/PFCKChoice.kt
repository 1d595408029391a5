/*
 * Immutable answer choice; Serializable so topics holding it can travel in a Bundle.
 */
package com.garvirio.ckassesmentcomponent.data

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class PFCKChoice(
    val hint: String,
    val bodyAnswer: String,
    val assess: Boolean,
    val choiceId: Int
) : Serializable
