/*
 * Gives each provider one AdaptersFactory, which is created the first time initialize is read.
 */
package com.garvirio.articlesmodule.source

class AdaptersFactoryProvider {
    @ArticleModuleIntegration
    val initialize by lazy {
        AdaptersFactory()
    }
}
