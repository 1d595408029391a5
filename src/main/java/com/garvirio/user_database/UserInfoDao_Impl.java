/*
 * Stores and reads rows of one user_info table through a RoomDatabase, turning
 * UserInformationRoomEntity objects into rows and rows back into entities. Writes go through an
 * insertion adapter, an update adapter keyed on email, or five shared UPDATE statements. Every
 * write method binds its values, opens a transaction, runs the statement, marks success and ends
 * the transaction in a finally block. The four read methods run a SELECT *, look up each column by
 * name and copy it into a new entity, returning null when no row matches. A row counts as the
 * connected user when is_connected is 1, and several methods select or change rows by that flag
 * alone.
 */
package com.garvirio.user_database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garvirio.user_database.converters.AddressConverter;
import com.garvirio.user_database.converters.DateConverter;
import com.garvirio.user_database.converters.StringListConverter;
import com.garvirio.user_database.entitities.UserInformationRoomEntity;

import java.util.concurrent.Callable;

/**
 * Implements UserInfoDao on top of the RoomDatabase passed to the constructor. All adapters and
 * shared statements are built there once and reused by each later call on this instance.
 */
@SuppressWarnings("unchecked")
public final class UserInfoDao_Impl implements UserInfoDao {
  /**
   * Database handle used for every transaction and every cursor query. In the LiveData read it
   * also supplies the invalidation tracker that reruns the query when user_info changes.
   */
  private final RoomDatabase __db;
  /**
   * Binds all 20 entity fields in the order of its INSERT OR REPLACE column list; only
   * insertUserInfo uses it.
   */
  private final EntityInsertionAdapter<UserInformationRoomEntity> __insertionAdapterOfUserInformationRoomEntity;

  /**
   * Runs the UPDATE OR REPLACE that rewrites every column of the row whose email equals the
   * entity's email; only updateUserInfo uses it.
   */
  private final EntityDeletionOrUpdateAdapter<UserInformationRoomEntity> __updateAdapterOfUserInformationRoomEntity;

  /**
   * Sets is_connected for the row with a given id. It has two placeholders: the state comes first
   * and the id second.
   */
  private final SharedSQLiteStatement __preparedStmtOfConnectOrDisconnectUser;

  /**
   * Works like the id-based statement above, but matches the row by email instead of id.
   */
  private final SharedSQLiteStatement __preparedStmtOfConnectOrDisconnectUserByEmail;

  /**
   * Clears the connected flag on every row where it is 1 and takes no parameters.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetConnectedUserToDisconnectedState;

  /**
   * Marks the data capture question answered on each row whose is_connected is 1 and takes no
   * parameters.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetDataCaptureAsweredForActiveUser;

  /**
   * Marks terms and conditions accepted on each row whose is_connected is 1 and takes no
   * parameters.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetAcceptedTermsConditionForActiveUser;

  /**
   * One converter instance is shared by both write adapters and all four reads for the three list
   * columns. The date and address converters are called through static methods instead.
   */
  private final StringListConverter __stringListConverter = new StringListConverter();

