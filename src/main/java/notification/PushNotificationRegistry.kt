package notification

import java.util.concurrent.CopyOnWriteArrayList

/**
 * The push notification filters of the app. A notification is shown only when every registered
 * filter lets it through.
 */
object PushNotificationRegistry {

    private val filters = CopyOnWriteArrayList<PushNotificationFilter>()

    @JvmStatic
    fun register(filter: PushNotificationFilter) {
        filters.addIfAbsent(filter)
    }

    @JvmStatic
    fun shouldShowNotification(notificationId: Int, deepLinkURL: String?): Boolean =
        filters.all { it.shouldShowNotification(notificationId, deepLinkURL) }
}
