/*
 * Callback contract that receives the Reference whose button was clicked.
 */
package com.garvirio.apptoolbar

interface ReferenceClickListener {
    fun onReferenceButtonClick(reference: Reference)
}
