/*
 * Stores the given port in the top-level lateinit articlePort, which throws if it is read before
 * being set.
 */
package com.garvirio.articlesmodule.source

class AdaptersFactory {
    @ArticleModuleIntegration
    fun setArticlePort(port: ArticlePort) {
        articlePort = port
    }
}
