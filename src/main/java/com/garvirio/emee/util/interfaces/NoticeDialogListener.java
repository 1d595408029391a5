/*
 * Receives the shown dialog, so the implementer decides whether to dismiss it.
 */
package com.garvirio.emee.util.interfaces;

import android.app.AlertDialog;

public interface NoticeDialogListener {
    void onButtonClick(AlertDialog dialog);
}
