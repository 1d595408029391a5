/*
 * Shows a dialog in the theme the caller passes, with the transparent loader layout set as its
 * content when it is constructed.
 */
package com.garvirio.emee.ui.authentification;

import android.app.Dialog;
import android.content.Context;

import com.garvirio.emee.R;

public class TransparentLoaderDialog extends Dialog {

    public TransparentLoaderDialog(Context context, int themeResId) {
        super(context, themeResId);

        setContentView(R.layout.dialog_loader_layout_transparent);
    }
}
