package com.garvirio.corelib.persistance;

import android.content.Context;
import android.content.SharedPreferences;

import com.garvirio.corelib.model.CLModelNotificationInfo;
import com.garvirio.corelib.model.CLModelPushInfo;

import java.util.UUID;

/**
 * Keeps the M+ core library's models in the app's SharedPreferences.
 */
public class CLPersistModelManager {

    private static final String PREFERENCES = "mplus_core_lib";
    private static final String KEY_PUSH_TOKEN = "push_token";
    private static final String KEY_PUSH_ENVIRONMENT = "push_environment";
    private static final String KEY_DEVICE_IDENTIFIER = "mp_device_identifier";
    private static final String KEY_OPENED_CAMPAIGN = "opened_notification_campaign";
    private static final String KEY_OPENED_TIMESTAMP = "opened_notification_timestamp";

    private static SharedPreferences preferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public static void savePushInfo(CLModelPushInfo pushInfo, Context context) {
        preferences(context).edit()
                .putString(KEY_PUSH_TOKEN, pushInfo.getToken())
                .putString(KEY_PUSH_ENVIRONMENT, pushInfo.getEnvironment())
                .apply();
    }

    /**
     * The last push registration saved, or null when none is.
     */
    public static CLModelPushInfo getPushInfo(Context context) {
        SharedPreferences prefs = preferences(context);
        String token = prefs.getString(KEY_PUSH_TOKEN, null);
        if (token == null) {
            return null;
        }
        return new CLModelPushInfo(token, prefs.getString(KEY_PUSH_ENVIRONMENT, "1"));
    }

    /**
     * The device's M+ identifier, or null before the device is registered.
     */
    public static String getMpDeviceIdentifier(Context context) {
        return preferences(context).getString(KEY_DEVICE_IDENTIFIER, null);
    }

    /**
     * Gives the device an M+ identifier, a random UUID, unless it has one, and returns it.
     */
    public static synchronized String createMpDeviceIdentifier(Context context) {
        String identifier = getMpDeviceIdentifier(context);
        if (identifier == null) {
            identifier = UUID.randomUUID().toString();
            preferences(context).edit().putString(KEY_DEVICE_IDENTIFIER, identifier).apply();
        }
        return identifier;
    }

    /**
     * Keeps the campaign and time of the last notification the user opened.
     */
    public static void saveOpenedNotification(CLModelNotificationInfo info, Context context) {
        preferences(context).edit()
                .putString(KEY_OPENED_CAMPAIGN, info.getCampId())
                .putString(KEY_OPENED_TIMESTAMP, info.getTimeStamp())
                .apply();
    }

    /**
     * The last notification the user opened, or null when none was.
     */
    public static CLModelNotificationInfo getOpenedNotification(Context context) {
        SharedPreferences prefs = preferences(context);
        String campaign = prefs.getString(KEY_OPENED_CAMPAIGN, null);
        if (campaign == null) {
            return null;
        }
        return new CLModelNotificationInfo(campaign, prefs.getString(KEY_OPENED_TIMESTAMP, null));
    }
}
