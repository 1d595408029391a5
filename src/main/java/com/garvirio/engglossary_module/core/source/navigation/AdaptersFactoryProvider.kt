/*
 * Creates its AdaptersFactory lazily once, then reuses it on later reads.
 */
package com.garvirio.engglossary_module.core.source.navigation

class AdaptersFactoryProvider {

    @GlosseryNavigationIntegration
    val initialize: AdaptersFactory by lazy { AdaptersFactory() }

}
