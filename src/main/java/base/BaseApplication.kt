package base

import android.app.Application
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner

/**
 * Base of the app's Application. An application that is also a LifecycleObserver is registered
 * on the process lifecycle here, so it hears the app come to the foreground (ON_START, ON_RESUME)
 * and go to the background. The process lifecycle moves once androidx.startup's
 * InitializationProvider has run ProcessLifecycleInitializer (declared in the manifest).
 */
open class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        if (this is LifecycleObserver) {
            ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        }
    }
}
