/*
 * Holds the welcome popup layout id that createDialog sets as the dialog's content.
 */
package app.popup;

import com.elsevier.enfermeria.R;

public final class PopupLayoutIds {
    public final static int popupLayoutId = R.layout.lib_welcome_popup;
}
