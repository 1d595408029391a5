/*
 * A titled group of constants held inside a Category.
 */
package com.garvirio.core.entities

data class SubCategory(
    val title: String,
    val constants: List<Constant>
)
