/*
 * Implements AssetDao, keeping the Room database handed to its constructor for its queries.
 */
package com.garvirio.database.dao;

import androidx.room.RoomDatabase;

public final class AssetDao_Impl implements AssetDao {
  private final RoomDatabase __db;

  public AssetDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
