/*
 * Declares what the module asks its host for: lock checks, the connected user as LiveData, and
 * lookups of glossary items, categories, chapters and section titles.
 */
package com.garvirio.favoritemodule.source

import androidx.lifecycle.LiveData

import com.garvirio.favoritemodule.data.model.Chapter
import com.garvirio.favoritemodule.data.model.CompleteHomeCategory
import com.garvirio.favoritemodule.data.model.GlossaryItem
import com.garvirio.favoritemodule.data.model.UserInformation

interface FavoritePort {

    /**
     * The row holder treats a favorite as locked when this or isHomeCategoryLocked returns true.
     */
    fun isHomeSectionOfContentItemLocked(subType: Int): Boolean

    fun isHomeCategoryLocked(type: Int): Boolean

    fun retrieveConnectedUserLiveData(): LiveData<UserInformation>

    fun retrieveGlossaryItemById(glossaryId: Int): GlossaryItem?

    fun retrieveCompleteHomeCategoryByType(type: Int): CompleteHomeCategory?

    fun retrieveChapterById(chapterId: Int): Chapter?

    fun getHomeSectionTitleByTypeContent(typeContent: Int): String
}
