/*
 * Mutable data class for a question row: id, answer, question, order_value, overview_item,
 * reference_id.
 */
package app.content

data class QuestionRoomEntity(
    var id: Int,
    var answer: String?,
    var question: String?,
    var order_value: Int,
    var overview_item: Int,
    var reference_id: Int
)
