package com.garvirio.welcomemessagelib;

import app.popup.PopupWsHandler;

/**
 * The welcome-message service, added to the app's GarvirioPlusModel. Its work is
 * app.popup.PopupWsHandler's (WelcomePopupManager, the fuller copy of WMManager): when
 * CLMainCoreLManager asks, it fetches the message for the device's language and shows it when due.
 */
public class WelcomeMsgHandler extends PopupWsHandler {
}
