package com.garvirio.corelib.ws;

import android.content.Context;
import android.util.Log;

import com.garvirio.corelib.api.managers.NetworkManager;
import com.garvirio.corelib.model.CFUVersionInfo;

import java.io.IOException;

/**
 * The check-for-update web service. Blocking: call it off the main thread.
 */
public class CLCheckFUpdateWS {

    private static CLCheckFUpdateWS instance;

    public static synchronized CLCheckFUpdateWS getInstance() {
        if (instance == null) {
            instance = new CLCheckFUpdateWS();
        }
        return instance;
    }

    private CLCheckFUpdateWS() {
    }

    /**
     * What the services know of versions newer than appVersion, texts in the given culture; null
     * when they cannot be reached.
     */
    public CFUVersionInfo clCheckForUpdateWS(Context context, String appVersion, String culture) {
        try {
            return NetworkManager.getInstance().checkForUpdate(appVersion, culture);
        } catch (IOException | RuntimeException e) {
            Log.w("CLCheckFUpdateWS", "No answer: " + e.getMessage());
            return null;
        }
    }
}
