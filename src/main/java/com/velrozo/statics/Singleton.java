package com.velrozo.statics;

import android.content.Context;

import com.garvirio.corelib.controller.CLMainCoreLManager;
import com.garvirio.corelib.model.GarvirioPlusModel;

/**
 * Gives the push library the application context: the one the app handed to
 * CLMainCoreLManager.initMPlusServices.
 */
public class Singleton {

    private static Singleton instance;

    public static synchronized Singleton getInstance() {
        if (instance == null) {
            instance = new Singleton();
        }
        return instance;
    }

    private Singleton() {
    }

    /**
     * The application context, or null before the M+ services are initialised.
     */
    public Context getContext() {
        GarvirioPlusModel model = CLMainCoreLManager.getInstance().garvirioPModel();
        return model == null ? null : model.getAppContext();
    }
}
