package tracking;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Reports each push the app receives to the app's analytics as a "notification_receive" event
 * carrying the push payload.
 */
public class PushTracker {

    private static PushTracker instance;

    public static synchronized PushTracker getInstance() {
        if (instance == null) {
            instance = new PushTracker();
        }
        return instance;
    }

    private PushTracker() {
    }

    public void trackPush(String payload, Context context) {
        Bundle params = new Bundle();
        params.putString("payload", payload);
        FirebaseAnalytics.getInstance(context).logEvent("notification_receive", params);
    }
}
