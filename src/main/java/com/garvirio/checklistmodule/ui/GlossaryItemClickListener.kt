/*
 * Callback contract for long presses, receiving the pressed item untyped as Any.
 */
package com.garvirio.checklistmodule.ui

interface GlossaryItemClickListener {
    fun onLongClick(contentItem: Any)
}
