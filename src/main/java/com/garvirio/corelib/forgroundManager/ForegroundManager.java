package com.garvirio.corelib.forgroundManager;

import android.app.Activity;

import com.garvirio.corelib.controller.CLMainCoreLManager;
import com.garvirio.corelib.controller.CustomPushCallBack;
import com.garvirio.corelib.controller.MPLusServices;
import com.garvirio.corelib.model.GarvirioPlusModel;

import java.lang.ref.WeakReference;

/**
 * Keeps, for the M+ services, which activity is in the foreground and whether the app is free to
 * show a push pop-up now. The app updates it at start-up and each time it comes back to the
 * foreground; CLMainCoreLManager sets the foreground activity.
 */
public class ForegroundManager {

    private static ForegroundManager instance;
    private static boolean showPushNotif = true;
    private boolean pushPopUpAllowed = true;
    private CustomPushCallBack customPushCallBack;
    private WeakReference<Activity> resumed = new WeakReference<>(null);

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
    public void setPushPopUpAllowed(boolean allowed) {
        pushPopUpAllowed = allowed;
    }

    public boolean isPushPopUpAllowed() {
        return pushPopUpAllowed;
    }

    /**
     * Whether push notifications and their pop-ups may be shown; false while a blocking update is
     * pending. A push waiting to be shown is shown at once on the foreground activity when it may.
     */
    public static void shouldShowPush(boolean show) {
        showPushNotif = show;
        if (show) {
            CLMainCoreLManager.getInstance().showPendingPush();
        }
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

    /**
     * The push service's priority in the app's configuration, or null before it is set.
     */
    public MPLusServices.ServicePriority getPushPriority() {
        GarvirioPlusModel model = CLMainCoreLManager.getInstance().garvirioPModel();
        return model == null ? null : model.getPushPriority();
    }

    /**
     * The resumed activity, or null while none is.
     */
    public Activity getResumedActivity() {
        return resumed.get();
    }

    public void setResumedActivity(Activity activity) {
        resumed = new WeakReference<>(activity);
    }
}
