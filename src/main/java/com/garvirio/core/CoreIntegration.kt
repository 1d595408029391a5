/*
 * Holds the global port singletons that AdaptersFactory.with assigns, and the core entry point
 * that runs a setup block on a new AdaptersFactoryProvider. Reading a port before it is assigned
 * throws UninitializedPropertyAccessException.
 */
package com.garvirio.core

import com.garvirio.core.ports.AuthServerPort
import com.garvirio.core.ports.DatabasePort
import com.garvirio.core.ports.PreferencePort
import com.garvirio.core.ports.UserDatabasePort

// Global references of singleton interfaces
lateinit var database: DatabasePort
lateinit var preference: PreferencePort
lateinit var userDatabase: UserDatabasePort
lateinit var authServer: AuthServerPort



@IntegrationDsl
fun core(integrate: AdaptersFactoryProvider.() -> Unit) {
    AdaptersFactoryProvider().apply(integrate)
}
