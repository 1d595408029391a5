package com.garvirio.welcomemessagelib;

import com.garvirio.corelib.controller.MPLusServices;

/**
 * The welcome-message service, added to the app's GarvirioPlusModel. WMManager shows its pop-up.
 */
public class WelcomeMsgHandler extends MPLusServices {
}
