/*
 * Room type converters that store a Date as its epoch milliseconds in a Long column and read it
 * back; null maps to null.
 */
package com.garvirio.user_database.converters;

import androidx.room.TypeConverter;

import java.util.Date;

public class DateConverter {
    private DateConverter(){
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
