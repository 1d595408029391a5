/*
 * Declares the callbacks the host supplies: analytics events, category and constant lookups,
 * footnote text and visibility, and the alphabet wheel's letters and item positions.
 */
package com.garvirio.labvaluesmodule

import com.garvirio.labvaluesmodule.data.model.Category
import com.garvirio.labvaluesmodule.data.model.Constant

interface LabValueBuilder {
    fun sendFirebaseEvent(category: String, action: String, label: String)
    fun retrieveCategories(): List<Category>
    fun retrieveCategoriesByTitle(title: String): List<Category>
    fun isFootnoteVisible(): Boolean
    fun retrieveFootNote(): String
    fun retrieveConstants(): List<Constant>
    fun retrieveConstantById(id: Int): Constant?
    fun retrieveConstantByLetter(letter: String): List<Constant>
    fun getWheelAlphabetList(): List<String>
    fun getConstantItemIndex(title: String, categoryId: Int): Int?
    fun retrieveLabvalueIdItemsbyName(title: String): Int?
}
