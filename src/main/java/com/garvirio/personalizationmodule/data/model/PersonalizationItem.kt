package com.garvirio.personalizationmodule.data.model

import com.squareup.moshi.JsonClass

/**
 * One answer of a personalisation step, read from `json/personalization_data.json`. `value` is
 * what is stored in the metadata maps; `visibleWhen` ("key_value") shows the item only when the
 * metadata already holds that answer. A data class, so lists find items by equality.
 */
@JsonClass(generateAdapter = true)
data class PersonalizationItem(
    val title: String,
    val order: Int,
    val value: String,
    val visibleWhen: String?
)
