/*
 * Serializable reference record pairing a chapter reference and paragraph id with text; every
 * field is non-null with a default.
 */
package com.garvirio.engglossary_module.core.entities

import java.io.Serializable

data class IntraRef(
     var id : Int = 0,

    //Chapter reference
     var chapterRef : String = "",

     var intraRefId : String = "",

    // Paragraph number to reference
     var paraId: String = "",

     var text  : String = ""
):Serializable
