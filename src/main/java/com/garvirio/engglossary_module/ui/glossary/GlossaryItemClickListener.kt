/*
 * Host callbacks for a long press on a glossary item and for link clicks, where the destination
 * item may be null.
 */
package com.garvirio.engglossary_module.ui.glossary

import com.garvirio.engglossary_module.core.entities.CompleteGlossaryItem

interface GlossaryItemClickListener {

    fun onLongClick(completeGlossaryItem: CompleteGlossaryItem)

    fun onLinkClicked(sourceCompleteGlossaryItem : CompleteGlossaryItem, destinationCompleteGlossaryItem : CompleteGlossaryItem?)
}
