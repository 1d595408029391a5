package com.garvirio.engglossary_module.core.source

import android.content.Context

import com.garvirio.engglossary_module.core.entities.CompleteGlossaryItem

/**
 * Implemented by the host app; the glossary module reads host data and reports wheel scrolls only
 * through this interface.
 */
interface GlossaryPort {

    /**
     * The id and the result may both be null, so callers must handle a link that resolves to no
     * item.
     */
    fun retrieveGlossaryItemOnLinkClicked(glossaryTextId: Int?, linkType: String?): CompleteGlossaryItem?

    fun retrieveChapterById(chapterId: Int): String

    /**
     * Called when the glossary letter wheel scrolls to a new letter.
     *
     * @param selectedCharacter The letter the wheel landed on.
     * @param type The content type the wheel belongs to.
     * @param subType The content sub-type.
     * @param source The source of the scroll.
     * @param context An android [Context].
     */
    fun onWheelScrolled(selectedCharacter: String, type: Int, subType: Int, source: String, context: Context)
}
