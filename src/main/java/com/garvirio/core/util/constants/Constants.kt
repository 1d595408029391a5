/*
 * A single shared string marker for favorites, which is matched by its value.
 */
package com.garvirio.core.util.constants

const val FAVORITE_TO_REMOVE = "to_remove"
