/*
 * Callback contract that reports which view was tapped and its list position.
 */
package com.garvirio.engrevisionqacomponent_module.util

import android.view.View

interface OnListItemClick {
    fun onClick(view: View, position: Int)
}
