package config;

import android.content.Context;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import com.garvirio.corelib.model.CLModelNotificationInfo;
import com.garvirio.push.MEPush;
import com.garvirio.push.MEPushInterface;

import java.util.List;

/**
 * The push library's settings as FcmIntentService reads them: each value comes from the app's
 * MEPushInterface (installed by PushManager.initPushLib), so it is read when a push arrives.
 */
public class PushConfig {

    public static final PushConfig instance = new PushConfig();

    /** The activity a tapped notification opens; when null, the app's class action opens. */
    public static Class<?> activityClass;

    /** Notifications posted since the user last dismissed one (NotificationDismissedReceiver resets it). */
    public static int notificationCount;

    private PushConfig() {
    }

    private static MEPushInterface app() {
        return MEPush.mPushInterface;
    }

    public Context getContext() {
        return app().setContext();
    }

    public int getSmallIcon() {
        return app().setDefaultApplicationIcon();
    }

    public Class<?> getDefaultActivity() {
        return app().setClassAction();
    }

    /** Payload keys copied into the opening intent of a custom push. */
    public List<String> getExtraKeys() {
        return app().setActionParamPush();
    }

    public boolean useDefaultNotification() {
        return app().setDefault();
    }

    /**
     * The app's own notification for a push; the campaign of the push (extra "push") is its id.
     */
    public NotificationCompat.Builder buildNotification(Context context, String title, String message, String sound, Bundle extras) {
        Object info = extras == null ? null : extras.getSerializable("push");
        String pushId = info instanceof CLModelNotificationInfo ? ((CLModelNotificationInfo) info).getCampId() : null;
        notificationCount++;
        return app().createNotification(context, pushId, title, message, extras);
    }
}
