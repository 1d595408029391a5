/*
 * Mutable data class for a subcategory's id, nullable title and category_id.
 */
package app.content

data class SubCategoryRoomEntity(
    var id: Int,
    var title: String?,
    var category_id: Int
)
