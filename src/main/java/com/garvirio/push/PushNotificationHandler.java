package com.garvirio.push;

import android.app.Activity;

import com.garvirio.corelib.controller.CLCoreDelegate;
import com.garvirio.corelib.controller.CLCoreWsHandler;

/**
 * The push notification service, added to the app's GarvirioPlusModel: when CLMainCoreLManager
 * asks, PushManager shows on the foreground activity the push the user opened.
 */
public class PushNotificationHandler extends CLCoreWsHandler {

    @Override
    public void handlePushNotification(Activity activity) {
        PushManager.getInstance().handlePushNotifications(activity);
    }

    @Override
    public void dismissCFUPopUp(boolean isBlockingUpdate) {
    }

    @Override
    public void checkCFUpdate(CLCoreDelegate theDelegate) {
    }

    @Override
    public void checkBlockingCFU() {
    }

    @Override
    public void welcomeMsg(CLCoreDelegate delegate) {
    }
}
