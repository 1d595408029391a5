/*
 * Reads rows from the constants table, mostly as CompleteConstant relations, sorted by
 * constant_title and capped at 650 rows. Title searches take a caller-built LIKE or exact title.
 * One query instead picks titles that open with a special or numeric character.
 */
package com.garvirio.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.garvirio.database.relations.CompleteConstant
import io.reactivex.Single

@Dao
interface ConstantDao {

    @Transaction
    @Query("SELECT * FROM constants ORDER BY constant_title ASC LIMIT 650")
    fun getAllConstants(): List<CompleteConstant>

    /**
     * The caller supplies the LIKE wildcards, e.g. "%ab%". The RxJava Single runs the query only
     * when subscribed.
     */
    @Transaction
    @Query("SELECT * FROM constants WHERE constant_title LIKE :title ORDER BY constant_title ASC LIMIT 650")
    fun retrieveLabvalueItemsByTitle(title: String): Single<List<CompleteConstant>>

    @Transaction
    @Query("SELECT * FROM constants WHERE id = :itemId")
    fun retrieveLabvalueItemsbyId(itemId: Int): CompleteConstant

    /**
     * Exact = match, so the title must be complete and spelled identically.
     */
    @Query("SELECT id FROM constants WHERE constant_title = :itemName")
    fun retrieveLabvalueIdItemsbyName(itemName: String): Int

    /**
     * startsBy must carry its own trailing %, e.g. "A%". SQLite LIKE ignores ASCII case, so "a%"
     * matches too.
     */
    @Query("SELECT * FROM constants WHERE constant_title LIKE :startsBy ORDER BY constant_title ASC LIMIT 650")
    fun getConstantsByFirstLetter(startsBy: String): List<CompleteConstant>
    /**
     * GLOB is case-sensitive. A title matches when its first character is '*', a comma or in the
     * range α to ω, or when it starts with a digit 0 to 9.
     */
    @Query("SELECT * FROM constants WHERE constant_title GLOB '[*,α-ω,*]*' OR constant_title GLOB '[0-9]*' ORDER BY constant_title ASC LIMIT 650")
    fun getConstantsStartingWithSpecialCharacter(): List<CompleteConstant>



}
