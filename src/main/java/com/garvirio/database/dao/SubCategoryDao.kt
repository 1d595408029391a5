package com.garvirio.database.dao

import androidx.room.Dao

@Dao
interface SubCategoryDao
