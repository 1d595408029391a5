/*
 * Three string tags; only the home value is upper case, and comparisons must match case exactly.
 */
package com.garvirio.engglossary_module.utils

const val FROM_HOME = "HOME"
const val FROM_SEARCH = "search"
const val FROM_FAVORITE = "favorite"
