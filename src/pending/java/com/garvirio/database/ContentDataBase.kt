package com.garvirio.database

/**
 * Built once on first read, so the application context must be available by then.
 */
val contentDatabase by lazy {
    buildDatabase(getApplicationContext(getApplicationLiveData()))
}
