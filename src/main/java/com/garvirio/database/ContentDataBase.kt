/*
 * Builds one content database from applicationLiveData's applicationContext on first access, then
 * reuses it.
 */
package com.garvirio.database

import app.content.ContentDatabaseFactory

val contentDatabase by lazy {
    ContentDatabaseFactory.buildContentDatabase(applicationLiveData.applicationContext)
}
