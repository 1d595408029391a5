package com.garvirio.push;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * What the app supplies to the push library: its context, icon, sender id and environment, the
 * activity a notification opens, and how each kind of push (flash alert, confirmation, link,
 * video) is shown. PushManager installs its implementation as MEPush.mPushInterface.
 */
public interface MEPushInterface {

    /** True to let the library build its default notification. */
    boolean setDefault();

    /** Extra keys of the push payload handed to the opened activity. */
    ArrayList<String> setActionParamPush();

    /** True for the production push environment, false for development. */
    boolean setEnvironmentPush();

    String setSenderId();

    /** The activity a tapped notification opens. */
    Class<?> setClassAction();

    /** A custom notification for a push, or null for the default one. */
    NotificationCompat.Builder createNotification(Context context, String pushId, String title, String message, Bundle extra);

    Dialog showAlertFlash(Activity mActivity, String btnText, String text, String titrePop);

    Dialog showAlertFlashWithActions(Activity mActivity, String btnText, String text, String titrePop, List<String> buttonActions);

    Dialog showAlertConfirmation(Activity mActivity, String urlAddress, String text, String titrePop, boolean isLink, String buttonText);

    boolean showModalLink(Activity mainActivity, String urlAddress, String linkText);

    boolean showModalVideo(Activity mainActivity, String urlAddress, String linkText);

    String setYoutubeKey();

    Context setContext();

    /** The small icon of the notifications. */
    int setDefaultApplicationIcon();
}
