/*
 * Receives Firebase Cloud Messaging messages, turns data payloads into system notifications, and
 * hands refreshed tokens to RegistrationIntentService. onMessageReceived drops autoPush messages
 * when ForegroundManager says not to show them. Otherwise it calls showNotification and records
 * the push with PushTracker. showNotification builds the activity Intent from the payload's "at"
 * type and creates the channel on Android O and later if it is missing. It then builds the
 * notification through PushConfig or locally and posts it under a random id unless
 * PushNotificationRegistry refuses it. The fields channelId, autoPush and remoteAvContent are
 * instance state shared across these methods.
 */
package com.garvirio.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.garvirio.corelib.forgroundManager.ForegroundManager;
import com.garvirio.corelib.http.CLIResponseHttp;
import com.garvirio.corelib.model.CLModelNotificationInfo;
import com.garvirio.corelib.util.CLUtilities;
import com.garvirio.corelib.ws.CLGetURL;

import java.util.Map;
import java.util.Random;

import tracking.PushTracker;

import config.PushConfig;
import config.PushUtils;
import notification.PushNotificationRegistry;

public class FcmIntentService extends FirebaseMessagingService {

    /**
     * Written by the URL-fetch callbacks in showNotification and read when the "av" extra is set;
     * an empty value means the raw payload value is used instead.
     */
    String remoteAvContent = "";
    /**
     * Reassigned for every message in onMessageReceived before it is used.
     */
    private boolean autoPush = false;
    /**
     * Starting value only; showNotification replaces it with PushUtils.getChannelId() before
     * createNotificationBuilder or channel creation read it.
     */
    private String channelId = "garvirio";

