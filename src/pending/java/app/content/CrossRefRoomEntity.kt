/*
 * Plain data class holding a cross-ref row's id, glossary_text, content and nullable section_ref.
 */
package app.content

data class CrossRefRoomEntity(
    val id: Int,
    val glossary_text: Int,
    val content: Int,
    val section_ref: String?
)
