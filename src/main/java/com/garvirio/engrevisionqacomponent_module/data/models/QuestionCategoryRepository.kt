package com.garvirio.engrevisionqacomponent_module.data.models

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.garvirio.engrevisionqacomponent_module.ui.categoriesOverView.listQuestionCategory

class QuestionCategoryRepository private constructor() {

    fun getQuestionCategories(context: Context): LiveData<List<QuestionCategory>> {
        // The categories the host handed over in RevisionQuizBuilder.initialize (the content
        // database's overview items); a copy, since the list screen refills the shared list.
        return MutableLiveData<List<QuestionCategory>>(ArrayList(listQuestionCategory))
    }


    companion object {
        @Volatile
        private var instance: QuestionCategoryRepository? = null

        /**
         * The volatile field and the second null check inside synchronized keep a single instance
         * across threads.
         */
        fun getInstance() = instance ?: synchronized(this) {
            instance ?: QuestionCategoryRepository().also { instance = it }
        }
    }
}
