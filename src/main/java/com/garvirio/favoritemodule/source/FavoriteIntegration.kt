/*
 * Declares a member-less marker annotation that tags the integration setters and entry function.
 */
package com.garvirio.favoritemodule.source

annotation class FavoriteIntegration