    /**
     * Broadcast to NotificationDismissedReceiver when the user swipes the notification away. Using
     * the notification id as request code keeps the PendingIntents of different notifications
     * distinct, because intents that differ only in extras would otherwise match.
     */
    private PendingIntent createDismissIntent(Context context, int notificationId) {
        Intent intent = new Intent(context, NotificationDismissedReceiver.class);
        intent.putExtra("com.garvirio.push.notificationId", notificationId);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, notificationId, intent, PendingIntent.FLAG_IMMUTABLE);
        return pendingIntent;
    }

    private NotificationCompat.Builder createNotificationBuilder(Context context, String title, String body, String sound) {
        Uri mUri = sound.equals("1") ? RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION) : Uri.parse("android.resource://" + PushConfig.instance.getContext().getPackageName() + "/raw/b" + sound);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(PushConfig.instance.getSmallIcon())
                .setContentTitle(title)
                .setTicker(title)
                .setAutoCancel(true)
                .setSound(mUri)
                .setContentText(body);

        // Notification channels exist only from API 26 (O), so the channel id is applied only
        // there.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            notificationBuilder.setChannelId(channelId);
        }

        return notificationBuilder;

    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        Map<String, String> data = remoteMessage.getData();

        Log.e("push_", "onMessageReceived: ");
        // Read before the autoPush check so the foreground decision applies to this message.
        boolean foregroundShowNorification = ForegroundManager.shouldShowPushNotif();

        /*** autoPush key validation***/
        try {
            // Only the key's presence counts, so an "autoPush" entry with any value, even "false",
            // marks the message as autoPush.
            autoPush = data.containsKey("autoPush");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Messages with an empty data map, such as notification-only messages, produce nothing
        // here.
        if (!data.isEmpty()) {

            // AutoPush messages are shown only when ForegroundManager allows it; messages without
            // the key always proceed.
            if (!foregroundShowNorification && autoPush)
                return;


            Log.i("FCMDemo", "Completed work @ " + SystemClock.elapsedRealtime());
            try {
                // Tracking runs whenever showNotification returns normally, including when the
                // registry suppressed the notification. An exception in either call is caught and
                // logged, so a malformed payload does not end the service.
                showNotification(data, autoPush, PushConfig.instance.getContext());
                PushTracker.getInstance().trackPush(data.toString(),
                        PushConfig.instance.getContext());
                Log.i("FCMDemo", "Received: " + data.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);

        // Create Intent to enqueue JobIntentService
        Intent intent = new Intent(this, RegistrationIntentService.class);
        // The token travels to the job through a static field on RegistrationIntentService, not
        // inside the Intent.
        RegistrationIntentService.enqueueTokenWork(this, intent, token);
    }

    /**
     * The payload must contain "campid", "title", "message" and "sound", and for type "c" every
     * configured extra key. A missing one makes toString throw NullPointerException, which
     * onMessageReceived catches, so no notification is posted.
     */
    public void showNotification(final Map data, boolean autoPush, Context context) {


        // Refreshed on every call so that channel creation and both builders use the current id.
        channelId = PushUtils.getChannelId();

        CLModelNotificationInfo notificationInfo = new CLModelNotificationInfo(data.get("campid").toString(), CLUtilities.getInstance().getTimeStamp());

        Intent intent;
        // A class set in PushConfig.activityClass takes precedence over the configured default
        // activity.
        if (PushConfig.activityClass == null)
            intent = new Intent(context, PushConfig.instance.getDefaultActivity());
        else
            intent = new Intent(context, PushConfig.activityClass);

        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("push", notificationInfo);

        // Branches on the action type "at". For "l" and "v", the "av" value is also fetched
        // through CLGetURL. For "c", "av" is copied raw and the full payload plus configured extra
        // keys are added. Any other or missing type passes only the message.
        if (data.get("at") != null && data.get("at").equals("l")) {
            if (data.get("av") != null) {
                CLGetURL.getInstance().mpGetUrlWS(context, data.get("av").toString(), new CLIResponseHttp() {
                    @Override
                    public void onSuccess(String data) {
                        remoteAvContent = data;
                    }

                    @Override
                    public void onFailed(String errCode, String errString) {
                        remoteAvContent = "";
                    }
                });
                // Uses remoteAvContent when it is non-empty at this moment; otherwise it uses the
                // raw "av" string from the payload.
                intent.putExtra("av", remoteAvContent.length() != 0 ? remoteAvContent : data.get("av").toString());
            }

            if (data.get("at") != null)
                intent.putExtra("at", data.get("at").toString());
            if (data.get("ab") != null)
                intent.putExtra("ab", data.get("ab").toString());
            if (data.get("tv") != null)
                intent.putExtra("tv", data.get("tv").toString());
            intent.putExtra("message", data.get("message").toString());
        } else if (data.get("at") != null && data.get("at").equals("v")) {
            if (data.get("av") != null) {
                CLGetURL.getInstance().mpGetUrlWS(context, data.get("av").toString(), new CLIResponseHttp() {
                    @Override
                    public void onSuccess(String data) {
                        remoteAvContent = data;
                    }

                    @Override
                    public void onFailed(String errCode, String errString) {
                        remoteAvContent = "";
                    }
                });
                intent.putExtra("av", remoteAvContent.length() != 0 ? remoteAvContent : data.get("av").toString());
            }
            if (data.get("at") != null)
                intent.putExtra("at", data.get("at").toString());
            if (data.get("ab") != null)
                intent.putExtra("ab", data.get("ab").toString());
            if (data.get("tv") != null)
                intent.putExtra("tv", data.get("tv").toString());

            intent.putExtra("message", data.get("message").toString());
        } else if (data.get("at") != null && data.get("at").equals("c")) {

            if (data.get("av") != null)
                intent.putExtra("av", data.get("av").toString());
            if (data.get("at") != null)
                intent.putExtra("at", data.get("at").toString());
            if (data.get("ab") != null)
                intent.putExtra("ab", data.get("ab").toString());

            intent.putExtra("message", data.get("message").toString());
            // The whole map as text from Map.toString, for example "{at=c, message=Hi,
            // title=News}".
            intent.putExtra("payload", data.toString());

            // Copies each configured key under the same name; for example a key "deeplink" is
            // copied from data to the "deeplink" extra.
            if (PushConfig.instance.getExtraKeys() != null
                    && PushConfig.instance.getExtraKeys().size() != 0) {
                for (String key : PushConfig.instance.getExtraKeys()) {
                    intent.putExtra(key, data.get(key).toString());
                }

            }
        } else {
            intent.putExtra("message", data.get("message").toString());
        }
        // Title and autoPush are added for every action type.
        intent.putExtra("title", data.get("title").toString());
        intent.putExtra("autoPush", autoPush);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        Random random = new Random();
        // nextInt(80) yields 0 to 79, so m ranges from 65 to 144. m serves as notification id and
        // as request code for both PendingIntents; two messages drawing the same m replace each
        // other's notification.
        int m = random.nextInt(80) + 65;

        // CLEAR_TOP with SINGLE_TOP reuses a running instance of the target activity, which then
        // gets the intent through onNewIntent instead of a new instance.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        // FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent with the same
        // request code, so a reused m carries the latest payload.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, m, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // Created only when absent. After the first creation the app cannot change the channel's
        // importance or vibration, so later edits here do not reach existing installs.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O && manager.getNotificationChannel(channelId) == null) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelId, importance);
            notificationChannel.setDescription(channelId);
            notificationChannel.enableVibration(true);
            // Alternating off and on durations in milliseconds, starting with a 100 ms delay.
            notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            manager.createNotificationChannel(notificationChannel);
        }

        NotificationCompat.Builder mBuilder;
        // A custom builder from PushConfig also receives all intent extras as a Bundle.
        if (!PushConfig.instance.useDefaultNotification())
            mBuilder = PushConfig.instance.buildNotification(context, data.get("title").toString(), data.get("message").toString(),
                    data.get("sound").toString(), intent.getExtras());
        else
            mBuilder = createNotificationBuilder(context, data.get("title").toString(),
                    data.get("message").toString(),
                    data.get("sound").toString());


        // Set after either builder path so that both get the tap and dismiss intents.
        mBuilder.setContentIntent(pendingIntent);
        mBuilder.setDeleteIntent(createDismissIntent(context, m));
        Notification notification = mBuilder.build();
        // FLAG_INSISTENT repeats the sound until the notification is cancelled or the notification
        // shade is opened.
        notification.flags |= Notification.FLAG_INSISTENT;

        // The app's registered filters decide whether this notification is shown.
        if (!PushNotificationRegistry.shouldShowNotification(m, intent.getStringExtra("av"))) return;
        manager.notify(m , notification);

    }
}
