/*
 * Stores the RoomDatabase passed to its constructor and defines no other members.
 */
package com.garvirio.database.dao;

import androidx.room.RoomDatabase;

public final class ConstantDetailDao_Impl implements ConstantDetailDao {
  private final RoomDatabase db;

  public ConstantDetailDao_Impl(RoomDatabase __db) {
    this.db = __db;
  }
}
