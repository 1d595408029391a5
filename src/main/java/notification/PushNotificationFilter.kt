package notification

/**
 * Decides whether an incoming push notification is shown. Registered with
 * PushNotificationRegistry.
 */
abstract class PushNotificationFilter {

    /**
     * [notificationId] is the push's id, [deepLinkURL] the link it opens (null when none).
     */
    abstract fun shouldShowNotification(notificationId: Int, deepLinkURL: String?): Boolean
}
