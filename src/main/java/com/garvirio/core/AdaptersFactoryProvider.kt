package com.garvirio.core

/**
 * Utility class to initialize adapters factory
 */
class AdaptersFactoryProvider {

    @IntegrationDsl
    val initialize: AdaptersFactory by lazy { AdaptersFactory() }

    /**
     * Returns the same factory as initialize, so both names register into one instance.
     */
    @IntegrationDsl
    val and: AdaptersFactory by lazy { initialize }
}
