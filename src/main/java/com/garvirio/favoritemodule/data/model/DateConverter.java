package com.garvirio.favoritemodule.data.model;

import java.util.Date;

public class DateConverter {

    private DateConverter(){ }

    /**
     * Called when retrieving database data
     * @param timestamp of data
     * @return Date object corresponded
     */
    public static Date fromTimestamp(Long timestamp) {
        // Null passes through in both directions, so a missing date round-trips as a NULL column.
        // Values are milliseconds since the epoch.
        return timestamp == null ? null : new Date(timestamp);
    }

    /**
     * Called when saving data inside the database
     * @param date to convert
     * @return converted date
     */
    public static Long dateToTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }


}
