/*
 * Room entity for the Chapter table, with Kotlin properties mapped to capitalised column names;
 * every field, the key included, is nullable, and Serializable lets rows be Java-serialized.
 */
package com.garvirio.searchmodule.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "Chapter")
data class Chapter(
    @PrimaryKey var id : Int?,
    @ColumnInfo(name = "Title") var title: String?,
    @ColumnInfo(name = "ChapterRef") var chapterRef: String?,
    @ColumnInfo(name = "FileName") var fileName: String?,
    @ColumnInfo(name = "Lang") var lang : String?,
    @ColumnInfo(name = "Version") var version: String?
    ) : Serializable
