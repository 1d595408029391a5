package com.garvirio.corelib.controller;

/**
 * An M+ service (check for update, welcome message, push notifications) that the app adds to its
 * GarvirioPlusModel. ServicePriority says when a service may show its pop-up relative to the
 * others.
 */
public abstract class MPLusServices {

    public enum ServicePriority {
        /** Shown before anything else. */
        Absolute_Priority,
        /** Shown once the check-for-update pop-up is done. */
        After_CFU,
        /** Shown at once, unless a blocking update is pending. */
        AP_Not_With_Blocking_CFU,
        /** Shown once the welcome message is done. */
        After_WM
    }
}
