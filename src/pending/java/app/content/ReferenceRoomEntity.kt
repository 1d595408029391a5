/*
 * Mutable data class holding a reference's id plus nullable title and picture.
 */
package app.content

data class ReferenceRoomEntity(
    var id: Int,
    var title: String?,
    var picture: String?
)
