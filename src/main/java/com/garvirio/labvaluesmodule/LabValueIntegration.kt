/*
 * Declares a memberless marker annotation tagging the module's integration entry points.
 */
package com.garvirio.labvaluesmodule

annotation class LabValueIntegration
