/*
 * Drives one FCM data message from receipt to dismissal under Robolectric. Setup marks the app as
 * opened before with registration skipped, and starts the M+ backend with no update and the
 * welcome message off. The test first shows the app's own filter refusing the message. It then
 * empties PushNotificationRegistry's filters, registers one that accepts everything, and delivers
 * the message again. Finally it follows the notification's tap intent through the splash to the
 * main screen until the alert shows and the backend lists the campaign as opened, and fires its
 * delete intent to check that the count is reset.
 */
package com.garvirio.push

import android.app.NotificationManager
import com.garvirio.emee.data.source.local.shared.SharedPreferenceRepository
import com.garvirio.emee.ui.main.MainActivity
import com.garvirio.emee.ui.misc.SplashActivity
import com.garvirio.testing.MPlusBackendRule
import com.garvirio.testing.idleUntil
import com.garvirio.testing.noUpdate
import com.google.firebase.messaging.RemoteMessage
import config.PushConfig
import notification.PushNotificationFilter
import notification.PushNotificationRegistry
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class PushNotificationTest {

    private val app get() = RuntimeEnvironment.getApplication()
    @get:Rule
    val mplus = MPlusBackendRule()
    private val backend get() = mplus.backend

    @Before
    fun skippedSignIn() {
        SharedPreferenceRepository.getInstance(app).saveFirstTimeOpened(false)
        SharedPreferenceRepository.getInstance(app).saveHasSkippedRegistration(true)
        // The backend edit turns off the update prompt and the welcome dialog, so the alert dialog
        // looked for later is the push one.
        mplus.start { noUpdate(); getJSONObject("welcome_message").put("active", false) }
    }

    /**
     * campid is the campaign id the backend later lists as opened, and title is the text expected
     * both on the notification and on the alert.
     */
    private val message = RemoteMessage.Builder("app@fcm.googleapis.com")
        .setData(mapOf("campid" to "camp-7", "title" to "Nuevo contenido", "message" to "Ya puedes leer el capítulo 3", "sound" to "1"))
        .build()

    @Test
    fun aDataMessagePassesTheFiltersItsNotificationOpensThePushAndDismissingReachesTheReceiver() {
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        val service = Robolectric.buildService(FcmIntentService::class.java).create().get()
        service.onMessageReceived(message)
        assertEquals(0, notifications.allNotifications.size) // the app's PushDisabledHandler refuses it

        // The test takes the app's refusing filter out of the registry (the app has no call for that).
        (PushNotificationRegistry::class.java.getDeclaredField("filters").apply { isAccessible = true }.get(null) as MutableList<*>).clear()
        PushNotificationRegistry.register(object : PushNotificationFilter() {
            override fun shouldShowNotification(notificationId: Int, deepLinkURL: String?) = true
        })
        service.onMessageReceived(message)
        val notification = notifications.allNotifications.single()
        assertEquals("Nuevo contenido", shadowOf(notification).contentTitle)

        // The tap opens the activity the app named (the splash), which hands over to the main
        // screen; there the push shows and its opening reaches the backend.
        val tap = shadowOf(notification.contentIntent).savedIntent
        // The tap names the splash rather than MainActivity, so the main screen is built from the
        // intent the splash starts next.
        assertEquals(SplashActivity::class.java.name, tap.component!!.className)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, tap).setup().get()
        Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup()
        // The backend answers on other threads, so the looper is idled until the alert shows and
        // camp-7 is recorded, with a 10 s limit.
        idleUntil { pushAlertShowing() && "camp-7" in backend.openedCampaigns() }

        // A nonzero count is set first, so the drop to 0 can only come from handling the delete
        // intent.
        PushConfig.notificationCount = 2
        notification.deleteIntent.send()
        ShadowLooper.idleMainLooper()
        assertEquals(0, PushConfig.notificationCount)
    }

    /**
     * Returns false while no alert dialog has been shown yet, which lets idleUntil keep polling;
     * it also requires the push title, so a different dialog does not count.
     */
    private fun pushAlertShowing(): Boolean {
        val alert = ShadowAlertDialog.getLatestAlertDialog() ?: return false
        return alert.isShowing && shadowOf(alert).title == "Nuevo contenido"
    }
}
