package com.garvirio.corelib.ws;

import android.content.Context;
import android.util.Log;

import com.garvirio.corelib.api.managers.NetworkManager;
import com.garvirio.corelib.model.CLModelWelcomeMessage;

import java.io.IOException;

/**
 * The welcome-message web service. Blocking: call it off the main thread.
 */
public class CLGetWelcomeMessageWS {

    private static CLGetWelcomeMessageWS instance;

    public static synchronized CLGetWelcomeMessageWS getInstance() {
        if (instance == null) {
            instance = new CLGetWelcomeMessageWS();
        }
        return instance;
    }

    private CLGetWelcomeMessageWS() {
    }

    /**
     * The current welcome message for the culture and app version; null when the services cannot
     * be reached.
     */
    public CLModelWelcomeMessage getWelcomeM(Context context, String culture, String appVersion) {
        try {
            return NetworkManager.getInstance().welcomeMessage(culture, appVersion);
        } catch (IOException | RuntimeException e) {
            Log.w("CLGetWelcomeMessageWS", "No answer: " + e.getMessage());
            return null;
        }
    }
}
