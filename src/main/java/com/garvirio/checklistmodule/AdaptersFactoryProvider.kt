/*
 * Lazily creates one AdaptersFactory per provider instance, on first access.
 */
package com.garvirio.checklistmodule

class AdaptersFactoryProvider {
    @CheckListIntegration
    val initialize: AdaptersFactory by lazy { AdaptersFactory() }

}
