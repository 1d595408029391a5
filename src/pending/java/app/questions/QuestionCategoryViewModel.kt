/*
 * Exposes the repository's question categories to the UI as LiveData; loadCategories hands the
 * caller's context straight to getCategories.
 */
package app.questions

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import app.data.ContentItem
import app.data.QuestionCategoryRepository

class QuestionCategoryViewModel(
    private val questionCategoryRepository: QuestionCategoryRepository
): ViewModel() {

    fun loadCategories(context: Context): LiveData<List<ContentItem>> {
        return questionCategoryRepository.getCategories(context)
    }
}
