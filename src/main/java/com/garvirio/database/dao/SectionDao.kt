/*
 * Reads rows of the Sections table by sub type, id, chapter, parent or title, returning
 * CompleteSection relations or the MinimumSection projection. Results come in three forms:
 * LiveData that Room re-queries when the table changes, RxJava Singles for the title searches, and
 * plain values for blocking calls. Two queries sort with getSectionOrderValue, a function SQLite
 * does not define itself, so it has to be available on the connection before those queries run.
 */
package com.garvirio.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.garvirio.database.MinimumSection
import com.garvirio.database.relations.CompleteSection
import io.reactivex.Single

@Dao
interface SectionDao {

    /**
     * Returns every section of one sub type in ascending section_id order, as observable data.
     */
    @Transaction
    @Query("SELECT * FROM Sections WHERE section_sectionSubType = :subType ORDER BY section_id ASC")
    fun getSectionByType(subType:Int): LiveData<List<CompleteSection>>

    @Query("SELECT * FROM Sections WHERE section_id= :sectionId")
    fun getSectionById(sectionId: Int): CompleteSection

    /**
     * Sorts first by getSectionOrderValue applied to section_startBy, then breaks ties with
     * section_orderValue.
     */
    @Transaction
    @Query("SELECT * FROM Sections WHERE section_chapterId = :chapterId And section_sectionType = :type Order By getSectionOrderValue(section_startBy) ASC, section_orderValue ASC")
    fun getSectionsByChapterIdAndType(chapterId: Int, type: Int): List<CompleteSection>

    /**
     * Uses the same two-level ordering as getSectionsByChapterIdAndType, but selects children of a
     * parent instead of a chapter.
     */
    @Transaction
    @Query("SELECT * FROM Sections WHERE section_parentId = :parentId and section_sectionType = :type Order By getSectionOrderValue(section_startBy) ASC, section_orderValue ASC")
    fun retrieveSectionsByParentAndType(
        parentId: Int,
        type: Int
    ): List<CompleteSection>

    /**
     * Applies no type filter and orders by section_orderValue alone.
     */
    @Query("SELECT * FROM Sections WHERE section_parentId= :parentId order by section_orderValue ASC")
    fun getSectionByParent(parentId: Int): List<CompleteSection>

    /**
     * The caller's LIKE pattern needs its own wildcards. Matches are limited to one sub type,
     * sorted by title and capped at 650.
     */
    @Transaction
    @Query("SELECT * FROM Sections WHERE  section_sectionSubType = :subType And section_title LIKE :title ORDER BY section_title ASC LIMIT 650")
    fun retrieveCheckListSectionsByTitleAndSubType(
        title: String,
        subType: Int
    ): Single<List<MinimumSection>>

    /**
     * The section_parentId = sectionParent condition limits matches to rows whose parent id equals
     * sectionParent.
     */
    @Transaction
    @Query("SELECT * FROM Sections WHERE section_sectionSubType = :subType And section_title LIKE :title And section_parentId = :sectionParent ORDER BY section_title ASC LIMIT 650")
    fun retrieveNestedListSectionsByTitleAndSubType(
        title: String,
        subType: Int,
        sectionParent: Int
    ): Single<List<MinimumSection>>


    /**
     * Matches the text against section_startBy, not section_title, and returns that row's
     * section_sectionRef as an Int. When several rows match, LIMIT 1 keeps one.
     */
    @Query("SELECT section_sectionRef FROM Sections WHERE section_startBy =:sectionTitle LIMIT 1")
    fun getSectionIdByTitle(sectionTitle: String): Int

    /**
     * Observes one section. The LiveData emits again whenever Room sees the queried tables change.
     */
    @Transaction
    @Query("SELECT * FROM Sections WHERE section_id= :idSection")
    fun getCompleteSectionById(idSection: Int): LiveData<CompleteSection>


}
