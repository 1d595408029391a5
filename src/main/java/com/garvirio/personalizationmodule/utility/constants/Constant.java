/*
 * Holds the name of the personalization shared-preferences file and the keys of the metadata
 * entries stored in it.
 */
package com.garvirio.personalizationmodule.utility.constants;

public final class Constant {
    /**
     * Preference names and keys are matched by exact string, so changing a value stops earlier
     * saved data from being found under it.
     */
    public final static String KEY_SHARED_PREF = "personalization Preference";
    public final static String KEY_SAVED_METADATA_IN_PREF = "metadata shared preference";
    public final static String KEY_SAVED_PENDO_METADATA_IN_PREF = "pendo metadata shared preference";
    public final static String KEY_SAVED_ANALYTICS_METADATA_IN_PREF = "analytics metadata shared preference";
    public final static String KEY_SAVED_AUTH_METADATA_IN_PREF = "auth metadata shared preference";
}
