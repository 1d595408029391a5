/*
 * Stores the database passed to its constructor and declares no query methods.
 */
package com.garvirio.database.dao;

import androidx.room.RoomDatabase;

@SuppressWarnings("unchecked")
public final class OutlineDao_Impl implements OutlineDao {
  private final RoomDatabase db;

  public OutlineDao_Impl(RoomDatabase __db) {
    this.db = __db;
  }
}
