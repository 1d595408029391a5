package com.garvirio.engglossary_module.core.source

import android.content.Context

/**
 * Both setters write module-wide lateinit properties, so every instance shares them, and reading
 * either before its setter runs throws.
 */
class AdaptersFactory {
    /**
     * Binds the Android [Context] used by the glossary module, stored in
     * [appContext].
     */
    @GlossaryIntegration
    fun setContext(context: Context){
        appContext = context
    }

    /**
     * Binds the [GlossaryPort] implementation the glossary module uses to
     * reach the host app's data, stored in [glossaryPort].
     */
    @GlossaryIntegration
    fun setGlossaryPort(port: GlossaryPort){
        glossaryPort = port
    }

}
