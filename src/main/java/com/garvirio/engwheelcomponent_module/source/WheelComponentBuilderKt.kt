package com.garvirio.engwheelcomponent_module.source

import kotlin.properties.Delegates

/**
 * Reading this before setType has run throws IllegalStateException.
 */
var isAlphabet by Delegates.notNull<Boolean>()
val wheelComponentBuilder: WheelComponentBuilder by lazy { WheelComponentBuilderImplementer() }
