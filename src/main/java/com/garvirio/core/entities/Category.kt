/*
 * A titled group of constants with an optional note and subcategories.
 */
package com.garvirio.core.entities

data class Category(
    val title: String,
    val note: String?,
    val constants: List<Constant>,
    val subcategories: List<SubCategory>
)
