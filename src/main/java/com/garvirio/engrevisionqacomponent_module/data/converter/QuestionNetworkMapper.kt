/*
 * Flattens a list of categories into one list of questions. Each question gets a copy of its
 * category's title, order value and total.
 */
package com.garvirio.engrevisionqacomponent_module.data.converter

import android.util.Log
import com.garvirio.engrevisionqacomponent_module.data.models.Question
import com.garvirio.engrevisionqacomponent_module.data.models.QuestionCategory

class QuestionNetworkMapper : EntityMapper<QuestionCategory, Question> {

    override fun mapFromEntity(entity: List<QuestionCategory>): List<Question> {
        var list = arrayListOf<Question>()
        // The output follows category order, then question order within each category. For
        // example, categories holding 2 and 3 questions give 5 entries, and empty input gives an
        // empty list.
        for (questionCategory in entity)
            for (item in questionCategory.questions)
                list.add(
                    Question(
                        item.question, item.answer,
                        item.orderValue,
                        item.reference,
                        questionCategory.categoryTitle, questionCategory.orderValue
                        , questionCategory.totalQuestions
                    )
                )

        // Logs the flattened count at error level on every call.
        Log.e("list length", list.size.toString())

        return list
    }
}
