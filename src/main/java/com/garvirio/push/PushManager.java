/*
 * Connects the push library in MEPush to this app. initPushLib stores the app context, icon, class
 * action and notification id, then installs an MEPushInterface into MEPush.mPushInterface, so it
 * must run before MEPush.initPush. When a push arrives, the interface's alert and modal methods
 * build no UI. Instead they stash texts and URLs in static fields, set MEPush.isAlert to a kind
 * code (or to 0 when MEPush.setClassActionType is 1), and update ForegroundManager.
 * handlePushNotifications later reads that code on an Activity, resets it and shows the stored
 * content through PublicMethod.
 */
package com.garvirio.push;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.garvirio.corelib.controller.CLMainCoreLManager;
import com.garvirio.corelib.forgroundManager.ForegroundManager;
import com.garvirio.corelib.persistance.CFUPersistence;
import com.garvirio.corelib.util.CLUtilities;
import com.elsevier.enfermeria.R;
import com.velrozo.statics.PublicMethod;

import java.util.ArrayList;
import java.util.List;

public class PushManager {

    /**
     * Created on the first getInstance call and kept for the life of the process; the listener and
     * context live on it.
     */
    private static PushManager mPushInstance;
    private static int mPushIcon;
    private Context mContext;
    private Class<?> mClassAction;
    /**
     * Static so handlePushNotifications sees what the last push stored; messagePopupPush and
     * titlePopupPush are shared by the flash and confirmation kinds, so a later push of either
     * kind overwrites both.
     */
    private static String urlPopupPushConfirmation;
    private static String messagePopupPush;
    private static String titlePopupPush;
    private static String textButtonPopupPushConfirmation;
    private static String textButtonPopupPush;
    private static String urlModalLinkPush;
    private static String messageModalLinkPush;
    private static String urlModalVideoPush;
    private static String messageModalVideoPush;
    private static boolean isLinkPopupPushConfirmation;
    private static String notificationId;

    public static PushManager getInstance() {
        if (mPushInstance == null) {
            mPushInstance = new PushManager();
        }
        return mPushInstance;
    }

    public void initPushLib (int pushIcon, Class<?> classAction, String mNotificationId) {
        // This context backs setContext, which MEPush uses for the Play Services check and for its
        // preferences.
        mContext = CLMainCoreLManager.getInstance().garvirioPModel().getAppContext();
        mClassAction = classAction;
        mPushIcon = pushIcon;
        notificationId = mNotificationId;
        init();
    }

    // listener pushlib
    private MEPushInterface mPushListener = new MEPushInterface() {

        @Override
        public boolean setDefault() {
            return true;
        }

        @Override
        public ArrayList<String> setActionParamPush() {
            return null;
        }

        @Override
        public boolean setEnvironmentPush() {
            // Returning true makes MEPush send "1" as the environment flag when it registers the
            // token.
            return true;
        }

        @Override
        public String setSenderId() {
            return "YOUR_SENDER_ID";
        }

        @Override
        public Class<?> setClassAction() {
            // MEPush names its SharedPreferences file after this class's simple name, so it must
            // not be null once registration runs.
            return mClassAction;
        }

        @Override
        public NotificationCompat.Builder createNotification(Context context,String pushId, String title, String message, Bundle extra) {
            return null;
        }

        @Override
        public Dialog showAlertFlash(Activity mActivity, final String btnText, final String text, String titrePop) {
            // Code 1 means a flash alert; setClassActionType 1 forces 0, so
            // handlePushNotifications shows nothing for this push.
            if(MEPush.setClassActionType == 1) {
                MEPush.isAlert = 0;
            } else {
                MEPush.isAlert =1;
            }
            textButtonPopupPush = btnText;
            messagePopupPush = text;
            titlePopupPush = titrePop;
            // ForegroundManager.shouldShowPush gets true only when getLastCFUVersionIsBloquante
            // returns false.
            ForegroundManager.shouldShowPush(!(CFUPersistence.getInstance().getLastCFUVersionIsBloquante(mContext)));
            // No dialog is built here; showing waits for handlePushNotifications, which needs an
            // Activity.
            return null;
        }

        @Override
        public Dialog showAlertFlashWithActions(Activity mActivity, final String btnText, final String text, String titrePop, List<String> buttonActions) {
            // Stores nothing and leaves isAlert unchanged, so handlePushNotifications never shows
            // this kind.
            return null;
        }

        @Override
        public Dialog showAlertConfirmation(Activity mActivity, final String urlAddress, final String text, String titrePop, boolean isLink, String buttonText) {
            if(MEPush.setClassActionType == 1) {
                MEPush.isAlert = 0;
            } else {
                // Code 2 is a confirmation popup, which also records the URL, its button text and
                // whether it is a link.
                MEPush.isAlert =2;
            }
            urlPopupPushConfirmation = urlAddress;
            messagePopupPush = text;
            titlePopupPush = titrePop;
            textButtonPopupPushConfirmation = buttonText;
            isLinkPopupPushConfirmation = isLink;
            ForegroundManager.shouldShowPush(!(CFUPersistence.getInstance().getLastCFUVersionIsBloquante(mContext)));
            return null;
        }
        @Override
        public boolean showModalLink (Activity mainActivity, String urlAddress, String linkText) {
            if(MEPush.setClassActionType == 1) {
                MEPush.isAlert = 0;
            } else {
                // Code 3 is a modal link; its URL and text go into fields of their own.
                MEPush.isAlert =3;
            }
            urlModalLinkPush = urlAddress;
            messageModalLinkPush = linkText;
            ForegroundManager.shouldShowPush(!(CFUPersistence.getInstance().getLastCFUVersionIsBloquante(mContext)));
            return false;
        }
        @Override
        public boolean showModalVideo (Activity mainActivity, String urlAddress, String linkText) {
            if(MEPush.setClassActionType == 1) {
                MEPush.isAlert = 0;
            } else {
                MEPush.isAlert =4;
            }
            urlModalVideoPush = urlAddress;
            messageModalVideoPush = linkText;
            ForegroundManager.shouldShowPush(!(CFUPersistence.getInstance().getLastCFUVersionIsBloquante(mContext)));
            return false;
        }

        @Override
        public String setYoutubeKey() {
            // Returns the youtube_key string resource after passing it through
            // CLUtilities.decrypt.
            return CLUtilities.getInstance().decrypt(mContext.getString(R.string.youtube_key));
        }

        @Override
        public Context setContext() {
            return mContext;
        }

        @Override
        public int setDefaultApplicationIcon() {
            return mPushIcon;
        }

    };

