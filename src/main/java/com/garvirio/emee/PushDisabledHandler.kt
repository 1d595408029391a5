/*
 * Answers false for every notification, whatever its id or deep link.
 */
package com.garvirio.emee

import notification.PushNotificationFilter

class PushDisabledHandler : PushNotificationFilter() {
    override fun shouldShowNotification(notificationId: Int, deepLinkURL: String?): Boolean {
        return false
    }
}
