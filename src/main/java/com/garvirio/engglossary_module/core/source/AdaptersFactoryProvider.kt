package com.garvirio.engglossary_module.core.source

/**
 * Each provider builds its own factory on first read of initialize and returns that same instance
 * afterwards.
 */
class AdaptersFactoryProvider {
    /**
     * Exposes the glossary module's [AdaptersFactory], created lazily on first
     * access — see [AdaptersFactory.setContext] and [AdaptersFactory.setGlossaryPort].
     */
    @GlossaryIntegration
    val initialize: AdaptersFactory by lazy { AdaptersFactory() }
}
