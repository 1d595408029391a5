/*
 * Lazily creates one AdaptersFactory per provider instance the first time initialize is read.
 */
package com.garvirio.labvaluesmodule

class AdaptersFactoryProvider {
    @LabValueIntegration
    val initialize: AdaptersFactory by lazy {
        AdaptersFactory()
    }
}
