/*
 * Mutable record of a nullable category title with its order value and question total.
 */
package app.content

data class OverviewItemRoomEntity (
    var id : Int,
    var category_title : String?,
    var order_value : Int,
    var total_questions : Int,
)
