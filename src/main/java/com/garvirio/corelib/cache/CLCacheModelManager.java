/*
 * Keeps a list of extra parameters as one JSON string in private shared preferences. Adding reads
 * the whole list, appends one entry and writes the list back. Reading decodes the stored list, or
 * returns an empty list when nothing is stored, and deleting removes the key.
 */
package com.garvirio.corelib.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.garvirio.corelib.model.CLModelParamAdditionel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Extra device parameters the app has set and the M+ services have not yet received; they move
 * to CLPersistModelManager once the device information is sent.
 */
public class CLCacheModelManager {

    private static final String PREFERENCES = "mplus_core_lib_cache";
    private static final String KEY_PARAMS = "additionnel_params";

    private CLCacheModelManager() {
    }

    /**
     * Uses the application context, so any context passed in reaches the same preferences file.
     */
    private static SharedPreferences preferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /**
     * Duplicates are appended as they are. apply writes to disk in the background, but later reads
     * already see the new value.
     */
    public static void addAdditionnelParam(CLModelParamAdditionel param, Context context) {
        List<CLModelParamAdditionel> params = getAdditionnelParam(context);
        params.add(param);
        preferences(context).edit().putString(KEY_PARAMS, new Gson().toJson(params)).apply();
    }

    public static List<CLModelParamAdditionel> getAdditionnelParam(Context context) {
        String json = preferences(context).getString(KEY_PARAMS, null);
        // An absent key gives a new mutable list, so addAdditionnelParam can append to it.
        if (json == null) {
            return new ArrayList<>();
        }
        // The TypeToken keeps the element type, so Gson builds CLModelParamAdditionel objects
        // rather than generic maps.
        return new Gson().fromJson(json, new TypeToken<List<CLModelParamAdditionel>>() { }.getType());
    }

    public static void deleteAdditionnelParam(Context context) {
        preferences(context).edit().remove(KEY_PARAMS).apply();
    }
}
