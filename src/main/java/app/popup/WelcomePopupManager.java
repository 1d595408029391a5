/*
 * Decides whether to show a server-provided welcome message and shows it as a full-screen dialog.
 * init stores the activity, locale, app version and delegate. loadWelcomeMessage then fetches the
 * message on a background thread and checks it against the persisted message id, launch count and
 * last-shown date to set popupShown. Back on the main thread it calls showPopup, which builds the
 * dialog through createDialog, and reports to the delegate whether the message was shown,
 * dismissed or unavailable. The dialog, activity, message, flag and delegate sit in static fields
 * shared by all these steps and by dismissDialog.
 */
package app.popup;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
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

public class WelcomePopupManager {

    private static WelcomePopupManager instance = null;

    /**
     * Holds the most recently built dialog. createDialog assigns it, and showPopup, the button and
     * dismissDialog act on whatever it holds at that moment.
     */
    static Dialog dialog = null;

     /**
      * Set by init. showPopup checks it with isFinishing, and the persisted message id is read and
      * saved through it.
      */
     public static Activity activity ;

     private String locale;
     static String appVersion;
     /**
      * The last fetched message. It is written in the background step and read afterwards in
      * onPostExecute.
      */
     static CLModelWelcomeMessage welcomeMessage;
     /**
      * The decision flag. Any of the show rules in the background step sets it true, and
      * onPostExecute reads it and clears it.
      */
     static boolean popupShown = false;

    private WelcomePopupManager() {
        popupShown = false;
    }

    /**
     * Copies the window's current attributes so its gravity and other settings are kept, then sets
     * only width and height to fill the screen. showPopup calls this after show().
     */
    private static void setDialogFullScreen(Dialog dialog) {
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(layoutParams);
    }

    public static WelcomePopupManager getInstance() {
        if (instance == null) {
            instance = new WelcomePopupManager();
        }
        return instance;
    }

