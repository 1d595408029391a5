/*
 * Shared mutable list of wheel items, which the builder's setList replaces.
 */
package com.garvirio.engwheelcomponent_module.ui

var alphabet: MutableList<String> = ArrayList<String>()
