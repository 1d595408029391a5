/*
 * Builds the device description that device registration sends to the M+ web services, from
 * Android build values, the default locale, the configured app version and the stored push
 * registration.
 */
package com.garvirio.corelib.controller;

import android.content.Context;
import android.os.Build;

import com.garvirio.corelib.model.CLModelDeviceInfo;
import com.garvirio.corelib.model.CLModelPushInfo;
import com.garvirio.corelib.model.GarvirioPlusModel;
import com.garvirio.corelib.persistance.CLPersistModelManager;

import java.util.Locale;

/**
 * Builds the M+ models from the device and the app's configuration.
 */
public class CLModelFactoryManager {

    private CLModelFactoryManager() {
    }

    public static CLModelDeviceInfo createDeviceInfo(Context context) {
        GarvirioPlusModel model = CLMainCoreLManager.getInstance().garvirioPModel();
        CLModelPushInfo push = CLPersistModelManager.getPushInfo(context);
        // With no configuration the app version is empty, and with no stored push registration the
        // token stays null, so toMap leaves out both push fields.
        return new CLModelDeviceInfo(Build.VERSION.RELEASE, Build.MANUFACTURER + " " + Build.MODEL,
                model == null ? "" : model.getAppVersion(), Locale.getDefault().toString(),
                push == null ? null : push.getToken(), push == null ? null : push.getEnvironment());
    }
}
