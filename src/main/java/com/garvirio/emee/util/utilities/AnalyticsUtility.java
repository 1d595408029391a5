/*
 * Logs a Firebase Analytics event carrying two string parameters, action and label, through an
 * eagerly created singleton with no state.
 */
package com.garvirio.emee.util.utilities;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class AnalyticsUtility {
    private static AnalyticsUtility ourInstance = new AnalyticsUtility();

    public static AnalyticsUtility getInstance() {
        return ourInstance;
    }

    public AnalyticsUtility() {
    }

    /**
     * The parameter keys are fixed as action and label for every event; only the event name
     * varies.
     */
    public void sendEventToFirebase(FirebaseAnalytics firebaseAnalytics, String event, String action, String label) {
        Bundle bundle = new Bundle();
        bundle.putString("action", action);
        bundle.putString("label", label);
        firebaseAnalytics.logEvent(event, bundle);

    }
}
