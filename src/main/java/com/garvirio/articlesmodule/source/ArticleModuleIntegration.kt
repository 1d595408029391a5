/*
 * ArticleModule runs its block on a new provider, where initialize.setArticlePort fills the shared
 * lateinit articlePort.
 */
package com.garvirio.articlesmodule.source

@Retention(AnnotationRetention.RUNTIME)
annotation class ArticleModuleIntegration

lateinit var articlePort: ArticlePort

@ArticleModuleIntegration
fun ArticleModule(integrate: AdaptersFactoryProvider.() -> Unit) =
    AdaptersFactoryProvider().integrate()
