/*
 * Mutable data holder whose nullable style_type is what fromStringToTextStyle reads, alongside
 * glossary_text and content integers and nullable html_content.
 */
package com.garvirio.database

data class StyleRoomEntity (
    var id: Int,
    var glossary_text:Int,
    var content: Int,
    var style_type:String?,
    var html_content:String?
)
