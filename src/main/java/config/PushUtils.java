package config;

import android.text.TextUtils;

import com.garvirio.push.PushManager;

/**
 * Helpers of the push library.
 */
public final class PushUtils {

    private static final String DEFAULT_CHANNEL = "garvirio";

    private PushUtils() {
    }

    /**
     * The notification channel the app named in PushManager.initPushLib, or "garvirio" before it
     * named one.
     */
    public static String getChannelId() {
        String channel = PushManager.getNotificationId();
        return TextUtils.isEmpty(channel) ? DEFAULT_CHANNEL : channel;
    }
}
