/*
 * Holds one nullable text piece with paragraph, item and ordering numbers; data-class equality
 * compares all fields.
 */
package app.content

data class ContentRoomEntity (
    val id: Int,
    val paragraph: Int,
    val item: Int,
    val text: String?,
    val text_order: Int
)
