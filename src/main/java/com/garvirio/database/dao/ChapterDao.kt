/*
 * Looks up chapter rows by id or by exact title. It can also observe a CompleteChapter built from
 * type_content rows joined to the section with a given id.
 */
package com.garvirio.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.garvirio.database.ChapterRoomEntity
import com.garvirio.database.relations.CompleteChapter

@Dao
interface ChapterDao {

    /**
     * With a null chapterId, the SQL = comparison matches no row.
     */
    @Query("SELECT * FROM Chapters WHERE chapter_id= :chapterId")
    fun getChapterById(chapterId: Int?): ChapterRoomEntity

    /**
     * Uses = rather than LIKE, so the title must match exactly.
     */
    @Query("SELECT * FROM Chapters WHERE chapter_title= :alphabet")
    fun getChapterByTitle(alphabet: String): ChapterRoomEntity

    /**
     * The join pairs each type_content row with the section whose section_chapterId equals its
     * chapterid. Only three columns are selected for the relation.
     */
    @Transaction
    @Query("SELECT type_content.id, chapterid, Sections.section_id FROM type_content " +
            "INNER JOIN Sections " +
            "ON type_content.chapterid = Sections.section_chapterId " +
            "WHERE Sections.section_id = :idSection")
    /**
     * Room re-runs the query and emits a new value through the LiveData when the queried tables
     * change.
     */
    fun getCompleteChapterByHomeSection(idSection: Int): LiveData<CompleteChapter>
}
