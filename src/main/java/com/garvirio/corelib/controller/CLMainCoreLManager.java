package com.garvirio.corelib.controller;

import android.app.Activity;
import android.content.Context;

import com.garvirio.corelib.model.CLModelNotificationInfo;
import com.garvirio.corelib.model.CLModelPushInfo;
import com.garvirio.corelib.model.GarvirioPlusModel;
import com.garvirio.corelib.persistance.CLPersistModelManager;

/**
 * Entry point of the M+ core library. The app hands it its services configuration at start-up;
 * the services (push, check for update, welcome message) read it back from here.
 */
public class CLMainCoreLManager {

    private static CLMainCoreLManager instance;
    private GarvirioPlusModel garvirioPlusModel;

    public static synchronized CLMainCoreLManager getInstance() {
        if (instance == null) {
            instance = new CLMainCoreLManager();
        }
        return instance;
    }

    private CLMainCoreLManager() {
    }

    /**
     * Keeps the configuration for the services. A later call replaces it.
     */
    public void initMPlusServices(GarvirioPlusModel model) {
        garvirioPlusModel = model;
    }

    /**
     * The configuration given to initMPlusServices, or null before that.
     */
    public GarvirioPlusModel garvirioPModel() {
        return garvirioPlusModel;
    }

    /**
     * Registers the device's push token: it is kept with the device's M+ information, which the
     * device-information web service sends to the backend.
     */
    public static void clRegisterPushInformation(CLModelPushInfo pushInfo, Context context) {
        CLPersistModelManager.savePushInfo(pushInfo, context);
    }

    /**
     * Records that the user opened a push notification: its campaign and time are kept with the
     * device's M+ information. A null info (a push without campaign) records nothing.
     */
    public static void clRegisterOpenedNotification(CLModelNotificationInfo info, Activity activity) {
        if (info == null || activity == null) {
            return;
        }
        CLPersistModelManager.saveOpenedNotification(info, activity);
    }

    /**
     * Registers the device with the M+ services. Here the registration is answered locally: the
     * device gets its M+ identifier once and keeps it; nothing is sent over the network.
     */
    public void clRegisterDevice(Context context) {
        if (context == null) {
            return;
        }
        CLPersistModelManager.createMpDeviceIdentifier(context);
    }
}
