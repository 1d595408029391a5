/*
 * Holds one process-wide Context in LiveData; getContext() throws if no value has been set.
 */
package app.integration

import android.content.Context
import androidx.lifecycle.MutableLiveData

private val contextLiveData = MutableLiveData<Context>()

fun MutableLiveData<Context>.getContext(): Context {
    return this.value!!
}

fun getContextLiveData(): MutableLiveData<Context> {
    return contextLiveData
}
