/*
 * Implements the builder by writing each argument into package-level variables and reading one
 * back. The class holds no state of its own, so every instance changes the same shared values.
 */
package com.garvirio.engrevisionqacomponent_module.data.source

import android.app.Activity

import androidx.constraintlayout.widget.ConstraintLayout

import com.garvirio.engrevisionqacomponent_module.data.models.QuestionCategory
import com.garvirio.engrevisionqacomponent_module.data.models.SupportedLanguage
import com.garvirio.engrevisionqacomponent_module.ui.categoriesOverView.clickedCategoryTitle
import com.garvirio.engrevisionqacomponent_module.ui.categoriesOverView.hostActivity
import com.garvirio.engrevisionqacomponent_module.ui.categoriesOverView.language
import com.garvirio.engrevisionqacomponent_module.ui.categoriesOverView.listQuestionCategory
import com.garvirio.engrevisionqacomponent_module.ui.categoriesOverView.toolbarTitle

class RevisionQuizBuilderImplementer : RevisionQuizBuilder {
    override fun initialize(
        activity: Activity,
        categoriesList: List<QuestionCategory>,
        navBar: ConstraintLayout
    ) {
        // Clearing and then adding keeps the same list object, so any holder of that reference
        // sees the new contents; a repeated call replaces the list rather than appending to it.
        listQuestionCategory.clear()
        listQuestionCategory.addAll(categoriesList)
        // hostActivity and homeNavBar are lateinit, so reading either before this method runs
        // throws.
        hostActivity = activity
        homeNavBar = navBar
    }


    override fun setTitle(title: String) {
        toolbarTitle = title
    }


    override fun setLanguage(lang: SupportedLanguage) {
        language = lang
    }

    override fun onCategoryClicked(): String? {
        return clickedCategoryTitle
    }

}
