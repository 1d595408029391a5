/*
 * Drives the update check end to end under Robolectric against the backend that MPlusBackendRule
 * serves. Each test starts that backend, relaunches the services, builds MainActivity and idles
 * until the expected dialog appears. The first test runs two launches and changes the backend's
 * data between them, so start, launch and useData must come in that order.
 */
package com.garvirio.cfulib

import android.app.Dialog
import android.view.View
import android.widget.TextView
import com.elsevier.enfermeria.R
import com.garvirio.corelib.persistance.CFUPersistence
import com.garvirio.emee.ui.main.MainActivity
import com.garvirio.testing.MPlusBackendRule
import com.garvirio.testing.idleUntil
import com.garvirio.testing.mplusData
import com.garvirio.testing.noUpdate
import com.garvirio.testing.relaunchMPlusServices
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CheckForUpdateTest {

    @get:Rule
    val mplus = MPlusBackendRule()
    private val backend get() = mplus.backend

    /**
     * Returns the most recently shown dialog that is still showing and contains the given id,
     * which tells the update pop-up apart from other dialogs by its layout; returns null when none
     * matches.
     */
    private fun shown(id: Int): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(id) != null }

    private fun launch() {
        // Relaunching the services before each build makes the second launch run a fresh check
        // against the data the backend holds at that moment.
        relaunchMPlusServices()
        Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    @Test
    fun aNewerVersionShowsThePopUpAndABlockingOneStaysAfterAccept() {
        mplus.start()
        launch()
        idleUntil { shown(R.id.cfu_title) != null }
        val popUp = shown(R.id.cfu_title)!!
        assertEquals("Nueva versión disponible", popUp.findViewById<TextView>(R.id.cfu_title).text.toString())
        popUp.findViewById<View>(R.id.cfu_negative_button).performClick()
        assertTrue(!popUp.isShowing)

        // The backend now reports 3.0 with will_block true; the wait below treats a GONE negative
        // button as the sign of the blocking variant.
        backend.useData(mplusData { getJSONObject("check_for_update").put("latest_version", "3.0").put("will_block", true) })
        launch()
        idleUntil { shown(R.id.cfu_title)?.findViewById<View>(R.id.cfu_negative_button)?.visibility == View.GONE }
        val blocking = shown(R.id.cfu_title)!!
        blocking.findViewById<View>(R.id.cfu_positive_button).performClick()
        // Accepting a blocking update leaves the dialog showing, and the blocking flag is expected
        // to be stored in CFUPersistence.
        assertTrue(blocking.isShowing)
        assertTrue(CFUPersistence.getInstance().getLastCFUVersionIsBloquante(RuntimeEnvironment.getApplication()))
    }

    @Test
    fun noPopUpWhenTheAppIsTheLatestVersion() {
        mplus.start(noUpdate)
        launch()
        // The welcome message comes once the check for update is done.
        idleUntil { shown(R.id.dialogTitle) != null }
        assertNull(shown(R.id.cfu_title))
    }
}
