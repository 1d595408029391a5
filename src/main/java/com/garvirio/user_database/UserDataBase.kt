package com.garvirio.user_database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.garvirio.user_database.entitities.UserInformationRoomEntity

/**
 * The user database; UserDataBase_Impl is its Room implementation, built by
 * app.userdata.UserDatabaseFactory.
 */
@Database(entities = [UserInformationRoomEntity::class], version = USER_DATABASE_VERSION)
abstract class UserDataBase : RoomDatabase() {
    abstract fun getUserInfoDao(): UserInfoDao
}
