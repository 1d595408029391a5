package com.garvirio.cfulib;

import com.garvirio.corelib.controller.MPLusServices;

/**
 * The check-for-update service, added to the app's GarvirioPlusModel. CFUManager shows its
 * pop-up.
 */
public class CFUHandler extends MPLusServices {
}
