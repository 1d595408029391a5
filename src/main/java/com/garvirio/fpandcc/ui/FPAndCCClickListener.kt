/*
 * Callback for a long press on a content item, which is passed as an untyped object.
 */
package com.garvirio.fpandcc.ui

interface FPAndCCClickListener {
    fun onLongClick(contentItem: Any)
}
