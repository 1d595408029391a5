/*
 * Builds dialogs in a custom style from one shared layout, with a title, a message and one or two
 * text buttons. Each method shows the dialog before setting its content and then looks up views
 * inside it, so the layout must hold all four ids. A NoticeDialogListener, when given, takes over
 * the positive button and receives the dialog. The dialog then stays open until the listener
 * closes it, while without a listener the button simply dismisses it.
 */
package com.garvirio.emee.util.utilities;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.garvirio.emee.R;
import com.garvirio.emee.util.interfaces.NoticeDialogListener;

public class AlertsUtility {
    /**
     * Eagerly created. The public constructor still lets callers make separate instances, which
     * share no state anyway.
     */
    private static AlertsUtility ourInstance = new AlertsUtility();

    public static AlertsUtility getInstance() {
        return ourInstance;
    }

    public AlertsUtility() {
    }

    /**
     * Shows a cancelable dialog with a single button; the negative button from the shared layout
     * is hidden.
     */
    public void showNeutralAlert(Activity activity, String title, String msg, String btnText,
                                 NoticeDialogListener listener) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog
                .Builder(activity, R.style.CustomDialogStyle);
        builder.setCancelable(true);
        final android.app.AlertDialog alert = builder.create();
        // The custom layout is set after show because show creates the dialog and installs the
        // builder's default content, which would otherwise replace it.
        alert.show();
        alert.setContentView(R.layout.custom_alert_dialog);

        TextView titleTxtView = alert.findViewById(R.id.title_custom_alert);
        TextView msgTxtView = alert.findViewById(R.id.message_custom_alert);
        TextView positiveBtnTxtView = alert.findViewById(R.id.positive_btn_custom_alert);
        TextView negativeBtnTxtView = alert.findViewById(R.id.negative_btn_custom_alert);
        negativeBtnTxtView.setVisibility(View.GONE);

        msgTxtView.setText(msg);
        positiveBtnTxtView.setText(btnText);

        // With a listener the dialog is left open, so the listener must dismiss it itself.
        positiveBtnTxtView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onButtonClick(alert);
            } else {
                alert.dismiss();
            }
        });

        // A null or empty title hides the title view instead of leaving a blank line.
        if (title != null && title.length() > 0) {
            titleTxtView.setVisibility(View.VISIBLE);
            titleTxtView.setText(title);
        } else {
            titleTxtView.setVisibility(View.GONE);
        }
    }

    /**
     * Shows a non-cancelable dialog with two buttons, so back presses and outside touches do not
     * close it and only a button can.
     */
    public void showPositiveAlert(Activity activity, String title, String msg, String positiveBtnText,
                                 NoticeDialogListener listener, String negativeBtnText) {

        // For a null or finishing activity nothing is shown, since showing a dialog on a finishing
        // activity can fail.
        if(activity != null && !activity.isFinishing()) {
            android.app.AlertDialog.Builder builder = new android.app.AlertDialog
                    .Builder(activity, R.style.CustomDialogStyle);
            builder.setCancelable(false);
            final android.app.AlertDialog alert = builder.create();
            alert.show();
            alert.setContentView(R.layout.custom_alert_dialog);

            TextView titleTxtView = alert.findViewById(R.id.title_custom_alert);
            TextView msgTxtView = alert.findViewById(R.id.message_custom_alert);
            TextView positiveBtnTxtView = alert.findViewById(R.id.positive_btn_custom_alert);
            TextView negativeBtnTxtView = alert.findViewById(R.id.negative_btn_custom_alert);

            positiveBtnTxtView.setVisibility(View.VISIBLE);
            negativeBtnTxtView.setVisibility(View.VISIBLE);
            msgTxtView.setText(msg);
            positiveBtnTxtView.setText(positiveBtnText);
            negativeBtnTxtView.setText(negativeBtnText);

            positiveBtnTxtView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onButtonClick(alert);
                } else {
                    alert.dismiss();
                }
            });
            // The negative button only dismisses, and the listener is never told about it.
            negativeBtnTxtView.setOnClickListener(v->alert.dismiss());
            if (title != null && title.length() > 0) {
                titleTxtView.setVisibility(View.VISIBLE);
                titleTxtView.setText(title);
            } else {
                titleTxtView.setVisibility(View.GONE);
            }
        }
    }

}
