/*
 * Marks integration entry points; runtime retention keeps it visible to reflection.
 */
package com.garvirio.searchmodule

@Retention(AnnotationRetention.RUNTIME)
internal annotation class SearchIntegration
