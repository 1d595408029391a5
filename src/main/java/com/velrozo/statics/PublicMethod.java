package com.velrozo.statics;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.garvirio.push.MEPush;
import com.melvirex.activity.WebActivity;

/**
 * The push library's shared actions: keeps the push token and shows the pushes PushManager
 * holds (an alert, an alert whose button opens a link or a video, a link in the in-app browser, a
 * video). While one of
 * its dialogs is showing, MEPush.dialogPushLibShowing is 1.
 */
public class PublicMethod {

    private static final String TAG = "PublicMethod";
    private static final String PREFERENCES = "push_lib";
    private static final String KEY_TOKEN = "push_token";

    private static PublicMethod instance;

    public static synchronized PublicMethod getInstance() {
        if (instance == null) {
            instance = new PublicMethod();
        }
        return instance;
    }

    private PublicMethod() {
    }

    /**
     * Keeps the device's push token in the app's SharedPreferences.
     */
    public void saveToken(String token, Context context) {
        context.getApplicationContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
                .edit().putString(KEY_TOKEN, token).apply();
    }

    /**
     * An alert with the push's title and message and one button that closes it. Returns the
     * dialog shown, or null when the activity is gone.
     */
    public AlertDialog showAlertPush(Activity activity, String buttonText, String message, String title) {
        if (activity == null) {
            return null;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(orDefault(activity, buttonText, android.R.string.ok), null);
        return show(activity, builder);
    }

    /**
     * An alert whose button opens the push's link or video; the other button closes it. Returns
     * the dialog shown, or null when the activity is gone.
     */
    public AlertDialog showAlertPushLinkOrVideo(Activity activity, final String url, String message, String title,
                                         final boolean isLink, String buttonText) {
        if (activity == null) {
            return null;
        }
        final Activity host = activity;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(orDefault(activity, buttonText, android.R.string.ok),
                        (dialog, which) -> openUrl(host, url, isLink ? null : "video/*"))
                .setNegativeButton(android.R.string.cancel, null);
        return show(activity, builder);
    }

    /**
     * Opens the push's link in the in-app browser (WebActivity), full screen, with the push's
     * text.
     */
    public void showModalLink(Activity activity, String url, String linkText) {
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(activity, WebActivity.class);
        intent.putExtra("av", url);
        intent.putExtra("message", linkText);
        intent.putExtra("popover", false);
        intent.putExtra("existStatusBar", true);
        activity.startActivity(intent);
    }

    /**
     * Opens the push's video.
     */
    public void showModalVideo(Activity activity, String url, String linkText) {
        openUrl(activity, url, "video/*");
    }

    private static String orDefault(Context context, String text, int defaultText) {
        return TextUtils.isEmpty(text) ? context.getString(defaultText) : text;
    }

    private static AlertDialog show(Activity activity, AlertDialog.Builder builder) {
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        AlertDialog dialog = builder.create();
        dialog.setOnShowListener(d -> MEPush.dialogPushLibShowing = 1);
        dialog.setOnDismissListener(d -> MEPush.dialogPushLibShowing = 0);
        dialog.show();
        return dialog;
    }

    private static void openUrl(Activity activity, String url, String mimeType) {
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (mimeType == null) {
            intent.setData(Uri.parse(url));
        } else {
            intent.setDataAndType(Uri.parse(url), mimeType);
        }
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w(TAG, "No activity opens " + url, e);
        }
    }
}
