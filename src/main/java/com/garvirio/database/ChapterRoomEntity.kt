/*
 * Holds one chapter row and turns it into the core Chapter model.
 */
package com.garvirio.database

import com.garvirio.core.entities.Chapter

data class ChapterRoomEntity(

    val id: Int,
    val title: String?,
    val chapter_ref: String?,
    val file_name: String?,
    val lang: String?,
    val version: String?,
    val homeSection: Int,
    val outline: Int

) {
    /**
     * homeSection and outline are not passed to Chapter, so they are lost in the conversion.
     */
    fun toChapterItem() = Chapter(id, title, chapter_ref, file_name, lang, version)
}
