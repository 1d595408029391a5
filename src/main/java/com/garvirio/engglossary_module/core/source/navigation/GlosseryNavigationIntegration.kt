package com.garvirio.engglossary_module.core.source.navigation

/**
 * Marker annotation used to tag the public navigation integration surface
 * of the glossary module.
 */
annotation class GlosseryNavigationIntegration
