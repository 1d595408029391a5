/*
 * Groups a non-null list of constants under a title inside a Category.
 */
package com.garvirio.labvaluesmodule.data.model

data class SubCategory(var title: String, var constants: List<Constant>)
