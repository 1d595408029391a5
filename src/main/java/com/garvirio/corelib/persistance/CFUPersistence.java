package com.garvirio.corelib.persistance;

import android.content.Context;

/**
 * What the check-for-update service keeps in the app's SharedPreferences.
 */
public class CFUPersistence {

    private static final String PREFERENCES = "mplus_cfu";
    private static final String KEY_LAST_VERSION_IS_BLOQUANTE = "last_cfu_version_is_bloquante";

    private static CFUPersistence instance;

    public static synchronized CFUPersistence getInstance() {
        if (instance == null) {
            instance = new CFUPersistence();
        }
        return instance;
    }

    private CFUPersistence() {
    }

    /**
     * True while the last update found is one that blocks the app; false when none was found.
     */
    public boolean getLastCFUVersionIsBloquante(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
                .getBoolean(KEY_LAST_VERSION_IS_BLOQUANTE, false);
    }
}
