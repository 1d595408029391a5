/*
 * Follows a link push into the in-app browser. MainActivity is started with the push extras (at,
 * tv, av), and the test waits for it to start WebActivity. It then checks that av has been
 * replaced by the backend page address for promo-enero. Last, it starts WebActivity with that
 * intent and reads the URL its WebView last loaded. The backend runs with no update and with the
 * welcome message off.
 */
package com.melvirex.activity

import android.content.Intent
import android.webkit.WebView
import com.elsevier.enfermeria.R
import com.garvirio.emee.ui.main.MainActivity
import com.garvirio.emee.util.utilities.VariableUtility
import com.garvirio.testing.MPlusBackendRule
import com.garvirio.testing.idleUntil
import com.garvirio.testing.noUpdate
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebActivityTest {

    @get:Rule
    val mplus = MPlusBackendRule()

    @Before
    fun freshInstall() {
        mplus.start { noUpdate(); getJSONObject("welcome_message").put("active", false) }
    }

    @Test
    fun aLinkPushOpensItsPageInTheInAppBrowser() {
        // A link push whose address the backend forwards ("promo-enero" → its local page).
        val push = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("message", "Novedades de enero").putExtra("title", "Novedades")
            .putExtra("at", "l").putExtra("tv", "m").putExtra("av", "promo-enero")
        val main = Robolectric.buildActivity(MainActivity::class.java, push).setup().get()
        var browser: Intent? = null
        // Each poll takes the next started activity, and polling stops once it is WebActivity,
        // because the page address only arrives after the backend answers on another thread.
        idleUntil { browser = shadowOf(main).nextStartedActivity; browser?.component?.className == WebActivity::class.java.name }

        // Expected address: the M+ base URL followed by pages/promo-enero.
        val page = VariableUtility.getInstance().garvirioPlusWebServiceUrl + "pages/promo-enero"
        assertEquals(page, browser!!.getStringExtra("av"))
        val web = Robolectric.buildActivity(WebActivity::class.java, browser).setup().get()
        assertEquals(page, shadowOf(web.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
    }
}
