package com.garvirio.core

import com.garvirio.core.ports.AuthServerPort
import com.garvirio.core.ports.DatabasePort
import com.garvirio.core.ports.PreferencePort
import com.garvirio.core.ports.UserDatabasePort

/**
 * A set of functions to register adapters for Core module
 */
class AdaptersFactory {

    /**
     * Registers the given adapter implementation to Core integration;
     * objects that implement none of the known ports are ignored
     *
     * @param port The adapter implementation
     */
    @IntegrationDsl
    fun with(port: Any) {
        // Branches are checked in order, so an object implementing several ports is stored only
        // under the first match, with database checked first.
        when (port) {
            is DatabasePort -> database = port
            is PreferencePort -> preference = port
            is UserDatabasePort -> userDatabase = port
            is AuthServerPort -> authServer = port
        }
    }
}
