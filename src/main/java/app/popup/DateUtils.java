/*
 * A lazily created singleton with two date helpers that WelcomePopupManager combines. parseDate
 * reads strings in the day/month/year time pattern that the manager also writes, and daysBetween
 * counts the whole days between two parsed dates.
 */
package app.popup;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {

   private static DateUtils instance;

    private DateUtils() {}

    public static DateUtils getInstance() {
        if (instance == null) {
            instance = new DateUtils();
        }
        return instance;
    }

    public long daysBetween(Date started, Date ended) {

        // Divides the millisecond difference by 86,400,000 and truncates, so 36 hours gives 1. An
        // end before the start gives a negative count.
        long diff = ended.getTime() - started.getTime();
        return diff / (24 * 60 * 60 * 1000);
    }

    public Date parseDate(String dateString){
        DateFormat sdf = new SimpleDateFormat("dd/M/yyyy HH:mm:ss");
        // Stays null when parsing throws, after the stack trace is printed.
        Date parsed = null;
        try {
            parsed = sdf.parse(dateString);
            System.out.println(parsed);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return parsed;
    }

}
