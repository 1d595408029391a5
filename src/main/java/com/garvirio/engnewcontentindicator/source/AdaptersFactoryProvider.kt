/*
 * Builds one AdaptersFactory per provider, on the first read of initialize.
 */
package com.garvirio.engnewcontentindicator.source

class AdaptersFactoryProvider {
    @NewIndicatorIntegration
    val initialize by lazy { AdaptersFactory() }
}
