/*
 * Serializable, all-nullable record of one ordered text item with optional cross reference, asset,
 * style and intra reference.
 */
package com.garvirio.checklistmodule.data.model

import java.io.Serializable

data class Content (
    var id: Int?,
    var textOrder: Int?,
    var text: String?,
    var crossRef: CrossRef?,
    var asset: Asset?,
    var style: Style?,
    var intraRef: IntraRef?
) : Serializable
