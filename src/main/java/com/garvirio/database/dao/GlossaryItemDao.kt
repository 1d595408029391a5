/*
 * Queries glossary_item rows and returns either full CompleteGlossaryItem relations or the smaller
 * MinimumGlossary projection. The list queries join type_content on matching sectionType and
 * sectionSubType so they can filter on mType, and they return RxJava Singles that run on
 * subscription. Lookups by id or glossary_section_ref are blocking calls that return one row.
 */
package com.garvirio.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.garvirio.database.GlossaryItemRoomEntity
import com.garvirio.database.MinimumGlossary
import com.garvirio.database.relations.CompleteGlossaryItem
import io.reactivex.Single

@Dao
interface GlossaryItemDao {

    /**
     * Filters on chapter, mType and sub type together. With no ORDER BY, the query does not fix
     * the row order.
     */
    @Transaction
    @Query("SELECT * FROM glossary_item INNER JOIN type_content ON glossary_item.sectionType = type_content.sectionType AND glossary_item.sectionSubType = type_content.sectionSubType WHERE glossary_item.chapter = :idChapter AND mType = :typeContent AND glossary_item.sectionSubType = :subTypeContent")
    fun getAllCompleteGlossaryItems(
        idChapter: Int,
        typeContent: Int,
        subTypeContent: Int
    ): Single<List<CompleteGlossaryItem>>


    /**
     * The CASE ranks titles that start with '*', a comma, a letter from α to ω or a digit as 2,
     * and all others as 1. Those titles therefore come last, and each group is sorted by title.
     * For example, "beta", "2nd" and "αlpha" come back as "beta", "2nd", "αlpha".
     */
    @Transaction
    @Query("SELECT * FROM glossary_item INNER JOIN type_content ON glossary_item.sectionType = type_content.sectionType AND glossary_item.sectionSubType = type_content.sectionSubType WHERE mType = :mType AND glossary_item.sectionSubType = :subType ORDER BY  CASE WHEN (LOWER(glossary_title) GLOB '[*,α-ω,*]*' OR LOWER(glossary_title) GLOB '[0-9]*') THEN 2 ELSE 1 END ASC, glossary_title ASC LIMIT 650")
    fun retrieveCompleteGlossaryItemByType(
        mType: Int,
        subType: Int
    ): Single<List<CompleteGlossaryItem>>


    /**
     * Selects only id, glossary_title and glossary_section_ref, so the relation is filled from
     * those three columns alone.
     */
    @Query("SELECT id, glossary_title, glossary_section_ref FROM glossary_item WHERE glossary_section_ref =:sectionRef LIMIT 1")
    fun getGlossaryItemBySectionRef(sectionRef: String): CompleteGlossaryItem


    @Query("SELECT * FROM glossary_item WHERE id = :itemId")
    fun retrieveGlossaryItemsbyId(itemId: Int): GlossaryItemRoomEntity

    /**
     * Returns glossary_order from one row whose glossary_section_ref equals sectionRef.
     */
    @Query("SELECT glossary_order FROM glossary_item WHERE glossary_section_ref =:sectionRef LIMIT 1")
    fun getOrderGlossaryItemBySectionRef(sectionRef: String): Int

    /**
     * Uses the same special-character-last ordering and 650-row cap as
     * retrieveCompleteGlossaryItemByType. The caller's LIKE pattern must hold its own wildcards.
     */
    @Query("SELECT id, glossary_title, glossary_section_ref FROM glossary_item WHERE glossary_title LIKE :title ORDER BY  CASE WHEN (LOWER(glossary_title) GLOB '[*,α-ω,*]*' OR LOWER(glossary_title) GLOB '[0-9]*') THEN 2 ELSE 1 END ASC, glossary_title ASC LIMIT 650")
    fun retrieveGlossaryItemsByTitle(title: String): Single<List<MinimumGlossary>>


}
