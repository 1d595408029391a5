package com.garvirio.testing

import android.content.Context
import androidx.arch.core.executor.ArchTaskExecutor
import com.garvirio.corelib.controller.CLMainCoreLManager
import com.garvirio.emee.usecases.GarvirioPlusUseCases
import com.garvirio.emee.util.utilities.VariableUtility
import mplusbackend.MPlusBackendStandIn
import org.json.JSONObject
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.io.File

/** A data file for the M+ backend stand-in: the sample data with [edit] applied. */
fun mplusData(edit: JSONObject.() -> Unit = {}): File {
    val data = JSONObject(File("stubs/mplusbackend/backend-data.json").readText()).apply(edit)
    return File.createTempFile("mplus-backend", ".json").apply { deleteOnExit(); writeText(data.toString()) }
}

/** The M+ backend stand-in at the app's M+ address (VariableUtility), answering from [mplusData]. */
fun startMPlusBackend(edit: JSONObject.() -> Unit = {}): MPlusBackendStandIn =
    MPlusBackendStandIn.start(VariableUtility.getInstance().garvirioPlusWebServiceUrl, mplusData(edit))

/** Sample data edit: the app (2.7) is the latest version. */
val noUpdate: JSONObject.() -> Unit = { getJSONObject("check_for_update").put("latest_version", "2.7") }

/** Forgets what the M+ services stored on the device, as on a fresh install. */
fun clearMPlusState() {
    val app = RuntimeEnvironment.getApplication()
    for (name in listOf("mplus_core_lib", "mplus_core_lib_cache", "mplus_cfu", "mplus_wm", "push_lib")) {
        app.getSharedPreferences(name, Context.MODE_PRIVATE).edit().clear().commit()
    }
}

/** A new launch of the app, as when its process starts again. */
fun relaunchMPlusServices() {
    CLMainCoreLManager.getInstance().initMPlusServices(GarvirioPlusUseCases.getGarvirioPlusModel(RuntimeEnvironment.getApplication()))
}

/** Runs the main looper until [done] holds (the M+ calls answer on other threads), at most 10 s. */
fun idleUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (System.currentTimeMillis() < end) {
        ShadowLooper.idleMainLooper()
        if (done()) return
        Thread.sleep(20)
    }
    throw AssertionError("timed out")
}

/** Runs the main looper for a while, for answers that should change nothing. */
fun settle() {
    repeat(25) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
}

/**
 * A fresh install with Room's LiveData inline for each test; [start] starts the backend stand-in,
 * which is stopped after the test.
 */
class MPlusBackendRule : ExternalResource() {
    private var started: MPlusBackendStandIn? = null
    val backend: MPlusBackendStandIn get() = started!!

    fun start(edit: JSONObject.() -> Unit = {}) {
        started = startMPlusBackend(edit)
    }

    override fun before() {
        clearMPlusState()
        ArchTaskExecutor.getInstance().setDelegate(InlineTaskExecutor)
    }

    override fun after() {
        started?.stop()
        ArchTaskExecutor.getInstance().setDelegate(null)
    }
}
