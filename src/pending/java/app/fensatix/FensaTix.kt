/*
 * Collects crash reports once enable() has been called, recording each reporting object in a weak
 * set that isReported checks. reportCrash sends the throwable to the crash reporter and error
 * logger only when h0_2.p() is true, then passes it to reportOnMainThread. That method posts a
 * runnable to the main looper when isEnabled() is true. The runnable wraps the throwable and
 * reports it with itself as the object, so the same runnable returns early if it runs again.
 */
package app.fensatix

import android.os.Handler
import android.os.Looper
import com.facebook.h0_2
import java.util.Collections
import java.util.WeakHashMap
import crashreport.CrashReporter
import crashreport.ErrorLogger

object FensaTix {
    private var enabled = false
    /**
     * Keys are weak, so entries drop once an object is garbage collected, and the set keeps no
     * reporter alive.
     */
    private val reportedObjects: MutableSet<Any> =
        Collections.newSetFromMap(WeakHashMap<Any, Boolean>())

    @JvmStatic
    fun enable() {
        enabled = true
    }

    @JvmStatic
    fun reportCrash(f: Throwable?, o: Any) {
        if (!enabled) {
            return
        }
        reportedObjects.add(o)
        if (h0_2.p()) {
            CrashReporter.logCrash(f)
            ErrorLogger.CrashReportBuilder.forCrash(f, ErrorLogger.ErrorCategory.FensaTix).send()
        }
        reportOnMainThread(f)
    }

    @JvmStatic
    fun isEnabled(): Boolean {
        return false
    }

    @JvmStatic
    fun isReported(o: Any): Boolean {
        return reportedObjects.contains(o)
    }

    @JvmStatic
    fun reportOnMainThread(f: Throwable?) {
        if (isEnabled()) {
            Handler(Looper.getMainLooper()).post(object : Runnable {
                override fun run() {
                    if (isReported(this)) {
                        return
                    }
                    try {
                        throw RuntimeException(f)
                    } catch (e: Throwable) {
                        reportCrash(e, this)
                    }
                }
            })
        }
    }

}
