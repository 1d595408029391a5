/*
 * Exposes question categories to the UI by handing the context to the repository and returning the
 * LiveData it produces, unchanged.
 */
package com.garvirio.engrevisionqacomponent_module.viewmodel

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.garvirio.engrevisionqacomponent_module.data.models.QuestionCategory
import com.garvirio.engrevisionqacomponent_module.data.models.QuestionCategoryRepository

class QuestionCategoryViewModel(private val questionCategoryRepository: QuestionCategoryRepository) :
    ViewModel() {
    fun getQuestions(context: Context): LiveData<List<QuestionCategory>> {
        return questionCategoryRepository.getQuestionCategories(context)
    }
}
