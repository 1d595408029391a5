package com.garvirio.corelib.persistance;

import android.content.Context;
import android.content.SharedPreferences;

import com.garvirio.corelib.model.CLModelDeviceInfo;
import com.garvirio.corelib.model.CLModelNotificationInfo;
import com.garvirio.corelib.model.CLModelParamAdditionel;
import com.garvirio.corelib.model.CLModelPushInfo;
import com.google.gson.Gson;

import java.util.List;

/**
 * Keeps the M+ core library's models in the app's SharedPreferences.
 */
public class CLPersistModelManager {

    private static final String PREFERENCES = "mplus_core_lib";
    private static final String KEY_PUSH_TOKEN = "push_token";
    private static final String KEY_PUSH_ENVIRONMENT = "push_environment";
    private static final String KEY_DEVICE_IDENTIFIER = "mp_device_identifier";
    private static final String KEY_AUTHORIZATION = "mp_authorization_key";
    private static final String KEY_DEVICE_INFO = "mp_device_info";
    private static final String KEY_ADDITIONAL_PARAMS = "mp_additionnel_params";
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

    public static void deletePushInfo(Context context) {
        preferences(context).edit().remove(KEY_PUSH_TOKEN).remove(KEY_PUSH_ENVIRONMENT).apply();
    }

    /**
     * The device's M+ identifier, or "" before the services have registered the device.
     */
    public static String getMpDeviceIdentifier(Context context) {
        return preferences(context).getString(KEY_DEVICE_IDENTIFIER, "");
    }

    /**
     * The key the device signs its requests with, given by the services with its identifier.
     */
    public static String getAuthorizationKey(Context context) {
        return preferences(context).getString(KEY_AUTHORIZATION, "");
    }

    /**
     * Keeps the identifier and signing key the services gave the device at registration.
     */
    public static void saveDeviceRegistration(String identifier, String authorizationKey, Context context) {
        preferences(context).edit()
                .putString(KEY_DEVICE_IDENTIFIER, identifier)
                .putString(KEY_AUTHORIZATION, authorizationKey)
                .apply();
    }

    public static void deleteMpDeviceIdentifier(Context context) {
        preferences(context).edit().remove(KEY_DEVICE_IDENTIFIER).remove(KEY_AUTHORIZATION).apply();
    }

    /**
     * Keeps the device information the services last accepted.
     */
    public static void saveDeviceInfo(CLModelDeviceInfo deviceInfo, Context context) {
        preferences(context).edit().putString(KEY_DEVICE_INFO, new Gson().toJson(deviceInfo.toMap())).apply();
    }

    /**
     * Keeps the extra parameters the services last accepted.
     */
    public static void saveAdditionnelParam(List<CLModelParamAdditionel> params, Context context) {
        preferences(context).edit().putString(KEY_ADDITIONAL_PARAMS, new Gson().toJson(params)).apply();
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
