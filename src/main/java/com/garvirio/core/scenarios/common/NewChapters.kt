/*
 * Lists the chapter titles that initNewChaptersPreferences checks and marks as new.
 */
package com.garvirio.core.scenarios.common

enum class NewChapters(val title: String) {
    LabValue("title_lab_values")
}
