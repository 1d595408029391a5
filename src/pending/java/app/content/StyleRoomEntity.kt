/*
 * Mutable data class for a style row with id, glossary_text, content, style_type and html_content.
 */
package app.content

data class StyleRoomEntity(
    var id: Int,
    var glossary_text: Int,
    var content: Int,
    var style_type: String?,
    var html_content: String?
)
