/*
 * DSL marker that stops nested integration blocks from implicitly using outer receivers.
 */
package com.garvirio.core

@DslMarker @Retention(AnnotationRetention.RUNTIME)
annotation class IntegrationDsl
