/*
 * Declares an empty Room DAO interface with no database operations.
 */
package com.garvirio.database.dao

import androidx.room.Dao

@Dao
interface ContentDao
