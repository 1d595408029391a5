/*
 * Room data access interface for the userStorage table; Room generates its implementation. Most
 * reads and updates find the current user through the is_connected flag rather than a key, so
 * these methods share one rule: at most one row should carry is_connected = 1.
 */
package com.garvirio.user_database;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.garvirio.user_database.entitities.UserInformationRoomEntity;

/**
 * User info data access object
 */
@Dao
public interface UserInfoDao {
    /**
     * With Room's default conflict strategy, inserting a row whose primary key already exists
     * fails with a constraint exception.
     */
    @Insert
    void insertUserInfo(UserInformationRoomEntity entity);

    /**
     * Matches the stored row by the entity's primary key; if no row matches, nothing changes.
     */
    @Update
    void updateUserInfo(UserInformationRoomEntity entity);

    /**
     * Like getConnectedUser, this query filters on is_connected.
     */
    @Query("SELECT * FROM userStorage WHERE is_connected = 1")
    LiveData<UserInformationRoomEntity> getConnectedUserLiveData();

    @Query("SELECT * FROM userStorage WHERE email = :email")
    UserInformationRoomEntity getUserByMail(String email);

    @Query("SELECT * FROM userStorage WHERE id = :id")
    UserInformationRoomEntity getUserById(String id);

    /**
     * Returns null when no row is connected; if several rows are connected, Room maps only the
     * first one returned.
     */
    @Query("SELECT * FROM userStorage WHERE is_connected = 1")
    UserInformationRoomEntity getConnectedUser();

    /**
     * Room stores the Boolean as 1 or 0, matching the is_connected = 1 tests in the other queries.
     */
    @Query("UPDATE userStorage SET is_connected = :connectionState WHERE id = :id")
    public void connectOrDisconnectUser(String id, Boolean connectionState);

    @Query("UPDATE userStorage SET is_connected = :connectionState WHERE email = :email")
    public void connectOrDisconnectUserByEmail(String email, Boolean connectionState);

    /**
     * Clears the flag on every connected row, so calling it before connecting another user keeps
     * at most one connected row.
     */
    @Query("UPDATE userStorage SET is_connected = 0 WHERE is_connected = 1")
    void setConnectedUserToDisconnectedState();

    /**
     * Sets the flag to 1 for whichever rows are currently connected.
     */
    @Query("UPDATE userStorage SET accepted_terms_and_conditions = 1 WHERE is_connected = 1")
    void setAcceptedTermsConditionForActiveUser();

    /**
     * Sets the flag to 1 for whichever rows are currently connected.
     */
    @Query("UPDATE userStorage SET answered_data_capture_questions = 1 WHERE is_connected = 1")
    void setDataCaptureAsweredForActiveUser();

}
