package com.garvirio.corelib.persistance;

import android.content.Context;
import android.content.SharedPreferences;

import com.garvirio.corelib.model.CFUVersionInfo;
import com.google.gson.Gson;

/**
 * What the check-for-update service keeps in the app's SharedPreferences: the last update found
 * (so a blocking one still blocks offline), the last version shown, the launches since the
 * pop-up last showed and when it last showed.
 */
public class CFUPersistence {

    private static final String PREFERENCES = "mplus_cfu";
    private static final String KEY_UPDATE_INFO = "update_info";
    private static final String KEY_LAST_NEW_VERSION = "last_new_version";
    private static final String KEY_LAUNCH_COUNT = "launch_count";
    private static final String KEY_LAST_LAUNCH_POPUP = "last_launch_popup";

    private static CFUPersistence instance;

    public static synchronized CFUPersistence getInstance() {
        if (instance == null) {
            instance = new CFUPersistence();
        }
        return instance;
    }

    private CFUPersistence() {
    }

    private static SharedPreferences preferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /**
     * True while the last update found is one that blocks the app; false when none was found.
     */
    public boolean getLastCFUVersionIsBloquante(Context context) {
        CFUVersionInfo info = getUpdateInfo(context);
        return info != null && info.isWillBlock();
    }

    /**
     * Keeps the update found; null clears it.
     */
    public void saveUpdateInfo(CFUVersionInfo info, Context context) {
        SharedPreferences.Editor editor = preferences(context).edit();
        if (info == null) {
            editor.remove(KEY_UPDATE_INFO);
        } else {
            editor.putString(KEY_UPDATE_INFO, new Gson().toJson(info));
        }
        editor.apply();
    }

    public static CFUVersionInfo getUpdateInfo(Context context) {
        String json = preferences(context).getString(KEY_UPDATE_INFO, null);
        return json == null ? null : new Gson().fromJson(json, CFUVersionInfo.class);
    }

    public String getLastNewVersionUpdate(Context context) {
        return preferences(context).getString(KEY_LAST_NEW_VERSION, "");
    }

    public void saveLastNewVersionUpdate(String version, Context context) {
        preferences(context).edit().putString(KEY_LAST_NEW_VERSION, version).apply();
    }

    public static int getLaunchCount(Context context) {
        return preferences(context).getInt(KEY_LAUNCH_COUNT, 0);
    }

    public void saveLaunchCount(int count, Context context) {
        preferences(context).edit().putInt(KEY_LAUNCH_COUNT, count).apply();
    }

    public static String getLastLunshPopup(Context context) {
        return preferences(context).getString(KEY_LAST_LAUNCH_POPUP, "");
    }

    public void saveLastLaunchPopup(String date, Context context) {
        preferences(context).edit().putString(KEY_LAST_LAUNCH_POPUP, date).apply();
    }
}
