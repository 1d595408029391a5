package com.garvirio.push;

import com.garvirio.corelib.controller.MPLusServices;

/**
 * The push notification service, added to the app's GarvirioPlusModel. PushManager and MEPush
 * receive and show the pushes.
 */
public class PushNotificationHandler extends MPLusServices {
}
