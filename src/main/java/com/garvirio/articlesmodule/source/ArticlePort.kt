/*
 * Lists the operations reached through articlePort: a chapter lookup by section id that returns
 * LiveData, and two calls keyed by title.
 */
package com.garvirio.articlesmodule.source

import androidx.lifecycle.LiveData
import com.garvirio.articlesmodule.data.model.CompleteChapter

interface ArticlePort {
    fun getCompleteChapterList(idSection: Int): LiveData<CompleteChapter>
    fun contentOpened(title: String)
    fun isHomeSectionItemNew(title: String): Boolean
}