    /**
     * Dismisses any dialog still showing so a second one never stacks on it, records act in
     * ActivityHolder, then builds a new dialog. It shows the dialog only while the activity stored
     * by init is not finishing. Exceptions from the dismiss and record steps are logged and do not
     * stop the show.
     */
    public static void showPopup(CLModelWelcomeMessage welcomeMsg, Activity act) {
        try {
            if (dialog != null && dialog.isShowing()) {
              dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            ActivityHolder.getInstance().setActivity(act);
        } catch (Exception e) {
            e.printStackTrace();
        }
        dialog = WelcomePopupManager.createDialog(act, welcomeMsg);
        if (dialog != null) {
            if (!activity.isFinishing()) {
                dialog.show();
                // to set dialog to full screen
                setDialogFullScreen(dialog);
            }
        }
    }

    /**
     * Besides returning the new dialog, this stores it in the static field, replacing whatever was
     * there.
     */
    public static Dialog createDialog(Activity activity, CLModelWelcomeMessage welcomeMessage) {
        // Android 8 (API 26) and later gets the modern theme; older versions get the legacy one.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) { //check sdk version from android 8
            dialog = new Dialog(activity, DialogThemeIds.modernDialogTheme);
        } else {
            dialog = new Dialog(activity, DialogThemeIds.legacyDialogTheme);
        }
        dialog.setContentView(PopupLayoutIds.popupLayoutId);
        // Back presses and outside touches cannot close the dialog, so only the button or
        // dismissDialog closes it.
        dialog.setCancelable(false);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.setCanceledOnTouchOutside(false);

        TextView title = dialog.findViewById(PopupViewIds.titleId);
        TextView message = dialog.findViewById(PopupViewIds.messageId);
        Button btn = dialog.findViewById(PopupViewIds.buttonId);

        title.setText(welcomeMessage.getWm_title());
        message.setText(welcomeMessage.getWm_message());
        btn.setText(welcomeMessage.getDismiss_btn_text());
        message.setMovementMethod(new ScrollingMovementMethod());

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Here dialog is the static field, so the click dismisses the dialog held at click
                // time and then tells the delegate, if one is set.
                dialog.dismiss();
                if(delegate != null) delegate.WMPopupDismissed();
            }
        });

        // Width and height are read only to be printed; nothing is changed.
        WindowManager.LayoutParams params= dialog.getWindow().getAttributes();
        int addialogWidth = params.width;
        int addialogHeight = params.height;

        System.out.println("addialogWidth finished  :  "+addialogWidth);
        System.out.println("addialogHeight finished  :  "+addialogHeight);

        return dialog;
    }

    /**
     * Receives WMPopupShown, WMPopupDismissed and WMNoWMAvailable; when it is null, those
     * notifications are skipped. init sets it.
     */
    static CLCoreDelegate delegate ;

    /**
     * Requires init first, because it reads locale, appVersion, the static activity and delegate.
     * Inside the task the activity parameter shadows the static field, so the fetch, the counters
     * and showPopup use the parameter.
     */
    public void loadWelcomeMessage(final Activity activity) {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {

                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                popupShown = false;
                // With no connection nothing is fetched and popupShown stays false, so
                // onPostExecute reports that no message is available.
                if (CLUtilities.getInstance().getStatusConnection(activity.getApplicationContext())) {

                    System.out.println("offline doInBackground  is onLigne *************");

                    // This network call runs on the task's worker thread, not the main thread.
                    CLModelWelcomeMessage welcomeMsg = CLGetWelcomeMessageWS.getInstance().getWelcomeM(activity.getApplicationContext(), locale, appVersion);
                    welcomeMessage = welcomeMsg;
                    if (welcomeMessage != null) {
                        try {

                            // Only a message flagged "1" is considered. Any other value leaves
                            // popupShown false and the stored id unchanged.
                            if (welcomeMessage.getHas_wm().equals("1")) {

                                Calendar c = Calendar.getInstance();
                                SimpleDateFormat dateformat = new SimpleDateFormat("dd/M/yyyy HH:mm:ss");
                                // Uses the same pattern as parseDate, so the saved date can be
                                // parsed back on a later run.
                                String currentDate = dateformat.format(c.getTime());

                                String wmsgId_temp = WMPersistance.getWMsgID(WelcomePopupManager.activity);
                                // A message id that differs from the stored one means a new
                                // message. It is shown at once, and the last-shown date and launch
                                // count restart from now and zero.
                                if (welcomeMessage.getWm_id().equals(wmsgId_temp) == false) {
                                    popupShown = true;

                                    WMPersistance.getInstance().saveLastLunshPopup(currentDate, activity.getApplicationContext());
                                    WMPersistance.getInstance().saveLunshcount(0, activity.getApplicationContext());

                                } else {

                                    // For the same message as before, it is shown again once the
                                    // stored launch count reaches wm_display_launch; for example,
                                    // a count of 3 with a threshold of 3.
                                    int nbr_lunshApp = WMPersistance.getInstance().getLunshcount(activity.getApplicationContext());
                                    System.out.println("offline doInBackground  nbr_lunshApp : " + nbr_lunshApp + "   *************");
                                    if (nbr_lunshApp >= welcomeMessage.getWm_display_launch()) {
                                        popupShown = true;
                                        WMPersistance.getInstance().saveLunshcount(0, activity.getApplicationContext());
                                        WMPersistance.getInstance().saveLastLunshPopup(currentDate, activity.getApplicationContext());
                                        WMPersistance.getInstance().saveLunshcount(0, activity.getApplicationContext());
                                    }

                                    // This read comes after the launch-count branch. When that
                                    // branch has just saved the current date, the difference below
                                    // is 0 days.
                                    String lastLunshAppDate = WMPersistance.getInstance().getLastLunshPopup(activity.getApplicationContext());
                                    Date currentD = DateUtils.getInstance().parseDate(currentDate);

                                    if (lastLunshAppDate != null && lastLunshAppDate.length() > 0) {
                                        long diffInDays = DateUtils.getInstance().daysBetween(DateUtils.getInstance().parseDate(lastLunshAppDate), currentD);
                                        // The message reappears once the whole days since it was
                                        // last shown reach wm_display_every, and only while that
                                        // setting is positive. With wm_display_every = 3, a gap of
                                        // 3 days 2 hours gives 3 and shows the message; a gap of 2
                                        // days 23 hours gives 2 and does not.
                                        if (diffInDays >= welcomeMessage.getWm_display_every() && welcomeMessage.getWm_display_every() > 0) {
                                            popupShown = true;
                                            WMPersistance.getInstance().saveLastLunshPopup(currentDate, activity.getApplicationContext());
                                            WMPersistance.getInstance().saveLunshcount(0, activity.getApplicationContext());
                                        }

                                    } else {
                                        // No date is stored yet, so the message is shown and the
                                        // date is recorded.
                                        popupShown = true;
                                        WMPersistance.getInstance().saveLastLunshPopup(currentDate, activity.getApplicationContext());
                                        WMPersistance.getInstance().saveLunshcount(0, activity.getApplicationContext());
                                    }

                                }
                                // The id is saved after every decision, so the next launch takes
                                // the same-message branch.
                                WMPersistance.getInstance().saveWMsgID(welcomeMessage.getWm_id(), WelcomePopupManager.activity);
                            }
                        } catch (Exception e) {
                            // Any failure in the decision is only logged; a popupShown value set
                            // before it still stands.
                            e.printStackTrace();
                        }
                    }
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void result) {
                super.onPostExecute(result);
                System.out.println("offline doInBackground  return showPopup : " + popupShown + "   *************");
                // Runs on the main thread, so the dialog is built and shown here. The flag is
                // cleared after showing so the next run starts false.
                if (popupShown && welcomeMessage != null) {
                    showPopup(welcomeMessage, activity);
                    popupShown = false;
                    if(delegate != null) delegate.WMPopupShown();
                }
                else if(delegate != null) delegate.WMNoWMAvailable();

            }

            ;
        }.execute();
    }

    /**
     * Dismisses the held dialog whether or not it is showing, and logs any error. PopupWsHandler
     * calls this for blocking updates.
     */
    public void dismissDialog() {
        try {
            if (dialog != null) {
              dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the static activity, appVersion and delegate through this, and sets the instance
     * locale. It must run before loadWelcomeMessage.
     */
    public void init(Activity act, String locale , String appVersion , CLCoreDelegate dlg){
        this.activity = act;
        this.locale = locale ;
        this.appVersion = appVersion;
        this.delegate = dlg; 
    }
}
