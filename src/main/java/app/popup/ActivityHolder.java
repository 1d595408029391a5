/*
 * Keeps one lazily created instance that stores an activity. showPopup records the activity it
 * shows the welcome dialog on here, before it builds the dialog.
 */
package app.popup;

import android.app.Activity;

public class ActivityHolder {
    private static ActivityHolder instance;

    private Activity activity;
    private boolean shownFlag;
    private boolean dismissedFlag;

    private ActivityHolder() {
        shownFlag = false;
        dismissedFlag = false;
    }

    public static ActivityHolder getInstance() {
        if (instance == null) {
            instance = new ActivityHolder();
        }
        return instance;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }
}
