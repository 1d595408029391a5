/*
 * Keeps three welcome-message values in a private SharedPreferences file opened through the
 * application context: a message id, a launch count and a last-popup string. Each getter falls
 * back to "" or 0 when nothing is stored. Each save writes one key with apply().
 */
package com.garvirio.corelib.persistance;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * What the welcome-message service keeps in the app's SharedPreferences: the id of the last
 * message, the launches since it last showed and when it last showed.
 */
public class WMPersistance {

    private static final String PREFERENCES = "mplus_wm";
    private static final String KEY_ID = "wm_id";
    private static final String KEY_LAUNCH_COUNT = "launch_count";
    private static final String KEY_LAST_LAUNCH_POPUP = "last_launch_popup";

    /**
     * Created lazily under the class lock. The instance holds no state; every value lives in the
     * preferences file.
     */
    private static WMPersistance instance;

    public static synchronized WMPersistance getInstance() {
        if (instance == null) {
            instance = new WMPersistance();
        }
        return instance;
    }

    private WMPersistance() {
    }

    private static SharedPreferences preferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /**
     * Static, unlike the other accessors, so the id can be read without going through getInstance.
     */
    public static String getWMsgID(Context context) {
        return preferences(context).getString(KEY_ID, "");
    }

    public void saveWMsgID(String id, Context context) {
        preferences(context).edit().putString(KEY_ID, id).apply();
    }

    public int getLunshcount(Context context) {
        return preferences(context).getInt(KEY_LAUNCH_COUNT, 0);
    }

    /**
     * apply() writes to disk in the background, but the in-memory copy changes at once, so an
     * immediate getLunshcount in the same process already returns count.
     */
    public void saveLunshcount(int count, Context context) {
        preferences(context).edit().putInt(KEY_LAUNCH_COUNT, count).apply();
    }

    public String getLastLunshPopup(Context context) {
        return preferences(context).getString(KEY_LAST_LAUNCH_POPUP, "");
    }

    public void saveLastLunshPopup(String date, Context context) {
        preferences(context).edit().putString(KEY_LAST_LAUNCH_POPUP, date).apply();
    }
}
