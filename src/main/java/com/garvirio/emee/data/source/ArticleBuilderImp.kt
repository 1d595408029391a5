package com.garvirio.emee.data.source

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

import com.garvirio.articlesmodule.data.model.CompleteChapter
import com.garvirio.articlesmodule.source.ArticleModuleIntegration
import com.garvirio.articlesmodule.source.ArticlePort
import com.garvirio.core.scenarios.glossary.retrieveCompleteChapterByHomeSection
import com.garvirio.emee.data.mapper.article.convertCompleteChapter
import com.garvirio.preferences.preferencePort

class ArticleBuilderImp @ArticleModuleIntegration
constructor(application: Application) : ArticlePort {

    /**
     * Marks the content as opened by clearing its "new" flag in the preferences.
     *
     * @param title: Content title used as the preference key
     */
    override fun contentOpened(title: String) {
        // Uses the same key that isHomeSectionItemNew reads, so opening an item with a given title
        // clears its flag for every item sharing that title.
        preferencePort.saveBoolean(title, false)
    }

    /**
     * Retrieves the complete chapter of a home section
     *
     * @return complete chapter
     */
    override fun getCompleteChapterList(idSection: Int): LiveData<CompleteChapter> {
        // Transformations.map runs convertCompleteChapter on the main thread for each emitted
        // chapter. The source is only observed while the returned LiveData has observers.
        return Transformations.map(retrieveCompleteChapterByHomeSection(idSection), { chapter -> convertCompleteChapter(chapter) })
    }

    /**
     * Retrieves if the HomeSectionItem content is new
     *
     * @param title: Content title used as the preference key
     * @return True is the content is new or false if the user already opened the content
     */
    override fun isHomeSectionItemNew(title: String): Boolean {
        // False is passed as the second argument, so a title with nothing stored reads as not new.
        return preferencePort.loadBoolean(title, false)
    }

}
