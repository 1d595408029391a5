/*
 * Data class for a section row. id, chapter, parent, title, section_ref, order_value, file_name
 * and annotation are mutable; sub_type, cover and style_type are read-only.
 */
package app.content

data class SectionRoomEntity(
    var id: Int,
    var chapter: Int,
    var parent: Int,
    var title: String?,
    var section_ref: String?,
    var order_value: Int,
    var file_name: String?,
    var annotation: String?,
    val sub_type: Int,
    val cover: String?,
    val style_type: String?
)
