/*
 * One piece of content with its order and text, optionally linking a CrossRef, Asset, Style or
 * IntraRef.
 */
package com.garvirio.articlesmodule.data.model

import java.io.Serializable

data class Content(
    var id: Int?,
    var textOrder: Int?,
    var text: String?,
    var crossRef: CrossRef?,
    var asset:Asset?,
    var style:Style?,
    var intraRef:IntraRef?) : Serializable
