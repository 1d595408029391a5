package com.garvirio.engrevisionqacomponent_module.ui.categoriesOverView

import android.app.Activity

import com.garvirio.engrevisionqacomponent_module.data.models.QuestionCategory
import com.garvirio.engrevisionqacomponent_module.data.models.SupportedLanguage

lateinit var hostActivity: Activity
/**
 * Never reassigned; initialize refills it in place.
 */
val listQuestionCategory: MutableList<QuestionCategory> = ArrayList()
var toolbarTitle = ""

/**
 * Default until setLanguage runs; picks the per-language string resources.
 */
var language = SupportedLanguage.EN

/**
 * Title of the category last opened from the list; null until one is opened.
 */
var clickedCategoryTitle: String? = null
