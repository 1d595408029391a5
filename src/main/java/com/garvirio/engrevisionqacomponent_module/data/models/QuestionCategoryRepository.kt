package com.garvirio.engrevisionqacomponent_module.data.models

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class QuestionCategoryRepository private constructor() {

    fun getQuestionCategories(context: Context): LiveData<List<QuestionCategory>> {
        return MutableLiveData<List<QuestionCategory>>()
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
