/*
 * ArticlesNavigation runs its block on a new provider, where initialize.setNavigation fills the
 * lateinit navigationPort; reading navigationPort before that throws.
 */
package com.garvirio.articlesmodule.source.navigation

@Retention(AnnotationRetention.RUNTIME)
annotation class ArticlesNavigationIntegration

lateinit var navigationPort: NavigationPort

@ArticlesNavigationIntegration
fun ArticlesNavigation(integrate: AdaptersFactoryProvider.() -> Unit) =
    AdaptersFactoryProvider().integrate()
