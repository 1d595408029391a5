package com.garvirio.corelib.controller;

import com.garvirio.corelib.model.GarvirioPlusModel;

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
}
