package com.garvirio.engnewcontentindicator.source

/**
 * Runs the block against a fresh provider; the host must set the user session adapter here
 * before the content tracking reads it.
 */
@NewIndicatorIntegration
fun NewIndicatorModule(integrate: AdaptersFactoryProvider.() -> Unit) {
    AdaptersFactoryProvider().apply(integrate)
}

/**
 * Reading this before setUserSessionAdapter assigns it throws UninitializedPropertyAccessException.
 */
lateinit var userSessionProvider: UserSessionProvider

/**
 * False until the host has registered its user session adapter.
 */
fun isUserSessionProviderSet(): Boolean = ::userSessionProvider.isInitialized
