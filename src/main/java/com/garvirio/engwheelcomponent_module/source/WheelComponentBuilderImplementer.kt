/*
 * Implements the builder by writing into shared top-level state, where setList refills alphabet
 * and setType sets isAlphabet.
 */
package com.garvirio.engwheelcomponent_module.source

import com.garvirio.engwheelcomponent_module.ui.alphabet

class WheelComponentBuilderImplementer : WheelComponentBuilder {
    override fun setList(itemList: List<String>) {
        // A fresh list holds copies of the items, so later changes to itemList do not reach
        // alphabet.
        alphabet = ArrayList()
        alphabet.addAll(itemList)
    }

    override fun setType(itemType: Boolean) {
        isAlphabet = itemType
    }

}
