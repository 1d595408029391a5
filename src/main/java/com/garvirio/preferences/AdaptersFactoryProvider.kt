/*
 * Gives the integration DSL a lazily created AdaptersFactory, built on first access.
 */
package com.garvirio.preferences

class AdaptersFactoryProvider {
    @IntegrationDsl
    val initialize by lazy { AdaptersFactory() }
}
