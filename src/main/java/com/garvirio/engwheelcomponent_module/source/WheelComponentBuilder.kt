/*
 * Declares the wheel setup contract, the shared isAlphabet flag and one lazily created builder
 * instance.
 */
package com.garvirio.engwheelcomponent_module.source

import kotlin.properties.Delegates

interface WheelComponentBuilder {
    fun setList(itemList: List<String>)
    fun setType(itemType: Boolean)
}

/**
 * Reading this flag before setType has assigned it throws IllegalStateException.
 */
var isAlphabet by Delegates.notNull<Boolean>()
val wheelComponentBuilder: WheelComponentBuilder by lazy { WheelComponentBuilderImplementer() }
