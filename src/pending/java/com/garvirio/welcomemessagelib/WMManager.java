/*
 * Decides whether a server-provided welcome message is due and shows it as a non-cancellable
 * dialog sized to match its parent. State lives in static fields shared by every caller, and
 * initWMParams must run first to set the activity, culture, version and listener that
 * clCheckWelcomeMessage and showDialog read. clCheckWelcomeMessage fetches the message on an
 * AsyncTask when the device is online. It then compares the message id, the stored launch count
 * and the days since the last display with the message's thresholds, and records the outcome
 * through WMPersistance. Its onPostExecute calls showDialog, which replaces any visible popup with
 * one built by showWelcomeMessage, and reports shown or none available to the listener; the
 * dialog's button reports dismissed.
 */
package com.garvirio.welcomemessagelib;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Build;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.garvirio.corelib.controller.CLCoreDelegate;
import com.garvirio.corelib.model.CLModelWelcomeMessage;
import com.garvirio.corelib.persistance.WMPersistance;
import com.garvirio.corelib.util.CLUtilities;
import com.garvirio.corelib.ws.CLGetWelcomeMessageWS;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class WMManager {

    /**
     * Sent with culture to the welcome message web service; set by initWMParams.
     */
    static String app_version;
    /**
     * Receives WMPopupShown, WMNoWMAvailable and WMPopupDismissed; every call site checks it for
     * null, so leaving it unset only silences the callbacks.
     */
    static CLCoreDelegate WMListener;
    /**
     * An instance field, but getInstance hands out one shared object, so in practice it is shared
     * state like the static fields.
     */
    private String culture;

    /**
     * Last response fetched in clCheckWelcomeMessage; written on the background thread and read in
     * onPostExecute to build the dialog.
     */
    static CLModelWelcomeMessage modelInfo;
    /**
     * Single dialog shared by all calls; showWelcomeMessage overwrites it, so dismissPopup and the
     * button only reach the most recent popup.
     */
    static Dialog dialog;
    /**
     * Set by the due checks in doInBackground; cleared at the start of each check and again right
     * after the popup is shown.
     */
    static boolean showPopup;
    private static WMManager instanceWmsgManager;
    // Activity set through initWMParams
    public static Activity _context;

    private WMManager() {
        showPopup = false;
    }

    public static WMManager getInstance() {
        if (instanceWmsgManager == null)
            instanceWmsgManager = new WMManager();
        return instanceWmsgManager;
    }

    /**
     * Dismisses any popup still on screen before building a new one, so popups shown through this
     * method do not stack. Errors from dismissing or from WMsgPopupParams are printed and ignored,
     * so the new dialog is still built.
     */
    public static void showDialog(CLModelWelcomeMessage modelWelcomeMessage, Activity activity) {

        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            WMsgPopupParams.getInstance().setContext(activity);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // showWelcomeMessage already assigns the static dialog; this stores the same object again.
        dialog = showWelcomeMessage(activity,modelWelcomeMessage);

        if (dialog != null) {
            // Checks _context from initWMParams, not the activity argument, so initWMParams must
            // have run or this throws NullPointerException; if that activity is finishing, the
            // dialog is built but never shown.
            if (_context.isFinishing())
                return;
            dialog.show();
            doKeepDialog(dialog);
        }
    }
    /**
     * Copies the window's current attributes and overrides only width and height with
     * MATCH_PARENT, so the centered gravity set in showWelcomeMessage is kept.
     */
    private static void doKeepDialog(Dialog dialog) {
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(lp);
    }

    /**
     * @param activity
     * @param modelWelcomeMessage
     * @return Dialog
     * @brief create diag WM popup
     */
    public static Dialog showWelcomeMessage(Activity activity,CLModelWelcomeMessage modelWelcomeMessage) {
        // Android O and later get their own dialog theme; older versions use the other style.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            dialog = new Dialog(activity, R.style.WMDialogStyleOreo);
        } else {
            dialog = new Dialog(activity, R.style.WelcomeMessageDialogStyle);
        }

        dialog.setContentView(R.layout.mplus_popup_wm);
        // Together with the next two lines, neither back press nor an outside touch closes the
        // popup; only the button, dismissPopup or a later showDialog or check does.
        dialog.setCancelable(false);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.setCanceledOnTouchOutside(false);

        TextView tvTitle = dialog.findViewById(R.id.wm_title);
        TextView tvContent = dialog.findViewById(R.id.wm_content);
        Button positiveBtn = dialog.findViewById(R.id.wm_positive_button);

        //get dialog information
        tvTitle.setText(modelWelcomeMessage.getWm_title());
        // Title, message and button label all come from the model, so modelWelcomeMessage must not
        // be null.
        tvContent.setText(modelWelcomeMessage.getWm_message());
        positiveBtn.setText(modelWelcomeMessage.getDismiss_btn_text());

        // Lets a long message be scrolled within the content view.
        tvContent.setMovementMethod(new ScrollingMovementMethod());

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });

        positiveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the static field, so it dismisses whichever dialog is current at click
                // time, then reports WMPopupDismissed.
                dialog.dismiss();
                if (WMListener != null) {
                    WMListener.WMPopupDismissed();
                }
            }
        });


        WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
        int addialogWidth = wmlp.width;
        System.out.println("addialogWidth finished  :  " + addialogWidth);

        int addialogHeight = wmlp.height;
        System.out.println("addialogHeight finished  :  " + addialogHeight);
        return dialog;
    }


    /**
     * @param targetcontext provide context app
     * @param culture_code  provide application language
     * @param app_version   provide application version
     * @param WMListener
     * @brief init welcome message params
     */
    public void initWMParams(Activity targetcontext, String culture_code, String app_version, CLCoreDelegate WMListener) {

        // _context is static and is later read by showDialog and the WMPersistance id calls;
        // culture and app_version feed the web service request.
        _context = targetcontext;
        culture = culture_code;
        this.app_version = app_version;
        this.WMListener = WMListener;
    }


    /**
     * @brief request the welcome message info and show the popup when it is due
     */
    public void clCheckWelcomeMessage(final Activity activity) {

        // The network fetch and persistence reads run in doInBackground; onPostExecute runs on the
        // main thread to show the popup and notify the listener.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {

                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                showPopup = false;
                // When offline nothing is fetched, so showPopup stays false and onPostExecute
                // reports WMNoWMAvailable.
                if (CLUtilities.getInstance().getStatusConnection(activity.getApplicationContext()) == true) {
                    System.out.println("offline doInBackground  is onLigne *************");

                    // May return null, which also ends with WMNoWMAvailable because showPopup
                    // stays false.
                    modelInfo = CLGetWelcomeMessageWS.getInstance().getWelcomeM(activity.getApplicationContext(), culture, app_version);
                    try {
                        if (modelInfo != null) {
                            // Only the string "1" counts as a message; any other value skips every
                            // display rule and leaves the stored id unchanged, and a null value
                            // throws into the catch below.
                            boolean has_wm = modelInfo.getHas_wm().equals("1");
                            if (has_wm) {
                                Calendar dateCalendar = Calendar.getInstance();
                                // This text is both stored as the last display time and parsed
                                // back by stringTodate for the day difference below.
                                String dateNow = new SimpleDateFormat("dd/M/yyyy HH:mm:ss").format(dateCalendar.getTime());
                                String wMsgID = WMPersistance.getWMsgID(_context);
                                String wmId = modelInfo.getWm_id();

                                // An id that differs from the stored one is a new message: it is
                                // shown at once, and the launch counter and last display time
                                // restart.
                                if (!wmId.equals(wMsgID)) {
                                    showPopup = true;
                                    WMPersistance.getInstance().saveLastLunshPopup(dateNow, activity.getApplicationContext());
                                    WMPersistance.getInstance().saveLunshcount(0, activity.getApplicationContext());
                                } else {

                                    int nbr_lunshApp = WMPersistance.getInstance().getLunshcount(activity.getApplicationContext());
                                    System.out.println("offline doInBackground  nbr_lunshApp : " + nbr_lunshApp + "   *************");

                                    // Launch rule: for example, with wm_display_launch 3, stored
                                    // counts 0 to 2 do nothing, and a count of 3 shows the popup
                                    // and resets the counter to 0.
                                    if (nbr_lunshApp >= modelInfo.getWm_display_launch()) {
                                        showPopup = true;
                                        WMPersistance.getInstance().saveLunshcount(0, activity.getApplicationContext());

                                        WMPersistance.getInstance().saveLastLunshPopup(dateNow, activity.getApplicationContext());
                                        WMPersistance.getInstance().saveLunshcount(0, activity.getApplicationContext());
                                    }

                                    // Read after the launch rule, so if that rule just fired,
                                    // lastPopup is the dateNow it saved.
                                    String lastPopup = WMPersistance.getInstance().getLastLunshPopup(activity.getApplicationContext());
                                    Date todayDate = WMDateUtils.getInstance().stringTodate(dateNow);
                                    if (lastPopup != null && lastPopup.length() > 0) {
                                        Date lastPopup_date = WMDateUtils.getInstance().stringTodate(lastPopup);
                                        int nbreOfDays = WMDateUtils.getInstance().differenceBetweenDateInDay(lastPopup_date, todayDate);
                                        // Day rule: with wm_display_every 7, a difference of 8
                                        // days shows the popup and restarts both counters, while 6
                                        // changes nothing; a value of 0 or less turns this rule
                                        // off.
                                        if (nbreOfDays >= modelInfo.getWm_display_every() && modelInfo.getWm_display_every() > 0) {
                                            showPopup = true;
                                            WMPersistance.getInstance().saveLastLunshPopup(dateNow, activity.getApplicationContext());
                                            WMPersistance.getInstance().saveLunshcount(0, activity.getApplicationContext());
                                        }
                                    } else {

                                        // No display time stored yet, so the popup is shown and
                                        // the current time recorded.
                                        showPopup = true;
                                        WMPersistance.getInstance().saveLastLunshPopup(dateNow, activity.getApplicationContext());
                                        WMPersistance.getInstance().saveLunshcount(0, activity.getApplicationContext());

                                    }

                                }
                                // Saved whenever has_wm is "1", so the next check treats this id
                                // as already seen and falls to the launch and day rules.
                                WMPersistance.getInstance().saveWMsgID(modelInfo.getWm_id(), _context);

                            }

                        }


                    } catch (Exception e) {
                        // Any exception keeps the showPopup value reached so far, so a popup
                        // already marked due is still shown.
                        e.printStackTrace();
                    }


                }

                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);

                System.out.println("offline doInBackground  return showPopup : " + showPopup + "   *************");
                if (showPopup && modelInfo != null) {
                    showDialog(modelInfo, activity);
                    // Cleared at once so a leftover true cannot trigger a second popup on a later
                    // run.
                    showPopup = false;
                    if (WMListener != null) {
                        // Reported even when showDialog skipped show() because _context was
                        // finishing.
                        WMListener.WMPopupShown();
                    }
                } else {
                    if (WMListener != null) {
                        WMListener.WMNoWMAvailable();
                    }
                }
            }


        }.execute();
    }

    /**
     * Closes the shared dialog if one was ever created; unlike the button, this does not report
     * WMPopupDismissed, and dismiss errors are printed and ignored.
     */
    public void dismissPopup() {
        try {
            if (dialog != null)
                dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
