/*
 * Creates a single AdaptersFactory lazily, on first access to initialize.
 */
package com.garvirio.searchmodule

class AdaptersFactoryProvider {
    
    @SearchIntegration
    val initialize: AdaptersFactory by lazy {
        AdaptersFactory()
    }
    
}
