package com.garvirio.engglossary_module.core.source

import android.content.Context

/**
 * Process-wide [GlossaryPort] bound by the host app.
 */
lateinit var glossaryPort: GlossaryPort

/**
 * Base Android [Context] bound by the host app.
 */
lateinit var appContext: Context

/**
 * Glossary module entry point. Provides an [AdaptersFactoryProvider] to [integrate].
 * @see GlossaryPort
 * @see GlossaryIntegration
 */
@GlossaryIntegration
fun GlossaryModule(
    integrate: (factories: AdaptersFactoryProvider) -> Unit,
) {
    val factories = AdaptersFactoryProvider()
    // integrate runs immediately and the provider is then dropped, so bindings last only through
    // the module-wide lateinit properties.
    integrate(factories)
}
