/*
 * Wraps an Android Resources object to fetch plain and formatted strings by id, shared through a
 * lazily created singleton.
 */
package com.garvirio.emee.util.helpers;

import android.content.res.Resources;

public class ResourceHelper {
    private static ResourceHelper ourInstance;
    private Resources mResources;

    public ResourceHelper(Resources res) {
        mResources = res;
    }

    /**
     * The first call's Resources is kept, and later arguments are ignored once the instance
     * exists.
     */
    public static ResourceHelper getInstance(Resources res) {
        if (ourInstance == null) {
            ourInstance = new ResourceHelper(res);
        }
        return ourInstance;
    }

    public String getStringRes(int id) {
        return mResources.getString(id);
    }

    public String getDynamicString(int id, String toAdd) {

        // Passes toAdd as the single format argument, so the string resource needs a placeholder
        // for it.
        return mResources.getString(id, toAdd);
    }
}
