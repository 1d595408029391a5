package app.popup;

public final class PopupLayoutIds {
    /**
     * Layout set as the welcome dialog's content view.
     */
    public final static int popupLayoutId = R.layout.lib_welcome_popup;
}
