/*
 * Contract for passing an activity, a category list, a nav bar, a title and a language into the
 * module, and for reading back a clicked category title.
 */
package com.garvirio.engrevisionqacomponent_module.data.source

import android.app.Activity

import androidx.constraintlayout.widget.ConstraintLayout

import com.garvirio.engrevisionqacomponent_module.data.models.QuestionCategory
import com.garvirio.engrevisionqacomponent_module.data.models.SupportedLanguage

interface RevisionQuizBuilder {
    fun initialize(
        activity: Activity,
        categoriesList: List<QuestionCategory>,
        navBar: ConstraintLayout
    )

    fun setTitle(title: String)
    fun setLanguage(lang: SupportedLanguage)
    fun onCategoryClicked(): String?


}
