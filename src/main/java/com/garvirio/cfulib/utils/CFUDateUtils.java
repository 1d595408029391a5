package com.garvirio.cfulib.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Dates as the check-for-update service saves them ("dd/M/yyyy hh:mm:ss").
 */
public class CFUDateUtils {

    private static CFUDateUtils instance;

    public static synchronized CFUDateUtils getInstance() {
        if (instance == null) {
            instance = new CFUDateUtils();
        }
        return instance;
    }

    private CFUDateUtils() {
    }

    /**
     * The date the text names, or null when it is not in the saved form.
     */
    public Date stringTodate(String text) {
        try {
            return new SimpleDateFormat("dd/M/yyyy hh:mm:ss").parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Whole days from first to second (negative when second is earlier).
     */
    public int differenceBetweenDateInDay(Date first, Date second) {
        return (int) ((second.getTime() - first.getTime()) / (24L * 60 * 60 * 1000));
    }
}
