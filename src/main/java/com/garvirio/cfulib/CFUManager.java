/*
 * Checks a web service for a newer app version and decides whether to show an update dialog.
 * initCFUParams stores the activity, language, app version and delegate, and it must run before
 * clCheckForUpdate, which reads them. clCheckForUpdate fetches version info on a background
 * thread, persists it and applies launch-count and day-interval rules through CFUPersistence. On
 * the main thread it then shows the dialog built by showAlertPush and reports the outcome through
 * the delegate. Blocking updates hide the cancel button and keep the dialog open after accept, and
 * a stored blocking update is shown again while offline.
 */
package com.garvirio.cfulib;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import app.popup.DateUtils;
import com.garvirio.corelib.controller.CLCoreDelegate;
import com.garvirio.corelib.model.CFUVersionInfo;
import com.garvirio.corelib.persistance.CFUPersistence;
import com.garvirio.corelib.persistance.CLPersistModelManager;
import com.garvirio.corelib.util.CLUtilities;
import com.garvirio.corelib.ws.CLCheckFUpdateWS;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class CFUManager {

    private String cultureCFU;
    private String app_versionCFU;
    private static CFUManager instanceCFUManager;

    /**
     * Result of the latest fetch. It is static and replaced only when a fetch runs, so while
     * offline it still holds the previous result, which onPostExecute then checks for the error
     * URL.
     */
    public static CFUVersionInfo modelInfo;
    public Activity mContext;
    /**
     * The single update dialog; showAlertPush assigns it, and showDialog dismisses the previous
     * one first.
     */
    public static Dialog dialog;
    /**
     * Set by the background rules and read in onPostExecute. It is reset to false at the start of
     * each check and after a dialog is shown.
     */
    private static boolean showPopup = false;
    /**
     * Version for which the popup was last shown as new, loaded from CFUPersistence before the
     * comparison.
     */
    private static String lastNewVersionSaved;
    /**
     * Delegate receiving the outcome callbacks; each callback is skipped when this is null.
     */
    private static CLCoreDelegate CFUListener;
    /**
     * When true, the fetch and both dialog paths are skipped; it starts as false.
     */
    private static boolean cancelAllOperation = false;


    private CFUManager() {

    }

    /**
     * Lazily creates the shared instance on the first call and returns that same instance
     * afterwards.
     */
    public static CFUManager getInstance() {
        if (instanceCFUManager == null) {
            instanceCFUManager = new CFUManager();
        }
        return instanceCFUManager;
    }

    /**
     * Must be called before clCheckForUpdate: mContext is used for the device identifier check,
     * and the version and language feed the web service request.
     */
    public void initCFUParams(Activity context, String langue_id, String product_version, CLCoreDelegate listener) {
        cultureCFU = langue_id;
        app_versionCFU = product_version;
        mContext = context;
        CFUListener = listener;
    }

    @SuppressLint("StaticFieldLeak")
    public void clCheckForUpdate(final Activity activity) {

        // With no stored device identifier the check stops here, and no delegate callback fires.
        if (CLPersistModelManager.getMpDeviceIdentifier(mContext).isEmpty()) {
            return;
        }

        // doInBackground does the network call and persistence off the main thread; onPostExecute
        // then shows any dialog and calls the delegate on the main thread.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {


                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }

                // Cleared so that a flag left from an earlier check cannot trigger a dialog.
                showPopup = false;
                boolean isConnected = CLUtilities.getInstance().getStatusConnection(activity.getApplicationContext());
                if (isConnected && !cancelAllOperation) {
                    Log.i("CFUManager", "**IS_CONNECTED");
                    // Fills the static modelInfo, which is also shared with CFUVersionManager a
                    // few lines below, even when the result is null.
                    getCFUModelInfo(activity);
                    lastNewVersionSaved = CFUPersistence.getInstance().getLastNewVersionUpdate(activity.getApplicationContext());
                    CFUVersionManager.getInstance().cfuVersionModelInfo = modelInfo;
                    try {


                        // Update info is saved so it can be shown again while offline; in every
                        // other case the else branch clears the stored info.
                        if (modelInfo != null && modelInfo.hasUpdate() && !cancelAllOperation) {
                            CFUPersistence.getInstance().saveUpdateInfo(modelInfo, activity.getApplicationContext());
                            Calendar calendar = Calendar.getInstance();
                            SimpleDateFormat sdf = new SimpleDateFormat("dd/M/yyyy HH:mm:ss");
                            String timeNow = sdf.format(calendar.getTime());
                            // A version not seen before always sets the popup flag, blocking or
                            // not. Only non-blocking updates restart the launch count and stamp
                            // the popup time, and the version is then remembered so later checks
                            // use the repeat rules.
                            if (!modelInfo.getVersion().equals(lastNewVersionSaved)) {
                                if (!modelInfo.isWillBlock()) {

                                    CFUManager.showPopup = true;
                                    CFUPersistence.getInstance().saveLaunchCount(0, activity.getApplicationContext());
                                    CFUPersistence.getInstance().saveLastLaunchPopup(timeNow, activity.getApplicationContext());


                                } else {
                                    CFUManager.showPopup = true;
                                }
                                CFUPersistence.getInstance().saveLastNewVersionUpdate(modelInfo.getVersion(), activity.getApplicationContext());
                            } else {
                                // Same version as before: a blocking update shows on every check,
                                // while a non-blocking one shows only when the launch-count or
                                // day-interval rule fires.
                                if (!modelInfo.isWillBlock()) {
                                    int launchCount = CFUPersistence.getLaunchCount(activity.getApplicationContext());
                                    // Example: with getDisplayLaunch 5, a stored count of 5 or
                                    // more shows the popup and resets the count to 0.
                                    if (launchCount >= modelInfo.getDisplayLaunch()) {
                                        CFUManager.showPopup = true;
                                        CFUPersistence.getInstance().saveLaunchCount(0, activity.getApplicationContext());
                                        CFUPersistence.getInstance().saveLastLaunchPopup(timeNow, activity.getApplicationContext());
                                    }
                                    {
                                        // This day-interval check runs even after the count rule
                                        // fired. That rule has just stamped timeNow, so the
                                        // difference is 0, and with getDisplayEvery above 0 the
                                        // check cannot fire a second time.
                                        String lastLunshPopup = CFUPersistence.getLastLunshPopup(activity.getApplicationContext());
                                        Date currentDate = DateUtils.getInstance().parseDate(timeNow);
                                        if (lastLunshPopup != null && lastLunshPopup.length() > 0) {
                                            Date lastLunshPopupDate = DateUtils.getInstance().parseDate(lastLunshPopup);

                                            int daysDifference = (int) DateUtils.getInstance().daysBetween(lastLunshPopupDate, currentDate);
                                            // Example: getDisplayEvery 3 and a last popup 4 days
                                            // ago gives 4 >= 3, so the popup shows and both stamps
                                            // reset. A getDisplayEvery of 0 or less turns this
                                            // rule off.
                                            if (daysDifference >= modelInfo.getDisplayEvery() && modelInfo.getDisplayEvery() > 0) {
                                                CFUManager.showPopup = true;
                                                CFUPersistence.getInstance().saveLastLaunchPopup(timeNow, activity.getApplicationContext());
                                                CFUPersistence.getInstance().saveLaunchCount(0, activity.getApplicationContext());
                                            }
                                        } else {
                                            // No popup time is stored yet, so the popup shows, and
                                            // the time is stamped to start the interval.
                                            CFUManager.showPopup = true;
                                            CFUPersistence.getInstance().saveLastLaunchPopup(timeNow, activity.getApplicationContext());
                                            CFUPersistence.getInstance().saveLaunchCount(0, activity.getApplicationContext());
                                        }

                                    }


                                } else {
                                    CFUManager.showPopup = true;
                                }
                            }
                        } else {
                            // No update, a cancelled check or a null result clears the stored
                            // info, so a later offline run finds nothing to show.
                            CFUPersistence.getInstance().saveUpdateInfo(null, activity.getApplicationContext());

                        }

                    } catch (Exception e) {
                        // An exception stops the rules where it occurred, and showPopup keeps
                        // whatever value was already set.
                        e.printStackTrace();
                    }
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                boolean hasUpdateAvailale = false;
                // Fresh-result path: a dialog is shown only when the rules set showPopup during
                // this check.
                if (showPopup && modelInfo != null && !cancelAllOperation) {
                    hasUpdateAvailale = true;
                    if (activity != null) {
                        showDialog(modelInfo, activity);
                    }
                    showPopup = false;
                } else {
                    // Fallback when no popup was chosen: while offline, a stored blocking update
                    // is shown again.
                    CFUVersionInfo cfuVersionInfo = CFUPersistence.getUpdateInfo(activity.getApplicationContext());
                    boolean isUpdateAvailable = cfuVersionInfo != null;
                    if (!CLUtilities.getInstance().getStatusConnection(activity.getApplicationContext()) && isUpdateAvailable && cfuVersionInfo.isWillBlock() && !cancelAllOperation) {
                        showDialog(cfuVersionInfo, activity);
                        hasUpdateAvailale = true;
                        showPopup = false;
                    }
                }
                // A last version URL of "-1" makes the error callback fire and returns early. The
                // update and no-update callbacks are then skipped, even if a dialog was just
                // shown.
                if (modelInfo != null) {
                    if (modelInfo.getLastVersionUrl().equals("-1")) {
                        if (CFUListener != null) {
                            CFUListener.CFUVersionErrorReceived();
                        }

                        return;

                    }
                }
                // Otherwise exactly one of the two outcome callbacks fires, chosen by
                // hasUpdateAvailale.
                if (!hasUpdateAvailale) {
                    if (CFUListener != null) {
                        CFUListener.CFUVersionNoUpdateAvailable();
                    }
                } else {
                    if (CFUListener != null) {
                        CFUListener.CFUVersionUpdateAvailable();
                    }
                }
            }

        }.execute();
    }

    /**
     * Uses the preferred language from CFUVersionManager when one is set, otherwise the culture
     * passed to initCFUParams. The result replaces modelInfo and may be null.
     */
    private void getCFUModelInfo(Activity activity) {
        if (CFUVersionManager.getInstance().getPreferredLanguage() != null) {
            modelInfo = CLCheckFUpdateWS.getInstance().clCheckForUpdateWS(activity.getApplicationContext(), app_versionCFU, CFUVersionManager.getInstance().getPreferredLanguage());
        } else {
            modelInfo = CLCheckFUpdateWS.getInstance().clCheckForUpdateWS(activity.getApplicationContext(), app_versionCFU, cultureCFU);
        }
    }

    /**
     * Replaces any showing dialog with a new one for cfuVersionInfo. The new dialog is shown only
     * when the activity is not finishing, and its window is then stretched to fill the screen.
     */
    public void showDialog(CFUVersionInfo cfuVersionInfo, Activity activity) {

        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            // Exceptions here are printed and ignored, so the new dialog is still built.
            CFUPopupParams.getInstance().setContext(activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
        dialog = null;
        dialog = showAlertPush(activity, cfuVersionInfo);
        // showAlertPush returns null on failure, in which case nothing is shown.
        if (dialog != null && activity != null && !activity.isFinishing()) {
            dialog.show();
        }
        doKeepDialog(dialog);
    }

    /**
     * Copies the window's current attributes and changes only the width and height to
     * MATCH_PARENT, keeping other settings such as gravity.
     */
    private static void doKeepDialog(Dialog dialog) {
        if (dialog != null) {
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.copyFrom(dialog.getWindow().getAttributes());
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setAttributes(lp);
        }
    }

    /**
     * Builds the update dialog, stores it in the static dialog field and also returns it. Any
     * exception during setup is printed and yields null.
     */
    public static Dialog showAlertPush(final Activity act, final CFUVersionInfo modelInfo) {
        try {

            // Android 8.0 (API 26) and later use a separate dialog style.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                dialog = new Dialog(act, R.style.CFUDialogStyleOreo);
            } else {
                dialog = new Dialog(act, R.style.CFUDialogStyle);
            }

            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.mplus_popup_cfu);
            // Neither a back press nor an outside touch closes the dialog, so only the buttons can
            // dismiss it.
            dialog.setCancelable(false);
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.setCanceledOnTouchOutside(false);
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            final TextView cfuTitle = (TextView) dialog.findViewById(R.id.cfu_title);
            final TextView cfuContent = (TextView) dialog.findViewById(R.id.cfu_content);

            final Button cfuCancelBtn = (Button) dialog.findViewById(R.id.cfu_negative_button);
            final Button cfuAcceptBtn = (Button) dialog.findViewById(R.id.cfu_positive_button);


            cfuContent.setMovementMethod(new ScrollingMovementMethod());
            cfuTitle.setText(modelInfo.getVersionTitle());
            cfuContent.setText(modelInfo.getVersionDescription());
            cfuCancelBtn.setText(modelInfo.getCancelBtnText());
            String textAcceptCFU = modelInfo.getAcceptBtnText();
            // Long accept labels are shortened to the first 8 characters, then "...", then 6
            // characters ending just before the last one. For a 25-character label that is
            // characters 0-7, "..." and characters 18-23, 17 characters in all.
            if (textAcceptCFU.length() > 20) {
                cfuAcceptBtn.setText(textAcceptCFU.substring(0, 8) + "..." + textAcceptCFU.substring(textAcceptCFU.length() - 7, textAcceptCFU.length() - 1));
            } else {
                cfuAcceptBtn.setText(modelInfo.getAcceptBtnText());
            }


            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                public void onDismiss(DialogInterface dialog) {


                }
            });

            // Cancel dismisses the dialog and notifies the delegate; the button is hidden for
            // blocking updates further below.
            cfuCancelBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    dialog.dismiss();
                    if (CFUListener != null) {
                        CFUListener.CFUVersionPopupCanceled();
                    }
                }
            });
            // Accept opens the last version URL with ACTION_VIEW. A blocking dialog stays open
            // afterwards, and the delegate is notified either way.
            cfuAcceptBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {

                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(modelInfo.getLastVersionUrl()));
                    act.startActivity(intent);

                    if (!modelInfo.isWillBlock()) {
                        dialog.dismiss();
                    }
                    if (CFUListener != null) {
                        CFUListener.CFUVersionPopupAccepted();
                    }
                }
            });

            // Blocking updates leave only the accept button, so the dialog cannot be closed by the
            // user.
            if (modelInfo.isWillBlock()) {
                cfuCancelBtn.setVisibility(View.GONE);
            } else {
                cfuCancelBtn.setVisibility(View.VISIBLE);
            }


            return dialog;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }


    }
}