    private void init () {
        // MEPush reads this static field during its own init, so this assignment must come first.
        MEPush.mPushInterface = mPushListener;
    }

    public void handlePushNotifications (Activity mActivity) {
        Log.e("push_", "handlePushNotifications: " );
        // Each branch resets isAlert to 0 before showing, so one push is shown at most once.
        // Example: a modal link push with setClassActionType 2 sets isAlert to 3; the next call
        // resets it and shows the stored URL and text, and a further call shows nothing.
        if(MEPush.isAlert == 1) {
            MEPush.isAlert = 0;
            PublicMethod.getInstance().showAlertPush(mActivity,getTextButtonPopupPush(),getMessagePopupPush(),getTitlePopupPush());
        } else if(MEPush.isAlert == 2) {
            MEPush.isAlert = 0;
            PublicMethod.getInstance().showAlertPushLinkOrVideo(mActivity,getUrlPopupPushConfirmation(),getMessagePopupPush(),getTitlePopupPush(),isLinkPopupPushConfirmation(),getTextButtonPopupPushConfirmation());
        } else if(MEPush.isAlert == 3) {
            MEPush.isAlert = 0;
            PublicMethod.getInstance().showModalLink(mActivity,getUrlModalLinkPush(),getMessageModalLinkPush());
        } else if(MEPush.isAlert == 4) {
            MEPush.isAlert = 0;
            PublicMethod.getInstance().showModalVideo(mActivity,getUrlModalVideoPush(),getMessageModalVideoPush());
        }
    }

    public String getUrlPopupPushConfirmation() {
        return urlPopupPushConfirmation;
    }

    public String getMessagePopupPush() {
        return messagePopupPush;
    }

    public String getTitlePopupPush() {
        return titlePopupPush;
    }

    public String getTextButtonPopupPushConfirmation() {
        return textButtonPopupPushConfirmation;
    }

    public String getTextButtonPopupPush() {
        return textButtonPopupPush;
    }

    public boolean isLinkPopupPushConfirmation() {
        return isLinkPopupPushConfirmation;
    }

    public String getUrlModalLinkPush() {
        return urlModalLinkPush;
    }

    public String getMessageModalLinkPush() {
        return messageModalLinkPush;
    }

    public String getUrlModalVideoPush() {
        return urlModalVideoPush;
    }

    public String getMessageModalVideoPush() {
        return messageModalVideoPush;
    }

    /**
     * Unlike the other getters this one is static, so it needs no instance; it returns null until
     * initPushLib runs.
     */
    public static String getNotificationId() {
        return notificationId;
    }
}
