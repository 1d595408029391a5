/*
 * Passes a new AdaptersFactoryProvider to the caller's lambda; reading labValueBuilder before
 * anything assigns it throws.
 */
package com.garvirio.labvaluesmodule

@LabValueIntegration
fun LabValueModule(integrate: (adaptersFactory: AdaptersFactoryProvider) -> Unit) {
    integrate(AdaptersFactoryProvider())
}

lateinit var labValueBuilder: LabValueBuilder
