/*
 * Holds the ids of the popup's title, message and button views, which createDialog looks up.
 */
package app.popup;

import com.elsevier.enfermeria.R;

public final class PopupViewIds {
    public final static int messageId = R.id.message;
    public final static int buttonId = R.id.dialogButtonOK;
    public final static int titleId = R.id.dialogTitle;
}
