/*
 * Holds an IntraRef record: five nullable, mutable fields, with Java serialization support.
 */
package com.garvirio.articlesmodule.data.model

import java.io.Serializable

data class IntraRef(
    var id: Int?,
    var chapterRef: String?,
    var intraRefId: String?,
    var paraId: String?,
    var text: String?
) : Serializable
