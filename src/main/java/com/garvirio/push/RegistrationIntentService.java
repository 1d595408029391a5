/*
 * Runs token-refresh work in the background. FcmIntentService stores the token and enqueues work,
 * and onHandleWork then passes the token to sendTokenToServer and subscribes to each topic. It
 * records the outcome under "sentTokenToServer" in the default shared preferences and then sends a
 * local "registrationComplete" broadcast. The broadcast goes out whether the steps succeeded or
 * failed.
 */
package com.garvirio.push;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.core.app.JobIntentService;

import com.google.firebase.messaging.FirebaseMessaging;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class RegistrationIntentService extends JobIntentService {

    /**
     * Each name gets the "/topics/" prefix, so "global" becomes "/topics/global".
     */
    private static final String[] topics = {"global"};
    /**
     * Static and overwritten on each enqueue, so the work uses whichever token was stored last
     * when it runs.
     */
    private static String token;

    /**
     * Convenience method to enqueue work in to this service.
     */
    static void enqueueTokenWork(Context context, Intent work, String token) {
        RegistrationIntentService.token = token;
        // JobIntentService requires the same job id, here 1000, for all work enqueued to one
        // service class.
        enqueueWork(context, RegistrationIntentService.class, 1000, work);

    }

    private void sendTokenToServer(String token) {

        // no-op
    }

    private void subscribeToTopics() {
        for (String topic : topics) {
            // Subscription completes asynchronously; the listener only logs, and its outcome does
            // not affect the preference flag set in onHandleWork.
            FirebaseMessaging.getInstance().subscribeToTopic("/topics/" + topic)
                    .addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(Task<Void> task) {
                            if (!task.isSuccessful()) {
                                Log.d("RegIntentService", "subscribe failed");
                            }
                            Log.d("RegIntentService", "subscribe done");
                        }
                    });
        }
    }

    @Override
    protected void onHandleWork(Intent intent) {

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);

        try {
            Log.i("RegIntentService", "FCM Registration Token received");

            sendTokenToServer(token);

            subscribeToTopics();

            // True means the calls above returned without throwing, not that the subscriptions
            // finished.
            sharedPreferences.edit().putBoolean("sentTokenToServer", true).apply();
        } catch (Exception e) {
            Log.d("RegIntentService", "Failed to complete token refresh", e);
            sharedPreferences.edit().putBoolean("sentTokenToServer", false).apply();
        }

        // Notify that registration has completed.
        Intent registrationComplete = new Intent("registrationComplete");
        // Delivered only to receivers registered with LocalBroadcastManager for the action
        // "registrationComplete".
        LocalBroadcastManager.getInstance(this).sendBroadcast(registrationComplete);
    }


}
