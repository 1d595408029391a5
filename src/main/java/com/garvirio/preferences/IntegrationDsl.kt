/*
 * DSL marker kept at runtime that scopes implicit receivers inside the integration builder
 * lambdas.
 */
package com.garvirio.preferences

@Retention(AnnotationRetention.RUNTIME)
@DslMarker
internal annotation class IntegrationDsl
