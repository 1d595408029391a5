package com.garvirio.corelib.persistance;

import android.content.Context;
import android.content.SharedPreferences;

import com.garvirio.corelib.model.CLModelPushInfo;

/**
 * Keeps the M+ core library's models in the app's SharedPreferences.
 */
public class CLPersistModelManager {

    private static final String PREFERENCES = "mplus_core_lib";
    private static final String KEY_PUSH_TOKEN = "push_token";
    private static final String KEY_PUSH_ENVIRONMENT = "push_environment";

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
}
