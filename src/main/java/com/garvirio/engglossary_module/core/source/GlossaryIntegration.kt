package com.garvirio.engglossary_module.core.source

/**
 * Marker annotation used to tag the public integration surface of the
 * glossary module.
 */
annotation class GlossaryIntegration
