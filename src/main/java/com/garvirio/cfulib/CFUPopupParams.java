/*
 * A lazily created, synchronized singleton holds the activity only weakly, so it does not keep a
 * finished activity in memory. getContext returns null before setContext is called or once the
 * activity has been collected.
 */
package com.garvirio.cfulib;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * The activity the check-for-update pop-up was last shown on.
 */
public class CFUPopupParams {

    private static CFUPopupParams instance;
    private WeakReference<Activity> context = new WeakReference<>(null);

    public static synchronized CFUPopupParams getInstance() {
        if (instance == null) {
            instance = new CFUPopupParams();
        }
        return instance;
    }

    private CFUPopupParams() {
    }

    public void setContext(Activity activity) {
        context = new WeakReference<>(activity);
    }

    public Activity getContext() {
        return context.get();
    }
}
