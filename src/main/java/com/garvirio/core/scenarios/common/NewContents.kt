/*
 * Lists the content titles whose new indicators initNewContentPreferences seeds or clears.
 */
package com.garvirio.core.scenarios.common

enum class NewContents(val title: String) {
    PhysiologyGlossary("title_medezinstudium_Physiologie_Glossar"),
    PhysiologyInteractive("sub_title_interactive_physiologie"),
    PhysiologieFA("sub_title_revision")
}
