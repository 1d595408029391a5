/*
 * Keeps one Context in a process-wide LiveData and reads it back, throwing NullPointerException if
 * nothing was stored yet.
 */
package com.garvirio.emee.data.source

import android.content.Context

import androidx.lifecycle.MutableLiveData

val applicationLiveData = MutableLiveData<Context>()
fun MutableLiveData<Context>.getApplicationContext(): Context {
    return this.value!!
}
