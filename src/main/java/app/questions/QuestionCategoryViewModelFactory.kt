/*
 * Lets a ViewModelProvider build QuestionCategoryViewModel with the repository passed in; create
 * builds that view model whatever modelClass is asked for and casts it unchecked to T.
 */
package app.questions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.garvirio.engrevisionqacomponent_module.data.models.QuestionCategoryRepository
import com.garvirio.engrevisionqacomponent_module.viewmodel.QuestionCategoryViewModel

class QuestionCategoryViewModelFactory(
    private val questionCategoryRepository: QuestionCategoryRepository
): ViewModelProvider.NewInstanceFactory() {

    override fun <T: ViewModel> create(modelClass: Class<T>): T {
        return QuestionCategoryViewModel(questionCategoryRepository) as T
    }
}
