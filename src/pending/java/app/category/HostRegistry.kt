/*
 * Process-wide mutable state shared across classes: host activity, content items, search text and
 * language, which starts as English.
 */
@file:JvmName("HostRegistry")

package app.category

import android.app.Activity
import model.ContentItem
import model.Language

lateinit var hostActivity :Activity
val contentItems = mutableListOf<ContentItem>()
var searchText = ""
var language = Language.EN
