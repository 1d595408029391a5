/*
 * Builds a new QuestionCategoryViewModelFactory on each call, wrapping the repository returned by
 * QuestionCategoryRepository.getInstance.
 */
package com.garvirio.engrevisionqacomponent_module.util

import com.garvirio.engrevisionqacomponent_module.data.models.QuestionCategoryRepository
import app.questions.QuestionCategoryViewModelFactory

object InjectorUtils {
    fun provideQuestionViewModelFactory(): QuestionCategoryViewModelFactory {
        val repository = QuestionCategoryRepository.getInstance()
        return QuestionCategoryViewModelFactory(repository)
    }
}
