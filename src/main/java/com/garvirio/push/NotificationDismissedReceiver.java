/*
 * Resets the shared PushConfig.notificationCount to zero whenever a notification with this
 * receiver as its delete intent is dismissed.
 */
package com.garvirio.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import config.PushConfig;

public class NotificationDismissedReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        PushConfig.notificationCount = 0;
    }
}
