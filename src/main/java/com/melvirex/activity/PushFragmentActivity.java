/*
 * Shows the dialog that belongs to an opened push notification, driven by the extras of the
 * launching intent, a later intent or saved instance state. onCreate and onNewIntent read that
 * bundle, report the notification as opened to CLMainCoreLManager, and then branch on the "at" and
 * "tv" values. Depending on the branch they show a plain alert, a confirmation, a link modal or a
 * video modal through MEPush.mPushInterface, with PublicMethod as the fallback. An "av" value that
 * is not an http(s) URL is first resolved asynchronously through CLGetURL, and some lookups report
 * failure through messageHandler as a network alert. The static fields and onSaveInstanceState,
 * onPause and onResume keep the spinner, the error alert and the push dialog alive across pauses
 * and recreation.
 */
package com.melvirex.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.appcompat.app.AppCompatActivity;

import com.garvirio.corelib.controller.CLMainCoreLManager;
import com.garvirio.corelib.controller.CustomPushCallBack;
import com.garvirio.corelib.forgroundManager.ForegroundManager;
import com.garvirio.corelib.http.CLIResponseHttp;
import com.garvirio.corelib.model.CLModelNotificationInfo;
import com.garvirio.corelib.persistance.CFUPersistence;
import com.garvirio.corelib.ws.CLGetURL;

import java.util.ArrayList;

import com.elsevier.enfermeria.R;
import com.garvirio.push.MEPush;
import com.velrozo.statics.PublicMethod;
import pushui.PushSession;

/**
 * Dialog state is split: the spinner, the current activity and the dismissed flag are static and
 * outlive any one instance, while the push dialog, the error alert and the bundle belong to the
 * instance.
 */
public class    PushFragmentActivity extends AppCompatActivity
{
    /**
     * Set in onCreate and onNewIntent and read by every callback and by messageHandler when they
     * run, so a lookup that finishes after recreation draws on the newest instance.
     */
    public static Activity currentActivity = null;
    public static Context appContext = null;
    /**
     * Static, so the spinner brought back by a recreated activity is the one that the pending
     * forward-URL lookup closes.
     */
    static ProgressDialog progressDialog;
    /**
     * The network-error alert built by showAlertDialog; while non-null, onSaveInstanceState
     * records it as "dialogError" so the recreated activity shows it again.
     */
    AlertDialog alertDialog = null;
    /**
     * Extras that drive the dialog: the intent's extras on a fresh start or a new intent, or the
     * saved state when that state carries both "message" and "title".
     */
    Bundle pushBundle = null;
    String targetUrl = "";
    /**
     * Static, kept in step by the listeners attached to pushDialog: true after a dismiss, false
     * after a show; onPause drops pushDialog only when it is true.
     */
    public static boolean dialogDismissed = false;
    /**
     * Whatever dialog the interface or PublicMethod returned; onResume shows it again if it is
     * hidden, and onSaveInstanceState keeps the bundle only while it is non-null.
     */
    Dialog pushDialog = null;


    /**
     * Created with the no-argument constructor during construction, so it is bound to the looper
     * of the thread building the activity; lookup callbacks post an empty message here to raise
     * the network alert, and the message content is ignored.
     */
    Handler messageHandler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            // Both dialogs are closed and their references cleared before the new alert is built,
            // so at most one error alert and no spinner remain.
            if (alertDialog != null)
            {
                alertDialog.dismiss();
            }

            if (progressDialog != null)
            {
                progressDialog.dismiss();
            }

            progressDialog = null;
            alertDialog = null;

            // Uses currentActivity rather than this, so after recreation the alert goes to the
            // live instance.
            showAlertDialog(currentActivity, currentActivity.getString(R.string.alertMsgNetwork));

