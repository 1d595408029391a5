/*
 * Stand-in for Play services' legacy InstanceID listener (play-services-gcm/iid), which no
 * registry here serves. Firebase Messaging replaced it (FirebaseMessagingService.onNewToken); this
 * service only offers the token-refresh hook that subclasses override, and nothing calls it here.
 */
package com.google.android.gms.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class InstanceIDListenerService extends Service {

    /** Called when the InstanceID token must be refreshed. */
    public void onTokenRefresh() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
