/*
 * Converts between Date and epoch-millisecond Long for Room columns, mapping null to null in both
 * directions.
 */
package com.garvirio.searchmodule.data.model;

import androidx.room.TypeConverter;

import java.util.Date;

public class DateConverter {
  private DateConverter() {
  }

  @TypeConverter
  public static Date fromTimestamp(Long value) {
    return value == null ? null : new Date(value);
  }

  @TypeConverter
  public static Long dateToTimestamp(Date date) {
    return date == null ? null : date.getTime();
  }
}
