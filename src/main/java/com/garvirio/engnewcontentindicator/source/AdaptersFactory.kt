/*
 * Stores the host's session adapter in the shared top-level userSessionProvider.
 */
package com.garvirio.engnewcontentindicator.source

class AdaptersFactory {

    @NewIndicatorIntegration
    fun setUserSessionAdapter(port: UserSessionProvider) {
        userSessionProvider = port
    }
}