            return;
        }
    };

    private boolean pendingFlag = false;

    @Override
    protected void onCreate (Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        currentActivity = this;
        // init runs before MEPush.mPushInterface and the other MEPush fields are read
        // below.
        MEPush.initPush(currentActivity);
        PushSession.getInstance().attach(this);
        // The saved state becomes the push bundle only if it is non-null and holds both "message"
        // and "title", which onSaveInstanceState writes only while a push dialog existed; for
        // example, rotating with a confirmation open takes the branch at the final else.
        if ((savedInstanceState == null) || (savedInstanceState.getString("message") == null) || (savedInstanceState.getString("title") == null))
        {
            if (savedInstanceState != null)
            {
                // "dialogError" is checked first; onSaveInstanceState forces "getUrlProgress" to
                // false whenever it sets "dialogError", so a restore never brings back both the
                // alert and the spinner.
                if (savedInstanceState.getBoolean("dialogError"))
                {
                    messageHandler.sendEmptyMessage(0);
                }
                else if (savedInstanceState.getBoolean("getUrlProgress"))
                {
                    // Any spinner still referenced by the static field is closed so that the new
                    // one is attached to this activity's window.
                    if ((progressDialog != null) && progressDialog.isShowing())
                    {
                        progressDialog.dismiss();
                    }
                    progressDialog = null;
                    // Indeterminate and not cancelable, so it stays until a lookup callback or
                    // showAlertDialog dismisses the static reference.
                    progressDialog = ProgressDialog.show(currentActivity, null, getString(R.string.progressDialogMsg), true);
                    progressDialog.setCancelable(false);
                }
            }
            else{
                // Fresh start with no saved state: the notification data comes from the launching
                // intent.
                pushBundle = this.getIntent().getExtras();
            }
        }
        else{
            pushBundle = savedInstanceState;
        }
        // The "push" entry is a serialized CLModelNotificationInfo; it is reported as opened
        // before the version check below, so this happens even when no dialog is shown.
        if ((pushBundle!= null) && pushBundle.containsKey("push"))
        {
            CLModelNotificationInfo pushNotificationInfo = (CLModelNotificationInfo) pushBundle.getSerializable("push");
            CLMainCoreLManager.clRegisterOpenedNotification(pushNotificationInfo, currentActivity);
        }
        // Dialogs are shown only when a message exists and
        // CFUPersistence.getLastCFUVersionIsBloquante returns false; otherwise the method goes
        // straight to the listener block.
        if (pushBundle != null && pushBundle.getString("message") != null
                && !CFUPersistence.getInstance().getLastCFUVersionIsBloquante(currentActivity))
        {
            // A missing "autoPush" counts as false. Popups in the branches below are shown when
            // MEPush.shouldShowPopupPushNotif is true or the push is not automatic; for example,
            // autoPush true with that flag false shows nothing.
            boolean isAutoPush;
            if (pushBundle.containsKey("autoPush"))
            {
                isAutoPush = pushBundle.getBoolean("autoPush");
            }
            else
            {
                isAutoPush = false;
            }
            // With no "at" value the plain alert is shown with the OK string; in this method it
            // does not check isAutoPush.
            if (pushBundle.getString("at") == null)
            {
                pushDialog = MEPush.mPushInterface.showAlertFlash(currentActivity,getString(R.string.ok),pushBundle.getString("message"), pushBundle.getString("title"));
               // A null result from the interface leads to the PublicMethod alert, but only when
               // MEPush.setClassActionType is nonzero.
               if(pushDialog == null && MEPush.setClassActionType!=0){
                   pushDialog = PublicMethod.getInstance().showAlertPush(currentActivity, getString(R.string.ok), pushBundle.getString("message"), pushBundle.getString("title"));
               }
            }
            else if (pushBundle.getString("at").equals("c"))
            {
                // custom push: the payload is handed to the app's callback
                CustomPushCallBack customPushCallBack = ForegroundManager.get().getCustomPushCallBack();
                if(customPushCallBack != null) customPushCallBack.onCustomPushCallBack(pushBundle.getString("payload"));
            }
            else
            {
                // The "l" branch calls getString("tv").equals, so "tv" must be present whenever
                // "at" is "l". A "tv" of "p" leads to a confirmation dialog, and any other value
                // leads to a link modal.
                if (pushBundle.getString("at").equals("l"))
                {
                     if(pushBundle.getString("tv").equals("p"))
                    {
                        targetUrl = pushBundle.getString("av");
                        if (targetUrl.startsWith("http://") || targetUrl.startsWith("https://"))
                        {
                            if ((MEPush.shouldShowPopupPushNotif) || (!isAutoPush))
                            {
                                // The "l" confirmations pass true for the boolean argument, while
                                // the "v" confirmations further down pass false; "ab" is passed as
                                // given.
                                pushDialog = MEPush.mPushInterface.showAlertConfirmation(currentActivity, targetUrl,
                                        pushBundle.getString("message"), pushBundle.getString("title"), true, pushBundle.getString("ab"));
                                if((pushDialog == null) && (MEPush.setClassActionType!=0)){
                                    pushDialog = PublicMethod.getInstance().showAlertPushLinkOrVideo(currentActivity, targetUrl,
                                            pushBundle.getString("message"), pushBundle.getString("title"), true, pushBundle.getString("ab"));
                                }
                            }
                        }
                        else //needs to get the targetURL from a forward url call
                        {
                            // No spinner is shown for this lookup. A resolved value without an
                            // http(s) prefix, and a failure in onFailed, both end with nothing
                            // shown.
                            CLGetURL.getInstance().mpGetUrlWSAsync(getApplicationContext(), targetUrl, new CLIResponseHttp() {

                                @Override
                                public void onSuccess(String forwardUrl) {
                                    // Exceptions raised while showing the dialog are printed and
                                    // not rethrown out of the callback.
                                    try {
                                        if ((forwardUrl.startsWith("http://") || forwardUrl.startsWith("https://"))) {

                                            if ((MEPush.shouldShowPopupPushNotif) || (!isAutoPush)) {
                                                // This assignment runs after onCreate has returned,
                                                // so the listener block at its end never sees this
                                                // dialog and dialogDismissed is not updated by it.
                                                pushDialog = MEPush.mPushInterface.showAlertConfirmation(currentActivity, forwardUrl,
                                                        pushBundle.getString("message"), pushBundle.getString("title"), true, pushBundle.getString("ab"));
                                                if ((pushDialog == null) && (MEPush.setClassActionType!=0)) {
                                                    pushDialog = PublicMethod.getInstance().showAlertPushLinkOrVideo(currentActivity, forwardUrl,
                                                            pushBundle.getString("message"), pushBundle.getString("title"), true, pushBundle.getString("ab"));
                                                }

                                            }
                                        }

                                    }
                                    catch (Exception ex) {
                                        ex.printStackTrace();
                                    }
                                }

                                // Left empty, so a failed lookup in this branch gives the user no
                                // feedback.
                                @Override
                                public void onFailed(String forwardUrl, String msg) {

                                }

                            });

                        }

                    }
                    else
                    {
                        // Non-"p" link: showModalLink returns a boolean, and false leads to the
                        // PublicMethod modal when MEPush.setClassActionType is nonzero.
                        targetUrl = pushBundle.getString("av");
                        if (targetUrl.startsWith("http://") || targetUrl.startsWith("https://"))
                        {
                            if (!MEPush.mPushInterface.showModalLink(currentActivity, targetUrl,pushBundle.getString("message")))
                            {
                                if(MEPush.setClassActionType!=0){
                                    PublicMethod.getInstance().showModalLink(currentActivity, targetUrl, pushBundle.getString("message"));
                                }

                            }
                        }
                        else{//needs to get the targetURL from a forward url call
                            // Same lookup without a spinner; an unresolved or failed value shows
                            // nothing.
                            CLGetURL.getInstance().mpGetUrlWSAsync(getApplicationContext(), targetUrl, new CLIResponseHttp() {

                                @Override
                                public void onSuccess(String forwardUrl) {
                                    try {
                                        if ((forwardUrl.startsWith("http://") || forwardUrl.startsWith("https://"))) {
                                            if (!MEPush.mPushInterface.showModalLink(currentActivity, forwardUrl,pushBundle.getString("message")))
                                            {
                                                if(MEPush.setClassActionType!=0){
                                                    PublicMethod.getInstance().showModalLink(currentActivity, forwardUrl, pushBundle.getString("message"));
                                                }

                                            }
                                        }
                                    }
                                    catch (Exception ex) {
                                        ex.printStackTrace();
                                    }

                                }

                                @Override
                                public void onFailed(String forwardUrl, String msg) {

                                }

                            });
                        }
                    }
                }
                else if (!pushBundle.getString("at").equals("v"))
                {
                    // Used when "at" is neither "c", "l" nor "v". It needs both "message" and "av"
                    // to be present, even though only the message text is displayed.
                    if (pushBundle.getString("message") != null && pushBundle.getString("av") != null)
                    {
                        // message followed by the values of the configured extra keys
                        StringBuilder msg = new StringBuilder(pushBundle.getString("message") + " \n");
                        // A null key list adds no extra lines. Otherwise each key's value is
                        // appended, and a key missing from the bundle appends the text "null"; for
                        // example, message "Hi" with keys ["k"] and k="x" gives "Hi \nx \n".
                        if(MEPush.mPushInterface.setActionParamPush()!=null){
                            for (String key: MEPush.mPushInterface.setActionParamPush())
                            {
                                msg.append(pushBundle.getString(key) + " \n");
                            }
                        }

                        if ((MEPush.shouldShowPopupPushNotif) || (!isAutoPush))
                        {
                            // "ab" is passed in the slot where the plain alert passes the OK
                            // string. A null key list is replaced by an empty ArrayList so the
                            // interface always receives a list.
                            pushDialog = MEPush.mPushInterface.showAlertFlashWithActions(currentActivity, pushBundle.getString("ab"),msg.toString(),pushBundle.getString("title"),(MEPush.mPushInterface.setActionParamPush()!=null)?MEPush.mPushInterface.setActionParamPush():new ArrayList<String>());
                            if((pushDialog == null) && (MEPush.setClassActionType!=0)){
                                // The fallback alert gets only the built text and not the key
                                // list.
                                pushDialog = PublicMethod.getInstance().showAlertPush(currentActivity, pushBundle.getString("ab"), msg.toString(),pushBundle.getString("title"));

                            }
                        }
                    }
                }
                else
                {
                    // "v" branch: "tv" again picks between a confirmation (here with false) and
                    // the video modal, and must be present.
                    targetUrl = pushBundle.getString("av");
                    if(pushBundle.getString("tv").equals("p"))
                    {
                        if (targetUrl.startsWith("http://") || targetUrl.startsWith("https://"))
                        {
                            if ((MEPush.shouldShowPopupPushNotif) || (!isAutoPush))
                            {
                                pushDialog = MEPush.mPushInterface.showAlertConfirmation(currentActivity, targetUrl,
                                        pushBundle.getString("message"), pushBundle.getString("title"), false, pushBundle.getString("ab"));
                                if((pushDialog == null) && (MEPush.setClassActionType!=0)){
                                    pushDialog = PublicMethod.getInstance().showAlertPushLinkOrVideo(currentActivity, targetUrl,
                                            pushBundle.getString("message"), pushBundle.getString("title"), false, pushBundle.getString("ab"));
                                }
                            }
                        }
                        else //needs to get the targetURL from a forward url call
                        {
                            // This confirmation lookup shows no spinner and ignores failure, like
                            // the "l" ones above.
                            CLGetURL.getInstance().mpGetUrlWSAsync(getApplicationContext(), targetUrl, new CLIResponseHttp() {

                                @Override
                                public void onSuccess(String forwardUrl) {
                                    try {
                                        if ((forwardUrl.startsWith("http://") || forwardUrl.startsWith("https://"))) {

                                            if ((MEPush.shouldShowPopupPushNotif) || (!isAutoPush)) {
                                                pushDialog = MEPush.mPushInterface.showAlertConfirmation(currentActivity, forwardUrl,
                                                        pushBundle.getString("message"), pushBundle.getString("title"), false, pushBundle.getString("ab"));
                                                if ((pushDialog == null) && (MEPush.setClassActionType!=0)) {
                                                    pushDialog = PublicMethod.getInstance().showAlertPushLinkOrVideo(currentActivity, forwardUrl,
                                                            pushBundle.getString("message"), pushBundle.getString("title"), false, pushBundle.getString("ab"));
                                                }

                                            }
                                        }

                                    }
                                    catch (Exception ex) {
                                        ex.printStackTrace();
                                    }
                                }

                                @Override
                                public void onFailed(String forwardUrl, String msg) {

                                }

                            });

                        }
                    }
                    else
                    {
                        // Non-"p" video: a false return from showModalVideo leads to the
                        // PublicMethod modal when MEPush.setClassActionType is nonzero.
                        targetUrl = pushBundle.getString("av");
                        if (targetUrl.startsWith("http://") || targetUrl.startsWith("https://"))
                        {
                            if (!MEPush.mPushInterface.showModalVideo(currentActivity, targetUrl,pushBundle.getString("message")))
                            {
                                if(MEPush.setClassActionType!=0){
                                    PublicMethod.getInstance().showModalVideo(currentActivity, targetUrl, pushBundle.getString("message"));
                                }

                            }
                        }
                        else//needs to get the targetURL from a forward url call
                        {
                            // In onCreate this is the only lookup that shows a spinner. It reuses
                            // a spinner already on screen, such as one restored from saved state.
                            if (progressDialog == null)
                            {
                                progressDialog = ProgressDialog.show(currentActivity, null, getString(R.string.progressDialogMsg), true);
                            }
                            progressDialog.setCancelable(false);

                            // Both callbacks clear the spinner first. A value without an http(s)
                            // prefix and a failure both post to messageHandler, which shows the
                            // network alert.
                            CLGetURL.getInstance().mpGetUrlWSAsync(getApplicationContext(), targetUrl, new CLIResponseHttp() {

                                @Override
                                public void onSuccess(String forwardUrl) {
                                    try {
                                        // Dismissing through the static field also closes a
                                        // spinner that a recreated instance put up for this
                                        // request.
                                        if (progressDialog != null) progressDialog.dismiss();
                                        progressDialog = null;


                                        if ((forwardUrl.startsWith("http://") || forwardUrl.startsWith("https://"))) {
                                            if (!MEPush.mPushInterface.showModalVideo(currentActivity, forwardUrl, pushBundle.getString("message")))
                                            {
                                                if(MEPush.setClassActionType!=0){
                                                    PublicMethod.getInstance().showModalVideo(currentActivity, forwardUrl, pushBundle.getString("message"));
                                                }

                                            }
                                        } else {
                                            // A resolved value that is not an http(s) URL is
                                            // handled like a failed request.
                                            messageHandler.sendEmptyMessage(0);
                                        }

                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }
                                }

                                @Override
                                public void onFailed(String url, String msg) {
                                    // The spinner is cleared before the alert is posted, although
                                    // messageHandler would also dismiss it.
                                    if (progressDialog != null) progressDialog.dismiss();
                                    progressDialog = null;
                                    messageHandler.sendEmptyMessage(0);

                                }

                            });
                        }
                    }
                }
                // Reached after any "at" branch, including the custom callback, but not when the
                // message is missing or the version check blocks.
                PushSession.getInstance().setPushOpened(true);
            }
        }
        // Only a dialog returned synchronously above gets these listeners, which keep the static
        // dialogDismissed in step for onPause.
        if(pushDialog!=null) {
            pushDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    dialogDismissed = true;
                }
            });
            pushDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    dialogDismissed = false;
                }
            });
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Repeats onCreate's dispatch for an intent delivered to this instance, with some differences.
     * If the version check blocks, it returns before reporting the notification and before
     * super.onNewIntent. The plain alert honours isAutoPush, and the PublicMethod fallbacks do not
     * check MEPush.setClassActionType. Every forward-URL lookup shows a spinner and reports
     * failure through messageHandler.
     */
    @Override
    protected void onNewIntent(Intent intent){
        // The new extras replace the previous bundle completely, so a later onSaveInstanceState
        // saves this push rather than the first one.
        this.pushBundle = intent.getExtras();
        this.currentActivity = this;
        // Reporting the opened notification depends on the version check here, unlike in onCreate.
        if(!CFUPersistence.getInstance().getLastCFUVersionIsBloquante(currentActivity)) {
            if ((pushBundle != null) && pushBundle.containsKey("push")) {
                CLModelNotificationInfo pushNotificationInfo = (CLModelNotificationInfo) pushBundle.getSerializable("push");
                CLMainCoreLManager.clRegisterOpenedNotification(pushNotificationInfo, currentActivity);
            }
        }else{

            return;
        }
        if ((pushBundle != null) && (pushBundle.getString("message") != null )
                && !CFUPersistence.getInstance().getLastCFUVersionIsBloquante(currentActivity)) {
            boolean isAutoPush;
            if (pushBundle.containsKey("autoPush")) {
                isAutoPush = pushBundle.getBoolean("autoPush");
            } else {
                isAutoPush = false;
            }
            // No "at": the plain alert is shown only when the popup flag allows it or the push is
            // not automatic, and a null result always falls back to PublicMethod.
            if (pushBundle.getString("at") == null) {
                if ((MEPush.shouldShowPopupPushNotif) || (!isAutoPush)){
                    pushDialog = MEPush.mPushInterface.showAlertFlash(currentActivity, getString(R.string.ok), pushBundle.getString("message"), pushBundle.getString("title"));
                    if(pushDialog == null){
                        pushDialog = PublicMethod.getInstance().showAlertPush(currentActivity,getString(R.string.ok), pushBundle.getString("message"), pushBundle.getString("title"));

                    }
                }
            } else if (pushBundle.getString("at").equals("c")) {
                CustomPushCallBack customPushCallBack = ForegroundManager.get().getCustomPushCallBack();
                if(customPushCallBack != null) customPushCallBack.onCustomPushCallBack(pushBundle.getString("payload"));
            } else {
                if (pushBundle.getString("at").equals("l")) {
                    // As in onCreate, "tv" is read without a null check, so it must be present for
                    // "l" pushes.
                    if (pushBundle.getString("tv").equals("p")) {
                        targetUrl = pushBundle.getString("av");
                        if (targetUrl.startsWith("http://") || targetUrl.startsWith("https://")) {
                            if ((MEPush.shouldShowPopupPushNotif) || (!isAutoPush)) {
                                pushDialog = MEPush.mPushInterface.showAlertConfirmation(currentActivity, targetUrl,
                                        pushBundle.getString("message"), pushBundle.getString("title"), true, pushBundle.getString("ab"));
                                if(pushDialog == null){
                                    pushDialog = PublicMethod.getInstance().showAlertPushLinkOrVideo(currentActivity, targetUrl,
                                            pushBundle.getString("message"), pushBundle.getString("title"), true, pushBundle.getString("ab"));
                                }
                            }
                        } else //needs to get the targetURL from a forward url call
                        {
                            // Reuses a spinner that is already showing so that only one is on
                            // screen while the lookup runs.
                            if (progressDialog == null)
                                progressDialog = ProgressDialog.show(currentActivity, null, getString(R.string.progressDialogMsg), true);

                            progressDialog.setCancelable(false);
                            // Unlike the matching branch in onCreate, failure and non-http results
                            // here end in the network alert.
                            CLGetURL.getInstance().mpGetUrlWSAsync(getApplicationContext(), targetUrl, new CLIResponseHttp() {

                                @Override
                                public void onSuccess(String forwardUrl) {
                                    try {
                                        if (progressDialog != null) progressDialog.dismiss();
                                        progressDialog = null;
                                        if ((forwardUrl.startsWith("http://") || forwardUrl.startsWith("https://"))) {

                                            if ((MEPush.shouldShowPopupPushNotif) || (!isAutoPush)) {
                                                pushDialog = MEPush.mPushInterface.showAlertConfirmation(currentActivity, forwardUrl,
                                                        pushBundle.getString("message"), pushBundle.getString("title"), true, pushBundle.getString("ab"));
                                                if(pushDialog == null){
                                                    pushDialog = PublicMethod.getInstance().showAlertPushLinkOrVideo(currentActivity, forwardUrl,
                                                            pushBundle.getString("message"), pushBundle.getString("title"), true, pushBundle.getString("ab"));
                                                }

                                            }
                                        } else {
                                            // A resolved value without an http(s) prefix is
                                            // handled the same way as a failed request.
                                            messageHandler.sendEmptyMessage(0);
                                        }

                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }
                                }

                                @Override
                                public void onFailed(String forwardUrl, String msg) {
                                    if (progressDialog != null) progressDialog.dismiss();
                                    progressDialog = null;
                                    messageHandler.sendEmptyMessage(0);

                                }

                            });

                        }

                    } else
                    {
                        // Link modal; a false return from the interface always leads to
                        // PublicMethod.showModalLink.
                        targetUrl = pushBundle.getString("av");
                        if (targetUrl.startsWith("http://") || targetUrl.startsWith("https://")) {
                            if (!MEPush.mPushInterface.showModalLink(currentActivity, targetUrl,pushBundle.getString("message"))){
                                PublicMethod.getInstance().showModalLink(currentActivity, targetUrl, pushBundle.getString("message"));
                            }
                        } else {//needs to get the targetURL from a forward url call
                            // The spinner is shown before the lookup and cleared by whichever
                            // callback arrives.
                            if (progressDialog == null)
                                progressDialog = ProgressDialog.show(currentActivity, null, getString(R.string.progressDialogMsg), true);

                            progressDialog.setCancelable(false);
                            CLGetURL.getInstance().mpGetUrlWSAsync(getApplicationContext(), targetUrl, new CLIResponseHttp() {

                                @Override
                                public void onSuccess(String forwardUrl) {
                                    try {
                                        if (progressDialog != null) progressDialog.dismiss();
                                        progressDialog = null;
                                        if ((forwardUrl.startsWith("http://") || forwardUrl.startsWith("https://"))) {
                                            if (!MEPush.mPushInterface.showModalLink(currentActivity, forwardUrl,pushBundle.getString("message"))){
                                                PublicMethod.getInstance().showModalLink(currentActivity, forwardUrl, pushBundle.getString("message"));
                                            }
                                        } else {
                                            messageHandler.sendEmptyMessage(0);
                                        }
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }

                                }

                                @Override
                                public void onFailed(String forwardUrl, String msg) {
                                    if (progressDialog != null) progressDialog.dismiss();
                                    progressDialog = null;
                                    messageHandler.sendEmptyMessage(0);

                                }

                            });
                        }
                    }
                } else if (!pushBundle.getString("at").equals("v")) {
                    // Same message text as in onCreate: the message, then one line per configured
                    // key, each ending in " \n".
                    if (pushBundle.getString("message") != null && pushBundle.getString("av") != null) {
                        StringBuilder msg = new StringBuilder(pushBundle.getString("message") + " \n");
                        if(MEPush.mPushInterface.setActionParamPush()!=null){
                            for (String key: MEPush.mPushInterface.setActionParamPush())
                            {
                                msg.append(pushBundle.getString(key) + " \n");
                            }
                        }

                        if ((MEPush.shouldShowPopupPushNotif) || (!isAutoPush)) {
                            // A null key list becomes an empty list; a null dialog leads to the
                            // PublicMethod alert without any further check.
                            pushDialog = MEPush.mPushInterface.showAlertFlashWithActions(currentActivity, pushBundle.getString("ab"), msg.toString(), pushBundle.getString("title"), (MEPush.mPushInterface.setActionParamPush()!=null)?MEPush.mPushInterface.setActionParamPush():new ArrayList<String>());
                            if(pushDialog == null){
                                pushDialog = PublicMethod.getInstance().showAlertPush(currentActivity, pushBundle.getString("ab"), msg.toString(), pushBundle.getString("title"));

                            }
                        }
                    }
                } else {
                    // "v" branch; the "p" confirmation passes false where the "l" branch passes
                    // true.
                    targetUrl = pushBundle.getString("av");
                    if (pushBundle.getString("tv").equals("p")) {
                        if (targetUrl.startsWith("http://") || targetUrl.startsWith("https://")) {
                            if ((MEPush.shouldShowPopupPushNotif) || (!isAutoPush)) {
                                pushDialog = MEPush.mPushInterface.showAlertConfirmation(currentActivity, targetUrl,
                                        pushBundle.getString("message"), pushBundle.getString("title"), false, pushBundle.getString("ab"));
                                if(pushDialog == null){
                                    pushDialog = PublicMethod.getInstance().showAlertPushLinkOrVideo(currentActivity, targetUrl,
                                            pushBundle.getString("message"), pushBundle.getString("title"), false, pushBundle.getString("ab"));
                                }
                            }
                        } else //needs to get the targetURL from a forward url call
                        {
                            // Spinner first, then the lookup; both outcomes clear it.
                            if (progressDialog == null)
                                progressDialog = ProgressDialog.show(currentActivity, null, getString(R.string.progressDialogMsg), true);

                            progressDialog.setCancelable(false);
                            CLGetURL.getInstance().mpGetUrlWSAsync(getApplicationContext(), targetUrl, new CLIResponseHttp() {

                                @Override
                                public void onSuccess(String forwardUrl) {
                                    try {
                                        if (progressDialog != null) progressDialog.dismiss();
                                        progressDialog = null;
                                        if ((forwardUrl.startsWith("http://") || forwardUrl.startsWith("https://"))) {

                                            if ((MEPush.shouldShowPopupPushNotif) || (!isAutoPush)) {
                                                pushDialog = MEPush.mPushInterface.showAlertConfirmation(currentActivity, forwardUrl,
                                                        pushBundle.getString("message"), pushBundle.getString("title"), false, pushBundle.getString("ab"));
                                                if(pushDialog == null){
                                                    pushDialog = PublicMethod.getInstance().showAlertPushLinkOrVideo(currentActivity, forwardUrl,
                                                            pushBundle.getString("message"), pushBundle.getString("title"), false, pushBundle.getString("ab"));
                                                }

                                            }
                                        } else {
                                            messageHandler.sendEmptyMessage(0);
                                        }

                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }
                                }

                                @Override
                                public void onFailed(String forwardUrl, String msg) {
                                    if (progressDialog != null) progressDialog.dismiss();
                                    progressDialog = null;
                                    messageHandler.sendEmptyMessage(0);

                                }

                            });

                        }
                    } else
                    {
                        // Video modal; a false return always leads to the PublicMethod video
                        // modal.
                        targetUrl = pushBundle.getString("av");
                        if (targetUrl.startsWith("http://") || targetUrl.startsWith("https://")) {
                            if (!MEPush.mPushInterface.showModalVideo(currentActivity, targetUrl,pushBundle.getString("message"))){
                                PublicMethod.getInstance().showModalVideo(currentActivity, targetUrl, pushBundle.getString("message"));
                            }
                        } else {//needs to get the targetURL from a forward url call
                            // The spinner is shown before the request so it covers the whole
                            // asynchronous lookup.
                            if (progressDialog == null)
                                progressDialog = ProgressDialog.show(currentActivity, null, getString(R.string.progressDialogMsg), true);

                            progressDialog.setCancelable(false);
                            CLGetURL.getInstance().mpGetUrlWSAsync(getApplicationContext(), targetUrl, new CLIResponseHttp() {

                                @Override
                                public void onSuccess(String forwardUrl) {
                                    try {
                                        if (progressDialog != null) progressDialog.dismiss();
                                        progressDialog = null;
                                        if ((forwardUrl.startsWith("http://") || forwardUrl.startsWith("https://"))) {
                                            if (!MEPush.mPushInterface.showModalVideo(currentActivity, forwardUrl,pushBundle.getString("message"))){
                                                PublicMethod.getInstance().showModalVideo(currentActivity, forwardUrl, pushBundle.getString("message"));
                                            }

                                        } else {
                                            messageHandler.sendEmptyMessage(0);
                                        }

                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }
                                }

                                @Override
                                public void onFailed(String url, String msg) {
                                    if (progressDialog != null) progressDialog.dismiss();
                                    progressDialog = null;
                                    messageHandler.sendEmptyMessage(0);

                                }

                            });
                        }
                    }
                }
                // Set once the message was handled by any "at" branch, the same as at the end of
                // onCreate's dispatch.
                PushSession.getInstance().setPushOpened(true);
            }
        }

        // Listeners are attached again only to a dialog that was returned synchronously by this
        // call.
        if(pushDialog!=null){
            pushDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    dialogDismissed =true;
                }
            });
            pushDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialogInterface) {
                    dialogDismissed =false;
                }
            });
        }

        // Runs last and is skipped by the early return when the version check blocks.
        super.onNewIntent(intent);
    }

    /**
     * When the push dialog is showing, all three dialogs are closed and the spinner and alert
     * references are cleared. pushDialog itself stays set unless dialogDismissed is true, so
     * onResume can show it again.
     */
    @Override
    protected void onPause()
    {
        if((pushDialog != null) && pushDialog.isShowing()) {
            if (alertDialog != null) {
                alertDialog.dismiss();
            }
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            progressDialog = null;
            alertDialog = null;

            if ((pushDialog != null) && pushDialog.isShowing()) {
                pushDialog.dismiss();
            }
        }

            // This runs even when no push dialog is showing and leaves the references set, so an
            // onSaveInstanceState that follows still records the spinner or alert flags.
            if (progressDialog != null)
            {
                progressDialog.dismiss();
            }

            if (alertDialog != null)
            {
                alertDialog.dismiss();
            }
        // Forgets a dialog that was dismissed and not shown again, so onResume does not bring it
        // back.
        if(dialogDismissed)
            pushDialog= null;

        super.onPause();
    }

    @Override
    protected void onResume()
    {

        // Shows again a push dialog that onPause hid, before super.onResume runs.
        if((pushDialog != null) && !pushDialog.isShowing()) {
            pushDialog.show();
        }

        super.onResume();
        PushSession.getInstance().setResumed(true);
        // Registers the device again on every resume, using the application context.
        CLMainCoreLManager.getInstance().clRegisterDevice(getApplicationContext());
    }

    /**
     * Writes only what onCreate needs to rebuild the screen: the whole push bundle when a push
     * dialog exists with a message and title, plus the "getUrlProgress" and "dialogError" flags.
     * For example, a spinner and an alert both being present gives getUrlProgress false and
     * dialogError true, so only the alert comes back.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        // Clearing first means keys written earlier are discarded; super adds its own state
        // afterwards.
        outState.clear();
        if ((pushBundle != null) && pushBundle.containsKey("message") && (pushBundle.getString("message") != null)
                        && pushBundle.containsKey("title") && (pushBundle.getString("title") != null) && pushDialog != null)
        {
            // Copies every extra, including "push", "at", "tv" and "av", so onCreate runs the same
            // dispatch on the copied bundle.
            outState.putAll(pushBundle);
        }
        if (progressDialog != null)
        {
            outState.putBoolean("getUrlProgress", true);
        }
        else
        {
            outState.putBoolean("getUrlProgress", false);
        }
        if (alertDialog != null)
        {
            outState.putBoolean("dialogError", true);
            // Overrides the value written just above, so the error alert takes precedence over the
            // spinner on restore.
            outState.putBoolean("getUrlProgress", false);
        }
        else
        {
            outState.putBoolean("dialogError", false);
        }
        // Both references are dropped here; the recreated activity rebuilds these dialogs from the
        // flags rather than reusing the objects.
        alertDialog = null;
        progressDialog = null;
        super.onSaveInstanceState(outState);
    }

    /**
     * Builds a non-cancelable alert with one neutral button, closes any spinner, then shows the
     * alert. The builder uses currentActivity, while the button label comes from parentActivity.
     */
    void showAlertDialog(Activity parentActivity, String message)
    {
        alertDialog = new AlertDialog.Builder(currentActivity).create();
        alertDialog.setTitle(null);
        alertDialog.setCancelable(false);
        alertDialog.setMessage(message);
        alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL,parentActivity.getString(R.string.alertButton),
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        // The button closes the alert and clears the field, so a later
                        // onSaveInstanceState no longer records "dialogError".
                        if ((alertDialog != null)) {
                            alertDialog.dismiss();

                        }
                        alertDialog = null;
                    }
                });
        // A spinner must not stay up behind the error alert, so it is dismissed and the static
        // reference is cleared.
        if (progressDialog != null)
        {
            progressDialog.dismiss();
        }
        progressDialog = null;
        alertDialog.dismiss();
        if (!alertDialog.isShowing())
        {
            // A failure while showing is printed and not rethrown to the caller.
            try
            {
                alertDialog.show();
                return;
            }
            catch (Exception lException)
            {
                lException.printStackTrace();
            }
        }
    }
}
