package app.content

import android.content.Context
import androidx.lifecycle.MutableLiveData

// Holds the context handed to the content repository
private val contextLiveData = MutableLiveData<Context>()

val contextStore: MutableLiveData<Context>
    get() = contextLiveData

/**
 * Throws NullPointerException while the store holds no value, so call it only after setup.
 */
fun MutableLiveData<Context>.unwrapContext(): Context {
    return value!!
}
