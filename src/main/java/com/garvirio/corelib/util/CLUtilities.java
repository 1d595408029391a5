package com.garvirio.corelib.util;

/**
 * Helpers of the M+ core library.
 */
public class CLUtilities {

    private static CLUtilities instance;

    public static synchronized CLUtilities getInstance() {
        if (instance == null) {
            instance = new CLUtilities();
        }
        return instance;
    }

    private CLUtilities() {
    }

    /**
     * Stand-in: this build holds no decoder for the library's encrypted strings, so the value is
     * returned as it is (the resources it is called on are empty placeholders here).
     */
    public String decrypt(String value) {
        return value;
    }
}
