/*
 * Checks that starting MainActivity against the test backend registers the device, and that a
 * later push registration reaches that same backend record. freshInstall starts the backend with
 * noUpdate before each test. The test waits until a device identifier is stored locally, then
 * expects the backend to list it.
 */
package com.garvirio.corelib

import com.garvirio.corelib.controller.CLMainCoreLManager
import com.garvirio.corelib.model.CLModelPushInfo
import com.garvirio.corelib.persistance.CLPersistModelManager
import com.garvirio.emee.ui.main.MainActivity
import com.garvirio.testing.MPlusBackendRule
import com.garvirio.testing.idleUntil
import com.garvirio.testing.noUpdate
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DeviceRegistrationTest {

    private val app get() = RuntimeEnvironment.getApplication()
    @get:Rule
    val mplus = MPlusBackendRule()
    private val backend get() = mplus.backend

    @Before
    fun freshInstall() {
        mplus.start(noUpdate)
    }

    @Test
    fun atStartTheDeviceRegistersWithTheBackendAndItsPushTokenFollows() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        idleUntil { CLPersistModelManager.getMpDeviceIdentifier(app).isNotEmpty() }
        val device = CLPersistModelManager.getMpDeviceIdentifier(app)
        assertTrue(device in backend.devices())

        // What MEPush does with the token Firebase gives it (Play services, which gives it, is
        // missing on this machine): the signed device update carries it to the backend.
        CLMainCoreLManager.clRegisterPushInformation(CLModelPushInfo("token-1", "1"), app)
        idleUntil { backend.devices()[device]?.get("push_token") == "token-1" }
    }
}
