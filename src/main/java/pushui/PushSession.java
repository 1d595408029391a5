package pushui;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * The state of the push activity on screen: which activity opens pushes now, whether it has
 * opened a push (one with an action type) and whether it has been resumed. PushFragmentActivity
 * writes it; a weak reference keeps a finished activity from being held.
 */
public class PushSession {

    private static PushSession instance;

    private WeakReference<Activity> activity = new WeakReference<>(null);
    private boolean pushOpened;
    private boolean resumed;

    public static synchronized PushSession getInstance() {
        if (instance == null) {
            instance = new PushSession();
        }
        return instance;
    }

    private PushSession() {
    }

    /**
     * Makes the given activity the one that opens pushes; a new activity starts not yet resumed
     * and with no push opened.
     */
    public synchronized void attach(Activity activity) {
        this.activity = new WeakReference<>(activity);
        pushOpened = false;
        resumed = false;
    }

    /**
     * The attached activity, or null when none is attached or it has been collected.
     */
    public synchronized Activity getActivity() {
        return activity.get();
    }

    public synchronized void setPushOpened(boolean opened) {
        pushOpened = opened;
    }

    public synchronized boolean isPushOpened() {
        return pushOpened;
    }

    public synchronized void setResumed(boolean resumed) {
        this.resumed = resumed;
    }

    public synchronized boolean isResumed() {
        return resumed;
    }
}
