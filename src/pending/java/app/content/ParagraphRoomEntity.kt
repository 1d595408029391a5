/*
 * Mutable record tying a nullable para_id string to section, item, parent and order numbers.
 */
package app.content

data class ParagraphRoomEntity (
    var id: Int,
    var section: Int,
    var item: Int,
    var parent: Int,
    var order_value: Int,
    var para_id: String?
)
