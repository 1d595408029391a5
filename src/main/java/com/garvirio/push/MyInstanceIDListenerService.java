/*
 * Receives instance ID token refresh callbacks; on each refresh it builds an Intent aimed at
 * RegistrationIntentService.
 */
package com.garvirio.push;

import android.content.Intent;

import com.google.android.gms.iid.InstanceIDListenerService;

public class MyInstanceIDListenerService extends InstanceIDListenerService {

    private static final String TAG = "MyInstanceIDLS";

    @Override
    public void onTokenRefresh() {
        Intent intent = new Intent(this, RegistrationIntentService.class);
    }

}
