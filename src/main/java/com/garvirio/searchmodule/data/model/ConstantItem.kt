/*
 * Room entity for the ShowConstant table with a non-null Int key; the HTML column is exposed as
 * nameFormatHTML, and instances are Serializable.
 */
package com.garvirio.searchmodule.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "ShowConstant")
data class ConstantItem(@PrimaryKey var id: Int,
                        @ColumnInfo(name = "Name") var name : String?,
                        @ColumnInfo(name= "StartsBy") var startsBy : String?,
                        @ColumnInfo(name= "HTML") var nameFormatHTML : String?
) : Serializable
