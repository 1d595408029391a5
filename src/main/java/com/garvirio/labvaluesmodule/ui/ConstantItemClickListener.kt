/*
 * Callback receiving the long-pressed item, typed as Any.
 */
package com.garvirio.labvaluesmodule.ui

interface ConstantItemClickListener {
    fun onLongClick(contentItem: Any)
}
