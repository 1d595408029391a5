/*
 * Checks that one PreferenceBuilderImp over the Robolectric application serves two ports at once.
 * It is installed both in PreferenceModule and in core, and then string, int and boolean values
 * are written through one port and read back through the other. Keys that are absent or removed
 * fall back to the default that is passed in. The last read goes to the PREFERENCES_NAME
 * shared-preferences file directly.
 */
package com.garvirio.preferences

import com.garvirio.core.core
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PreferenceBuilderImpTest {

    @Test
    fun storesEachTypeThroughBothPortsUntilRemoved() {
        val storage = PreferenceBuilderImp(RuntimeEnvironment.getApplication())
        // The same storage instance goes to both modules, so a value saved through either port can
        // be read through the other.
        PreferenceModule { initialize.setPreference(storage) }
        core { initialize.with(storage) }

        com.garvirio.core.preference.saveString("name", "Ana")
        preferencePort.saveInt("count", 3)
        preferencePort.saveBoolean("seen", true)

        assertEquals("Ana", preferencePort.loadString("name", "x"))
        assertEquals(3, com.garvirio.core.preference.loadInt("count", 0))
        assertTrue(com.garvirio.core.preference.loadBoolean("seen", false))
        assertEquals("default", com.garvirio.core.preference.loadString("missing", "default"))

        assertTrue(preferencePort.isSaved("count"))
        preferencePort.remove("count")
        assertFalse(com.garvirio.core.preference.isSaved("count"))
        // Once the key is removed, the load sees no value and returns the passed default 7 rather
        // than the earlier 3.
        assertEquals(7, preferencePort.loadInt("count", 7))
        // Both ports read the one file.
        assertEquals(
            "Ana",
            RuntimeEnvironment.getApplication().getSharedPreferences(PREFERENCES_NAME, 0).getString("name", null)
        )
    }
}
