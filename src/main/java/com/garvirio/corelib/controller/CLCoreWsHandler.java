package com.garvirio.corelib.controller;

import android.app.Activity;

/**
 * An M+ service that CLMainCoreLManager drives: before each call it sets the activity on screen
 * (mActivity) and the app version (mAppVersion). Each service does its own part and leaves the
 * others' methods empty.
 */
public abstract class CLCoreWsHandler extends MPLusServices {

    protected Activity mActivity;
    protected String mAppVersion;

    final void attach(Activity activity, String appVersion) {
        mActivity = activity;
        mAppVersion = appVersion;
    }

    /** A check for update found an update (blocking or not) while other pop-ups may show. */
    public abstract void dismissCFUPopUp(boolean isBlockingUpdate);

    /** Check for an update; report to the delegate. */
    public abstract void checkCFUpdate(CLCoreDelegate theDelegate);

    /** A blocking update is pending: the service keeps out of the way. */
    public abstract void checkBlockingCFU();

    /** Show the welcome message when it is due; report to the delegate. */
    public abstract void welcomeMsg(CLCoreDelegate delegate);

    /** Show the push the user opened, if one waits. */
    public abstract void handlePushNotification(Activity activity);
}
