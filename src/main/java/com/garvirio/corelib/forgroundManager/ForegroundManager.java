package com.garvirio.corelib.forgroundManager;

import com.garvirio.corelib.controller.CustomPushCallBack;

/**
 * Keeps, for the M+ services, whether the app is free to show a push pop-up now. The app updates
 * it at start-up and each time it comes back to the foreground.
 */
public class ForegroundManager {

    private static ForegroundManager instance;
    private static boolean showPushNotif = true;
    private boolean pushPopUpShown = true;
    private CustomPushCallBack customPushCallBack;

    public static synchronized ForegroundManager get() {
        if (instance == null) {
            instance = new ForegroundManager();
        }
        return instance;
    }

    private ForegroundManager() {
    }

    /**
     * True when no push pop-up is showing, so a new one may be shown.
     */
    public void pushPopUpShown(boolean shown) {
        pushPopUpShown = shown;
    }

    public boolean isPushPopUpShown() {
        return pushPopUpShown;
    }

    /**
     * Whether push notifications and their pop-ups may be shown; false while a blocking update is
     * pending.
     */
    public static void shouldShowPush(boolean show) {
        showPushNotif = show;
    }

    public static boolean shouldShowPushNotif() {
        return showPushNotif;
    }

    /**
     * The app's handler of custom pushes (action type "c"), or null when it set none.
     */
    public CustomPushCallBack getCustomPushCallBack() {
        return customPushCallBack;
    }

    public void setCustomPushCallBack(CustomPushCallBack callBack) {
        customPushCallBack = callBack;
    }
}
