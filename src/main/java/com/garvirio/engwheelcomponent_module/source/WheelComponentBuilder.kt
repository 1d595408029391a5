package com.garvirio.engwheelcomponent_module.source

/**
 * Implementations write package-level state rather than building an object.
 */
interface WheelComponentBuilder {
    fun setList(itemList: List<String>)
    fun setType(itemType: Boolean)
}
