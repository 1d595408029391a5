package com.garvirio.cfulib;

import com.garvirio.corelib.model.CFUVersionInfo;

/**
 * The last answer of the check for update, and the language the app prefers for its texts (null:
 * the device's).
 */
public class CFUVersionManager {

    private static CFUVersionManager instance;

    /** The last answer CFUManager received, or null. */
    public CFUVersionInfo cfuVersionModelInfo;
    private String preferredLanguage;

    public static synchronized CFUVersionManager getInstance() {
        if (instance == null) {
            instance = new CFUVersionManager();
        }
        return instance;
    }

    private CFUVersionManager() {
    }

    public String getPreferredLanguage() {
        return preferredLanguage;
    }

    public void setPreferredLanguage(String language) {
        preferredLanguage = language;
    }
}
