/*
 * Holds one reference entry: four nullable identifier fields plus text, which can never be null.
 */
package com.garvirio.checklistmodule.data.model

import java.io.Serializable

data class IntraRef(
    var id: Int?,
    var chapterRef: String?,
    var intraRefId: String?,
    var paraId: String?,
    var text: String
):Serializable
