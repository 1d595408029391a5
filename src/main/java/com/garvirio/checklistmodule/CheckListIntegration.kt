/*
 * Marker annotation kept at runtime, so it stays visible to reflection.
 */
package com.garvirio.checklistmodule

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
annotation class CheckListIntegration
