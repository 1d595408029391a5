/*
 * Defines the single shared string constant FAVORITE_TO_REMOVE.
 */
package com.garvirio.favoritemodule.util.constants

const val FAVORITE_TO_REMOVE = "to_remove"
