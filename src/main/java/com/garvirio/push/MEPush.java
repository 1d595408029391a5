/*
 * Registers the device for push using Firebase instance ID tokens and holds static push state that
 * PushManager reads and writes. initPush builds an instance whose constructor checks Google Play
 * Services. If a token is already in hand, it is registered with CLMainCoreLManager. If the token
 * is empty, one is fetched in the background, saved through PublicMethod, registered, and stored
 * with the app version in SharedPreferences. mPushInterface must be set before initPush, because
 * the context, environment flag and preferences file all come from it.
 */
package com.garvirio.push;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.garvirio.corelib.controller.CLMainCoreLManager;
import com.garvirio.corelib.model.CLModelPushInfo;
import com.velrozo.statics.PublicMethod;
import com.velrozo.statics.Singleton;

public class MEPush {
    static final String TAG = "MEPush";

    /**
     * Keys inside the preferences file that getFCMPreferences names after the class action's
     * simple name.
     */
    private static final String PROPERTY_REG_ID = "registration_id";
    private static final String PROPERTY_APP_VERSION = "appVersion";
    /**
     * Request code handed to the Play Services error dialog so the activity can tell its result
     * apart.
     */
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;

    //flashMessage constant
    public static int isAlert = 0;

    //0 : APPLI_NORMALE ,reset alert
    //1 : APPLI_NORMALE , flash
    //2 : APPLI_NORMALE , popup
    //3 : APPLI_NORMALE , modale link
    //4 :APPLI_NORMALE ,  modale video
    public static int dialogPushLibShowing = 0;
    // 1 : dialog showing  || 0 : dialog not showing


    // this is for garvirio push notification type
    // 1  : class action
    // 2 : clear class action
    public static int setClassActionType;

    private String registrationId;
    /**
     * Assigned by PushManager.initPushLib and read throughout init, so it must be set before
     * initPush.
     */
    public static MEPushInterface mPushInterface;
    public static MEPush instance;
    public static Class<?> activityWhenShowPush;

    /**
     * Each call replaces instance and reruns the whole registration flow.
     */
    public static void initPush(Activity activity) {
        instance = new MEPush(activity);
    }

    /**
     * @return Application's version code from the {@code PackageManager}.
     */
    private static int getAppVersion(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException("Could not get package name: " + e);
        }
    }

    public MEPush(Activity activity) {
        init(activity);
    }

    public static boolean shouldShowPopupPushNotif = true;

    private void init(Activity activity) {
        // Without usable Play Services nothing is registered in this run.
        if (checkPlayServices(activity)) {
            registrationId = getRegistrationId(activity);
            if (registrationId.equals("")) {
                registerInBackground();
            } else {
                // The environment flag is "1" when setEnvironmentPush returns true and "0"
                // otherwise; PushManager's listener returns true.
                CLModelPushInfo myPushInfo = new CLModelPushInfo(registrationId, mPushInterface.setEnvironmentPush() ? "1" : "0");
                CLMainCoreLManager.clRegisterPushInformation(myPushInfo, mPushInterface.setContext());
            }
            Log.d("registrationId", getRegistrationId(activity));
        } else {
            Log.i(TAG, "No valid Google Play Services APK found.");
        }
    }

    private String getRegistrationId(Activity activity) {
        // A one-element array lets the anonymous listener write into a local. The method returns
        // what the array holds when it is checked right after the listener is added, or an empty
        // string if nothing was written yet, which init treats as no token.
        final String[] newToken = {""};
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnSuccessListener(activity, new OnSuccessListener<InstanceIdResult>() {
                    @Override
                    public void onSuccess(InstanceIdResult instanceIdResult) {
                        newToken[0] = instanceIdResult.getToken();
                        Log.e("newToken",newToken[0]);
                    }
                });
        if (newToken[0].equals("")) {
            Log.i(TAG, "Registration not found.");
            return "";
        }
        return newToken[0];
    }
    private SharedPreferences getFCMPreferences(Context context) {
        // Uses mPushInterface's context instead of the argument; setClassAction must return a
        // class, whose simple name becomes the file name.
        return ((Context) mPushInterface.setContext()).getSharedPreferences(mPushInterface.setClassAction().getSimpleName(),
                Context.MODE_PRIVATE);
    }
    private void registerInBackground() {
        AsyncTask<Void, Integer, String> mTask = new AsyncTask<Void, Integer, String>() {
            @Override
            protected String doInBackground(Void... voids) {
                 // doInBackground only starts the request and returns at once; the token is
                 // handled later in onComplete, which runs on the main thread since no executor is
                 // given.
                 FirebaseInstanceId.getInstance().getInstanceId()
                        .addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                            @Override
                            public void onComplete(Task<InstanceIdResult> task) {
                                // On failure only a warning is logged; registrationId keeps its
                                // earlier value and nothing is stored.
                                if(!task.isSuccessful())
                                {
                                    Log.w(TAG,"getInstanceId failed",task.getException());
                                    return;
                                }
                                registrationId = task.getResult().getToken();
                                // The token is saved and registered with the backend before it is
                                // written to preferences.
                                sendRegistrationIdToSserverBackend(registrationId);
                                storeRegistrationId(mPushInterface.setContext(),registrationId);
                                Log.d(TAG,registrationId);
                            }
                        });
                return "";
            }

            @Override
            protected void onPostExecute(String msg) {
            }
        };
        mTask.execute(null, null, null);
    }


    private void sendRegistrationIdToSserverBackend(String registrationId) {
        PublicMethod.getInstance().saveToken(registrationId, Singleton.getInstance().getContext());

        CLModelPushInfo myPushInfo = new CLModelPushInfo(registrationId, mPushInterface.setEnvironmentPush() ? "1" : "0");
        CLMainCoreLManager.clRegisterPushInformation(myPushInfo, Singleton.getInstance().getContext());
    }

    private void storeRegistrationId(Context context, String regId) {
        final SharedPreferences prefs = getFCMPreferences(context);
        // Stored next to the token so that a saved id is tied to the version code that saved it.
        int appVersion = getAppVersion(context);
        Log.i(TAG, "Saving regId on app version " + appVersion + "/" + regId);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(PROPERTY_REG_ID, regId);
        editor.putInt(PROPERTY_APP_VERSION, appVersion);
        editor.apply();
    }

    private boolean checkPlayServices(Activity activity) {
        Log.i("push", "check play servvice .");
        int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(mPushInterface.setContext());
        Log.i("push", "result code ." + resultCode);
        // Any code other than SUCCESS returns false; a user-fixable one first shows the Play
        // Services dialog on the given activity.
        if (resultCode != ConnectionResult.SUCCESS) {
            if (GooglePlayServicesUtil.isUserRecoverableError(resultCode)) {
                //activity qui appelle l'update du play service
                GooglePlayServicesUtil.getErrorDialog(resultCode, activity,
                        PLAY_SERVICES_RESOLUTION_REQUEST).show();
                Log.i("push", "show alert .");
            } else {
                Log.i("push", "This device is not supported.");
            }
            return false;
        }
        return true;
    }
}