  /**
   * Builds each adapter and shared statement from its SQL text. Every bind method fills
   * placeholders by 1-based index, so its order must match the placeholder order of its own query.
   */
  public UserInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter pairs the SQL from createQuery with the bind method below. For each entity
    // passed in, it calls bind and then executes the insert.
    this.__insertionAdapterOfUserInformationRoomEntity = new EntityInsertionAdapter<UserInformationRoomEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a row that collides on a primary or unique key is deleted and
        // the new one takes its place, so inserting an existing user overwrites the whole row. The
        // 20 columns listed here must stay in the same order as bind indexes 1 to 20 below.
        return "INSERT OR REPLACE INTO `user_info` (`id`,`email`,`user_name`,`is_connected`,`is_data_capture_answered`,`is_terms_conditions_accepted`,`name`,`nickname`,`picture_url`,`email_verified`,`given_name`,`family_name`,`subject_areas`,`year_of_study`,`organisation_names`,`user_roles`,`marketing_opt_in`,`created_at`,`address`,`opt_in_ask_me_later_date`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserInformationRoomEntity value) {
        // Indexes follow the column list in createQuery: id is 1, email is 2 and so on up to
        // opt_in_ask_me_later_date at 20. Each nullable field binds NULL when absent. INSERT OR
        // REPLACE writes a whole new row, so a missing value leaves that column NULL rather than
        // keeping an earlier value.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEmail());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserName());
        }
        final Integer _tmp;
        // A nullable Boolean maps to three stored states: Boolean.TRUE becomes 1, Boolean.FALSE
        // becomes 0 and null becomes NULL. The reads turn NULL back into null, not false. Columns
        // 5, 6 and 10 use the same pattern.
        _tmp = value.getConnected() == null ? null : (value.getConnected() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        final Integer _tmp_1;
        _tmp_1 = value.isDataCaptureAnswered() == null ? null : (value.isDataCaptureAnswered() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        final Integer _tmp_2;
        _tmp_2 = value.isTermsConditionsAccepted() == null ? null : (value.isTermsConditionsAccepted() ? 1 : 0);
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_2);
        }
        if (value.getName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getName());
        }
        if (value.getNickname() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNickname());
        }
        if (value.getPictureUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPictureUrl());
        }
        final Integer _tmp_3;
        _tmp_3 = value.getEmailVerified() == null ? null : (value.getEmailVerified() ? 1 : 0);
        if (_tmp_3 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_3);
        }
        if (value.getGivenName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getGivenName());
        }
        if (value.getFamilyName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getFamilyName());
        }
        if (value.getSubjectAreas() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSubjectAreas());
        }
        final String _tmp_4;
        // Each of the three list fields is flattened into one string by StringListConverter. When
        // the converter returns null, the column is set to NULL.
        _tmp_4 = __stringListConverter.listToString(value.getYearOfStudy());
        if (_tmp_4 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = __stringListConverter.listToString(value.getOrganisationNames());
        if (_tmp_5 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_5);
        }
        final String _tmp_6;
        _tmp_6 = __stringListConverter.listToString(value.getUserRoles());
        if (_tmp_6 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_6);
        }
        // marketing_opt_in has no null branch, so once binding completes the column holds 0 or 1.
        final int _tmp_7;
        _tmp_7 = value.getMarketingOptIn() ? 1 : 0;
        stmt.bindLong(17, _tmp_7);
        final Long _tmp_8;
        // DateConverter turns createdAt into a Long for column 18, and a null result stores NULL.
        _tmp_8 = DateConverter.dateToTimestamp(value.getCreatedAt());
        if (_tmp_8 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_8);
        }
        final String _tmp_9;
        // AddressConverter turns the address object into a single string, and a null result stores
        // NULL.
        _tmp_9 = AddressConverter.addressToString(value.getAddress());
        if (_tmp_9 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_9);
        }
        // The ask-me-later date is already a String and is stored without any conversion.
        if (value.getOptInAskMeLaterDate() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getOptInAskMeLaterDate());
        }
      }
    };
    // The update adapter writes all 20 columns again, including id, and then binds a 21st value
    // for the WHERE clause.
    this.__updateAdapterOfUserInformationRoomEntity = new EntityDeletionOrUpdateAdapter<UserInformationRoomEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that if the new values collide with another row on a primary or unique
        // key, that other row is deleted before this one is updated. The target row is found by
        // email. If the entity's email has been changed, the WHERE clause looks for the new value
        // and leaves the row holding the old one as it was.
        return "UPDATE OR REPLACE `user_info` SET `id` = ?,`email` = ?,`user_name` = ?,`is_connected` = ?,`is_data_capture_answered` = ?,`is_terms_conditions_accepted` = ?,`name` = ?,`nickname` = ?,`picture_url` = ?,`email_verified` = ?,`given_name` = ?,`family_name` = ?,`subject_areas` = ?,`year_of_study` = ?,`organisation_names` = ?,`user_roles` = ?,`marketing_opt_in` = ?,`created_at` = ?,`address` = ?,`opt_in_ask_me_later_date` = ? WHERE `email` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserInformationRoomEntity value) {
        // Parameters 1 to 20 are bound exactly as in the insertion adapter. A change to how any
        // column is converted has to be made in both bind methods.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEmail());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserName());
        }
        final Integer _tmp;
        _tmp = value.getConnected() == null ? null : (value.getConnected() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        final Integer _tmp_1;
        _tmp_1 = value.isDataCaptureAnswered() == null ? null : (value.isDataCaptureAnswered() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        final Integer _tmp_2;
        _tmp_2 = value.isTermsConditionsAccepted() == null ? null : (value.isTermsConditionsAccepted() ? 1 : 0);
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_2);
        }
        if (value.getName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getName());
        }
        if (value.getNickname() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNickname());
        }
        if (value.getPictureUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPictureUrl());
        }
        final Integer _tmp_3;
        _tmp_3 = value.getEmailVerified() == null ? null : (value.getEmailVerified() ? 1 : 0);
        if (_tmp_3 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_3);
        }
        if (value.getGivenName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getGivenName());
        }
        if (value.getFamilyName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getFamilyName());
        }
        if (value.getSubjectAreas() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSubjectAreas());
        }
        final String _tmp_4;
        _tmp_4 = __stringListConverter.listToString(value.getYearOfStudy());
        if (_tmp_4 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = __stringListConverter.listToString(value.getOrganisationNames());
        if (_tmp_5 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_5);
        }
        final String _tmp_6;
        _tmp_6 = __stringListConverter.listToString(value.getUserRoles());
        if (_tmp_6 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_6);
        }
        final int _tmp_7;
        _tmp_7 = value.getMarketingOptIn() ? 1 : 0;
        stmt.bindLong(17, _tmp_7);
        final Long _tmp_8;
        _tmp_8 = DateConverter.dateToTimestamp(value.getCreatedAt());
        if (_tmp_8 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_8);
        }
        final String _tmp_9;
        _tmp_9 = AddressConverter.addressToString(value.getAddress());
        if (_tmp_9 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_9);
        }
        if (value.getOptInAskMeLaterDate() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getOptInAskMeLaterDate());
        }
        // Parameter 21 is the WHERE email value. A null email binds NULL, and "email = NULL" is
        // never true in SQL, so nothing is updated.
        if (value.getEmail() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getEmail());
        }
      }
    };
    this.__preparedStmtOfConnectOrDisconnectUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The first placeholder takes the state and the second takes the id.
        // connectOrDisconnectUser binds them in that order.
        final String _query = "UPDATE user_info SET is_connected = ? WHERE id =?";
        return _query;
      }
    };
    this.__preparedStmtOfConnectOrDisconnectUserByEmail = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // connectOrDisconnectUserByEmail binds the state first and the email second.
        final String _query = "UPDATE user_info SET is_connected = ? WHERE email =?";
        return _query;
      }
    };
    this.__preparedStmtOfSetConnectedUserToDisconnectedState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both values are literals, so nothing is bound. Rows whose flag is 0 or NULL are left
        // untouched.
        final String _query = "UPDATE user_info SET is_connected = 0 WHERE is_connected = 1";
        return _query;
      }
    };
    this.__preparedStmtOfSetDataCaptureAsweredForActiveUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no connected row this changes nothing. With several connected rows, all of them are
        // marked.
        final String _query = "UPDATE user_info SET is_data_capture_answered = 1 WHERE is_connected = 1";
        return _query;
      }
    };
    this.__preparedStmtOfSetAcceptedTermsConditionForActiveUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Uses the same selection as the data capture update: no row changes when none is
        // connected, and each connected row is marked when there are several.
        final String _query = "UPDATE user_info SET is_terms_conditions_accepted = 1 WHERE is_connected = 1";
        return _query;
      }
    };
  }

  @Override
  public void insertUserInfo(final UserInformationRoomEntity userInformationRoomEntity) {
    // Room's check that this blocking call is not made inside a coroutine transaction. The same
    // guard precedes each direct write and read below.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds the entity and runs INSERT OR REPLACE. An existing row with the same key
      // is replaced instead of causing a constraint failure.
      __insertionAdapterOfUserInformationRoomEntity.insert(userInformationRoomEntity);
      // This line is reached only if the insert did not throw. Without it, endTransaction would
      // roll the insert back.
      __db.setTransactionSuccessful();
    } finally {
      // Ending the transaction in finally commits when success was marked and rolls back
      // otherwise, so an exception leaves the table unchanged.
      __db.endTransaction();
    }
  }

  @Override
  public void updateUserInfo(final UserInformationRoomEntity userInformationRoomEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the email-keyed UPDATE OR REPLACE. If no row has that email, nothing is written and
      // no row is added.
      __updateAdapterOfUserInformationRoomEntity.handle(userInformationRoomEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void connectOrDisconnectUser(final String userId, final Boolean connectedState) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement. It is handed back in the finally block below so the
    // next call can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfConnectOrDisconnectUser.acquire();
    int _argIndex = 1;
    final Integer _tmp;
    // Worked example: TRUE binds 1, FALSE binds 0 and null binds NULL. After a NULL is stored, the
    // row no longer matches is_connected = 1 in the reads or the WHERE clause of
    // setConnectedUserToDisconnectedState.
    _tmp = connectedState == null ? null : (connectedState ? 1 : 0);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    // A null id binds NULL, and "id = NULL" is never true in SQL, so no row changes.
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    // Values are bound before the transaction starts; only the execution runs inside it.
    __db.beginTransaction();
    try {
      // The count of changed rows is discarded, so a call that matches no row returns without any
      // sign.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released after endTransaction, and the release also runs when the update
      // throws.
      __preparedStmtOfConnectOrDisconnectUser.release(_stmt);
    }
  }

  @Override
  public void connectOrDisconnectUserByEmail(final String userEmail, final Boolean connectedState) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfConnectOrDisconnectUserByEmail.acquire();
    int _argIndex = 1;
    final Integer _tmp;
    // Same mapping as connectOrDisconnectUser: TRUE is stored as 1, FALSE as 0 and null as NULL.
    _tmp = connectedState == null ? null : (connectedState ? 1 : 0);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    // A null email binds NULL and matches no row, so nothing changes.
    if (userEmail == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userEmail);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfConnectOrDisconnectUserByEmail.release(_stmt);
    }
  }

  @Override
  public void setConnectedUserToDisconnectedState() {
    __db.assertNotSuspendingTransaction();
    // There are no parameters to bind, so the statement runs as acquired. Afterwards
    // getConnectedUser returns null until some row is set back to 1.
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetConnectedUserToDisconnectedState.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetConnectedUserToDisconnectedState.release(_stmt);
    }
  }

  @Override
  public void setDataCaptureAsweredForActiveUser() {
    __db.assertNotSuspendingTransaction();
    // There are no parameters. The update applies to whichever rows are connected when it runs.
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetDataCaptureAsweredForActiveUser.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetDataCaptureAsweredForActiveUser.release(_stmt);
    }
  }

  @Override
  public void setAcceptedTermsConditionForActiveUser() {
    __db.assertNotSuspendingTransaction();
    // There are no parameters. Like the data capture update, it marks every row that is connected
    // at that moment.
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetAcceptedTermsConditionForActiveUser.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetAcceptedTermsConditionForActiveUser.release(_stmt);
    }
  }

  @Override
  public UserInformationRoomEntity getConnectedUser() {
    // Any row with is_connected equal to 1 qualifies. The query has no ORDER BY, so when several
    // rows are connected the one returned is whichever SQLite yields first.
    final String _sql = "SELECT * FROM user_info WHERE is_connected = 1 ";
    // The second argument is the number of placeholders, zero here. The pooled query object goes
    // back to the pool in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The query runs synchronously on the calling thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name rather than position. A column missing from the result throws
      // before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
      final int _cursorIndexOfConnected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_connected");
      final int _cursorIndexOfDataCaptureAnswered = CursorUtil.getColumnIndexOrThrow(_cursor, "is_data_capture_answered");
      final int _cursorIndexOfTermsConditionsAccepted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_terms_conditions_accepted");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "picture_url");
      final int _cursorIndexOfEmailVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "email_verified");
      final int _cursorIndexOfGivenName = CursorUtil.getColumnIndexOrThrow(_cursor, "given_name");
      final int _cursorIndexOfFamilyName = CursorUtil.getColumnIndexOrThrow(_cursor, "family_name");
      final int _cursorIndexOfSubjectAreas = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_areas");
      final int _cursorIndexOfYearOfStudy = CursorUtil.getColumnIndexOrThrow(_cursor, "year_of_study");
      final int _cursorIndexOfOrganisationNames = CursorUtil.getColumnIndexOrThrow(_cursor, "organisation_names");
      final int _cursorIndexOfUserRoles = CursorUtil.getColumnIndexOrThrow(_cursor, "user_roles");
      final int _cursorIndexOfMarketingOptIn = CursorUtil.getColumnIndexOrThrow(_cursor, "marketing_opt_in");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfOptInAskMeLaterDate = CursorUtil.getColumnIndexOrThrow(_cursor, "opt_in_ask_me_later_date");
      final UserInformationRoomEntity _result;
      // moveToFirst is false on an empty result, which leads to a null return. With several rows,
      // only the first is read.
      if(_cursor.moveToFirst()) {
        _result = new UserInformationRoomEntity();
        final String _tmpId;
        // Text columns are copied as they are, and a NULL column gives a null field.
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _result.setEmail(_tmpEmail);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        _result.setUserName(_tmpUserName);
        final Boolean _tmpConnected;
        final Integer _tmp;
        // The isNull check keeps a stored NULL as a null Boolean. A stored 0 becomes false, and
        // any other number, such as 1 or 2, becomes true.
        if (_cursor.isNull(_cursorIndexOfConnected)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfConnected);
        }
        _tmpConnected = _tmp == null ? null : _tmp != 0;
        _result.setConnected(_tmpConnected);
        final Boolean _tmpDataCaptureAnswered;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDataCaptureAnswered)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfDataCaptureAnswered);
        }
        _tmpDataCaptureAnswered = _tmp_1 == null ? null : _tmp_1 != 0;
        _result.setDataCaptureAnswered(_tmpDataCaptureAnswered);
        final Boolean _tmpTermsConditionsAccepted;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTermsConditionsAccepted)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfTermsConditionsAccepted);
        }
        _tmpTermsConditionsAccepted = _tmp_2 == null ? null : _tmp_2 != 0;
        _result.setTermsConditionsAccepted(_tmpTermsConditionsAccepted);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpNickname;
        _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
        _result.setNickname(_tmpNickname);
        final String _tmpPictureUrl;
        _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
        _result.setPictureUrl(_tmpPictureUrl);
        final Boolean _tmpEmailVerified;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfEmailVerified)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfEmailVerified);
        }
        _tmpEmailVerified = _tmp_3 == null ? null : _tmp_3 != 0;
        _result.setEmailVerified(_tmpEmailVerified);
        final String _tmpGivenName;
        _tmpGivenName = _cursor.getString(_cursorIndexOfGivenName);
        _result.setGivenName(_tmpGivenName);
        final String _tmpFamilyName;
        _tmpFamilyName = _cursor.getString(_cursorIndexOfFamilyName);
        _result.setFamilyName(_tmpFamilyName);
        final String _tmpSubjectAreas;
        _tmpSubjectAreas = _cursor.getString(_cursorIndexOfSubjectAreas);
        _result.setSubjectAreas(_tmpSubjectAreas);
        final String _tmpYearOfStudy;
        _tmpYearOfStudy = _cursor.getString(_cursorIndexOfYearOfStudy);
        // Each list column goes back through the same converter instance used when writing, so the
        // stored string format has to work in both directions.
        _result.setYearOfStudy(__stringListConverter.stringToList(_tmpYearOfStudy));
        final String _tmpOrganisationNames;
        _tmpOrganisationNames = _cursor.getString(_cursorIndexOfOrganisationNames);
        _result.setOrganisationNames(__stringListConverter.stringToList(_tmpOrganisationNames));
        final String _tmpUserRoles;
        _tmpUserRoles = _cursor.getString(_cursorIndexOfUserRoles);
        _result.setUserRoles(__stringListConverter.stringToList(_tmpUserRoles));
        final boolean _tmpMarketingOptIn;
        final int _tmp_4;
        // Read without a null check because the target is a primitive boolean. A stored 0 gives
        // false and any non-zero value gives true.
        _tmp_4 = _cursor.getInt(_cursorIndexOfMarketingOptIn);
        _tmpMarketingOptIn = _tmp_4 != 0;
        _result.setMarketingOptIn(_tmpMarketingOptIn);
        final Long _tmp_5;
        // A NULL timestamp is passed to DateConverter as null rather than as 0.
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        _result.setCreatedAt(DateConverter.fromTimestamp(_tmp_5));
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfAddress);
        // The static AddressConverter rebuilds the address object from its stored string.
        _result.setAddress(AddressConverter.fromString(_tmp_6));
        // The value is stored as text and set without a converter.
        _result.setOptInAskMeLaterDate(_cursor.getString(_cursorIndexOfOptInAskMeLaterDate));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement both happen in finally, so an exception
      // from a converter or a missing column still frees them.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<UserInformationRoomEntity> getConnectedUserLiveData() {
    final String _sql = "SELECT * FROM user_info WHERE is_connected = 1 ";
    // The query object is acquired once here and reused by every rerun of the callable below. That
    // is why it is not released after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The invalidation tracker watches the user_info table. While the LiveData has active
    // observers, each committed change to that table reruns the callable on Room's query executor
    // and posts the new result, including null when no row is connected. The false argument marks
    // the query as not needing a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"user_info"}, false, new Callable<UserInformationRoomEntity>() {
      @Override
      public UserInformationRoomEntity call() throws Exception {
        // Each rerun opens a new cursor over the same query object.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
          final int _cursorIndexOfConnected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_connected");
          final int _cursorIndexOfDataCaptureAnswered = CursorUtil.getColumnIndexOrThrow(_cursor, "is_data_capture_answered");
          final int _cursorIndexOfTermsConditionsAccepted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_terms_conditions_accepted");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
          final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "picture_url");
          final int _cursorIndexOfEmailVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "email_verified");
          final int _cursorIndexOfGivenName = CursorUtil.getColumnIndexOrThrow(_cursor, "given_name");
          final int _cursorIndexOfFamilyName = CursorUtil.getColumnIndexOrThrow(_cursor, "family_name");
          final int _cursorIndexOfSubjectAreas = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_areas");
          final int _cursorIndexOfYearOfStudy = CursorUtil.getColumnIndexOrThrow(_cursor, "year_of_study");
          final int _cursorIndexOfOrganisationNames = CursorUtil.getColumnIndexOrThrow(_cursor, "organisation_names");
          final int _cursorIndexOfUserRoles = CursorUtil.getColumnIndexOrThrow(_cursor, "user_roles");
          final int _cursorIndexOfMarketingOptIn = CursorUtil.getColumnIndexOrThrow(_cursor, "marketing_opt_in");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfOptInAskMeLaterDate = CursorUtil.getColumnIndexOrThrow(_cursor, "opt_in_ask_me_later_date");
          final UserInformationRoomEntity _result;
          // The mapping is the same as in getConnectedUser: one entity from the first connected
          // row, or null when there is none.
          if(_cursor.moveToFirst()) {
            _result = new UserInformationRoomEntity();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            _result.setEmail(_tmpEmail);
            final String _tmpUserName;
            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            _result.setUserName(_tmpUserName);
            final Boolean _tmpConnected;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfConnected)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfConnected);
            }
            _tmpConnected = _tmp == null ? null : _tmp != 0;
            _result.setConnected(_tmpConnected);
            final Boolean _tmpDataCaptureAnswered;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDataCaptureAnswered)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfDataCaptureAnswered);
            }
            _tmpDataCaptureAnswered = _tmp_1 == null ? null : _tmp_1 != 0;
            _result.setDataCaptureAnswered(_tmpDataCaptureAnswered);
            final Boolean _tmpTermsConditionsAccepted;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTermsConditionsAccepted)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfTermsConditionsAccepted);
            }
            _tmpTermsConditionsAccepted = _tmp_2 == null ? null : _tmp_2 != 0;
            _result.setTermsConditionsAccepted(_tmpTermsConditionsAccepted);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _result.setName(_tmpName);
            final String _tmpNickname;
            _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
            _result.setNickname(_tmpNickname);
            final String _tmpPictureUrl;
            _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
            _result.setPictureUrl(_tmpPictureUrl);
            final Boolean _tmpEmailVerified;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfEmailVerified)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfEmailVerified);
            }
            _tmpEmailVerified = _tmp_3 == null ? null : _tmp_3 != 0;
            _result.setEmailVerified(_tmpEmailVerified);
            final String _tmpGivenName;
            _tmpGivenName = _cursor.getString(_cursorIndexOfGivenName);
            _result.setGivenName(_tmpGivenName);
            final String _tmpFamilyName;
            _tmpFamilyName = _cursor.getString(_cursorIndexOfFamilyName);
            _result.setFamilyName(_tmpFamilyName);
            final String _tmpSubjectAreas;
            _tmpSubjectAreas = _cursor.getString(_cursorIndexOfSubjectAreas);
            _result.setSubjectAreas(_tmpSubjectAreas);
            final String _tmpYearOfStudy;
            _tmpYearOfStudy = _cursor.getString(_cursorIndexOfYearOfStudy);
            _result.setYearOfStudy(__stringListConverter.stringToList(_tmpYearOfStudy));
            final String _tmpOrganisationNames;
            _tmpOrganisationNames = _cursor.getString(_cursorIndexOfOrganisationNames);
            _result.setOrganisationNames(__stringListConverter.stringToList(_tmpOrganisationNames));
            final String _tmpUserRoles;
            _tmpUserRoles = _cursor.getString(_cursorIndexOfUserRoles);
            _result.setUserRoles(__stringListConverter.stringToList(_tmpUserRoles));
            final boolean _tmpMarketingOptIn;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfMarketingOptIn);
            _tmpMarketingOptIn = _tmp_4 != 0;
            _result.setMarketingOptIn(_tmpMarketingOptIn);
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            _result.setCreatedAt(DateConverter.fromTimestamp(_tmp_5));
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfAddress);
            _result.setAddress(AddressConverter.fromString(_tmp_6));
            _result.setOptInAskMeLaterDate(_cursor.getString(_cursorIndexOfOptInAskMeLaterDate));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the query object must stay usable for later reruns.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The shared query object is returned to its pool only when the garbage collector
        // finalizes this callable, not at any fixed point in the program's flow.
        _statement.release();
      }
    });
  }

  @Override
  public UserInformationRoomEntity getUserByMail(final String userEmail) {
    // Finds the row by email, the same key the update adapter uses in its WHERE clause.
    final String _sql = "SELECT * FROM user_info WHERE email = ? ";
    // Reserves one placeholder, which is bound just below before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null email binds NULL. Since "email = NULL" is never true in SQL, the method then returns
    // null.
    if (userEmail == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userEmail);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
      final int _cursorIndexOfConnected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_connected");
      final int _cursorIndexOfDataCaptureAnswered = CursorUtil.getColumnIndexOrThrow(_cursor, "is_data_capture_answered");
      final int _cursorIndexOfTermsConditionsAccepted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_terms_conditions_accepted");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "picture_url");
      final int _cursorIndexOfEmailVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "email_verified");
      final int _cursorIndexOfGivenName = CursorUtil.getColumnIndexOrThrow(_cursor, "given_name");
      final int _cursorIndexOfFamilyName = CursorUtil.getColumnIndexOrThrow(_cursor, "family_name");
      final int _cursorIndexOfSubjectAreas = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_areas");
      final int _cursorIndexOfYearOfStudy = CursorUtil.getColumnIndexOrThrow(_cursor, "year_of_study");
      final int _cursorIndexOfOrganisationNames = CursorUtil.getColumnIndexOrThrow(_cursor, "organisation_names");
      final int _cursorIndexOfUserRoles = CursorUtil.getColumnIndexOrThrow(_cursor, "user_roles");
      final int _cursorIndexOfMarketingOptIn = CursorUtil.getColumnIndexOrThrow(_cursor, "marketing_opt_in");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfOptInAskMeLaterDate = CursorUtil.getColumnIndexOrThrow(_cursor, "opt_in_ask_me_later_date");
      final UserInformationRoomEntity _result;
      // If more than one row shares the email, only the first is mapped.
      if(_cursor.moveToFirst()) {
        _result = new UserInformationRoomEntity();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _result.setEmail(_tmpEmail);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        _result.setUserName(_tmpUserName);
        final Boolean _tmpConnected;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfConnected)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfConnected);
        }
        _tmpConnected = _tmp == null ? null : _tmp != 0;
        _result.setConnected(_tmpConnected);
        final Boolean _tmpDataCaptureAnswered;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDataCaptureAnswered)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfDataCaptureAnswered);
        }
        _tmpDataCaptureAnswered = _tmp_1 == null ? null : _tmp_1 != 0;
        _result.setDataCaptureAnswered(_tmpDataCaptureAnswered);
        final Boolean _tmpTermsConditionsAccepted;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTermsConditionsAccepted)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfTermsConditionsAccepted);
        }
        _tmpTermsConditionsAccepted = _tmp_2 == null ? null : _tmp_2 != 0;
        _result.setTermsConditionsAccepted(_tmpTermsConditionsAccepted);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpNickname;
        _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
        _result.setNickname(_tmpNickname);
        final String _tmpPictureUrl;
        _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
        _result.setPictureUrl(_tmpPictureUrl);
        final Boolean _tmpEmailVerified;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfEmailVerified)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfEmailVerified);
        }
        _tmpEmailVerified = _tmp_3 == null ? null : _tmp_3 != 0;
        _result.setEmailVerified(_tmpEmailVerified);
        final String _tmpGivenName;
        _tmpGivenName = _cursor.getString(_cursorIndexOfGivenName);
        _result.setGivenName(_tmpGivenName);
        final String _tmpFamilyName;
        _tmpFamilyName = _cursor.getString(_cursorIndexOfFamilyName);
        _result.setFamilyName(_tmpFamilyName);
        final String _tmpSubjectAreas;
        _tmpSubjectAreas = _cursor.getString(_cursorIndexOfSubjectAreas);
        _result.setSubjectAreas(_tmpSubjectAreas);
        final String _tmpYearOfStudy;
        _tmpYearOfStudy = _cursor.getString(_cursorIndexOfYearOfStudy);
        _result.setYearOfStudy(__stringListConverter.stringToList(_tmpYearOfStudy));
        final String _tmpOrganisationNames;
        _tmpOrganisationNames = _cursor.getString(_cursorIndexOfOrganisationNames);
        _result.setOrganisationNames(__stringListConverter.stringToList(_tmpOrganisationNames));
        final String _tmpUserRoles;
        _tmpUserRoles = _cursor.getString(_cursorIndexOfUserRoles);
        _result.setUserRoles(__stringListConverter.stringToList(_tmpUserRoles));
        final boolean _tmpMarketingOptIn;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfMarketingOptIn);
        _tmpMarketingOptIn = _tmp_4 != 0;
        _result.setMarketingOptIn(_tmpMarketingOptIn);
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        _result.setCreatedAt(DateConverter.fromTimestamp(_tmp_5));
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfAddress);
        _result.setAddress(AddressConverter.fromString(_tmp_6));
        _result.setOptInAskMeLaterDate(_cursor.getString(_cursorIndexOfOptInAskMeLaterDate));
      } else {
        // When no row has the email the result is null, so callers have to handle a missing user.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the pooled query are freed even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public UserInformationRoomEntity getUserById(final String userId) {
    // Finds the row by id, the same column the id-based connect statement matches on.
    final String _sql = "SELECT * FROM user_info WHERE id = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL and matches nothing, so the method returns null.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
      final int _cursorIndexOfConnected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_connected");
      final int _cursorIndexOfDataCaptureAnswered = CursorUtil.getColumnIndexOrThrow(_cursor, "is_data_capture_answered");
      final int _cursorIndexOfTermsConditionsAccepted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_terms_conditions_accepted");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "picture_url");
      final int _cursorIndexOfEmailVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "email_verified");
      final int _cursorIndexOfGivenName = CursorUtil.getColumnIndexOrThrow(_cursor, "given_name");
      final int _cursorIndexOfFamilyName = CursorUtil.getColumnIndexOrThrow(_cursor, "family_name");
      final int _cursorIndexOfSubjectAreas = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_areas");
      final int _cursorIndexOfYearOfStudy = CursorUtil.getColumnIndexOrThrow(_cursor, "year_of_study");
      final int _cursorIndexOfOrganisationNames = CursorUtil.getColumnIndexOrThrow(_cursor, "organisation_names");
      final int _cursorIndexOfUserRoles = CursorUtil.getColumnIndexOrThrow(_cursor, "user_roles");
      final int _cursorIndexOfMarketingOptIn = CursorUtil.getColumnIndexOrThrow(_cursor, "marketing_opt_in");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfOptInAskMeLaterDate = CursorUtil.getColumnIndexOrThrow(_cursor, "opt_in_ask_me_later_date");
      final UserInformationRoomEntity _result;
      // The mapping here matches getConnectedUser. A change to one of the four copies of this
      // block has to be repeated in the other three.
      if(_cursor.moveToFirst()) {
        _result = new UserInformationRoomEntity();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _result.setEmail(_tmpEmail);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        _result.setUserName(_tmpUserName);
        final Boolean _tmpConnected;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfConnected)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfConnected);
        }
        _tmpConnected = _tmp == null ? null : _tmp != 0;
        _result.setConnected(_tmpConnected);
        final Boolean _tmpDataCaptureAnswered;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDataCaptureAnswered)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfDataCaptureAnswered);
        }
        _tmpDataCaptureAnswered = _tmp_1 == null ? null : _tmp_1 != 0;
        _result.setDataCaptureAnswered(_tmpDataCaptureAnswered);
        final Boolean _tmpTermsConditionsAccepted;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTermsConditionsAccepted)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfTermsConditionsAccepted);
        }
        _tmpTermsConditionsAccepted = _tmp_2 == null ? null : _tmp_2 != 0;
        _result.setTermsConditionsAccepted(_tmpTermsConditionsAccepted);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpNickname;
        _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
        _result.setNickname(_tmpNickname);
        final String _tmpPictureUrl;
        _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
        _result.setPictureUrl(_tmpPictureUrl);
        final Boolean _tmpEmailVerified;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfEmailVerified)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfEmailVerified);
        }
        _tmpEmailVerified = _tmp_3 == null ? null : _tmp_3 != 0;
        _result.setEmailVerified(_tmpEmailVerified);
        final String _tmpGivenName;
        _tmpGivenName = _cursor.getString(_cursorIndexOfGivenName);
        _result.setGivenName(_tmpGivenName);
        final String _tmpFamilyName;
        _tmpFamilyName = _cursor.getString(_cursorIndexOfFamilyName);
        _result.setFamilyName(_tmpFamilyName);
        final String _tmpSubjectAreas;
        _tmpSubjectAreas = _cursor.getString(_cursorIndexOfSubjectAreas);
        _result.setSubjectAreas(_tmpSubjectAreas);
        final String _tmpYearOfStudy;
        _tmpYearOfStudy = _cursor.getString(_cursorIndexOfYearOfStudy);
        _result.setYearOfStudy(__stringListConverter.stringToList(_tmpYearOfStudy));
        final String _tmpOrganisationNames;
        _tmpOrganisationNames = _cursor.getString(_cursorIndexOfOrganisationNames);
        _result.setOrganisationNames(__stringListConverter.stringToList(_tmpOrganisationNames));
        final String _tmpUserRoles;
        _tmpUserRoles = _cursor.getString(_cursorIndexOfUserRoles);
        _result.setUserRoles(__stringListConverter.stringToList(_tmpUserRoles));
        final boolean _tmpMarketingOptIn;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfMarketingOptIn);
        _tmpMarketingOptIn = _tmp_4 != 0;
        _result.setMarketingOptIn(_tmpMarketingOptIn);
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        _result.setCreatedAt(DateConverter.fromTimestamp(_tmp_5));
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfAddress);
        _result.setAddress(AddressConverter.fromString(_tmp_6));
        _result.setOptInAskMeLaterDate(_cursor.getString(_cursorIndexOfOptInAskMeLaterDate));
      } else {
        // No row with that id gives null.
        _result = null;
      }
      return _result;
    } finally {
      // Cleanup runs in finally, so the cursor and the pooled query are freed on every path out of
      // the method.
      _cursor.close();
      _statement.release();
    }
  }
}
