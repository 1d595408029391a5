/*
 * Holds the resource ids of the two dialog themes. createDialog chooses one by Android version.
 */
package app.popup;

import com.elsevier.enfermeria.R;

public final class DialogThemeIds {
    public final static int modernDialogTheme = R.style.ModernDialogTheme;
    public final static int legacyDialogTheme = R.style.LegacyDialogTheme;
}
