/*
 * Supplies the lab-values module with categories and constants from core use cases, converted into
 * the module's Category and Constant models. The localized "all" label read at construction has
 * two roles. It is the first entry of the alphabet wheel, and it makes the title and letter
 * filters return the unfiltered lists. "0-9" selects constants that start with a special
 * character, and any other entry is treated as a first letter. getConstantItemIndex finds a
 * constant's position inside that same grouping, and analytics events go to Firebase through the
 * application context.
 */
package com.garvirio.emee.data.source

import android.content.Context

import com.google.firebase.analytics.FirebaseAnalytics
import com.garvirio.core.scenarios.labValue.retrieveCategories as retrieveCategoriesUseCase
import com.garvirio.core.scenarios.labValue.retrieveCategoriesByTitle as retrieveCategoriesByTitleUseCase
import com.garvirio.core.scenarios.labValue.retrieveConstants as retrieveConstantsUseCase
import com.garvirio.core.scenarios.labValue.retrieveConstantsByFirstLetter
import com.garvirio.core.scenarios.labValue.retrieveConstantsByid
import com.garvirio.core.scenarios.labValue.retrieveConstantsStartingWithSpecialCharacter
import com.garvirio.core.scenarios.labValue.retrieveLabvalueIdItemsbyName as retrieveLabvalueIdItemsbyNameUseCase
import com.garvirio.emee.R
import com.garvirio.emee.data.mapper.labValue.convertCategory
import com.garvirio.emee.data.mapper.labValue.convertConstant
import com.garvirio.emee.util.utilities.AnalyticsUtility
import com.garvirio.labvaluesmodule.LabValueBuilder
import com.garvirio.labvaluesmodule.LabValueIntegration
import com.garvirio.labvaluesmodule.data.model.Category
import com.garvirio.labvaluesmodule.data.model.Constant

class LabValueBuilderImp @LabValueIntegration constructor(private val context: Context) : LabValueBuilder {

    /**
     * Resolved once from resources when the builder is created; the filters compare against it
     * with ==, so a wheel entry matches only if it is exactly this localized string.
     */
    private val wheelAll = context.resources.getString(R.string.alphabet_wheel_all)

    override fun retrieveCategories(): List<Category> {
        return retrieveCategoriesUseCase().map { convertCategory(it) }
    }

    override fun isFootnoteVisible(): Boolean {
        return false
    }

    override fun retrieveFootNote(): String {
        return ""
    }

    override fun retrieveCategoriesByTitle(title: String): List<Category> {
        // Example: passing the "all" label returns every category through retrieveCategories; any
        // other title goes to the core filter by title.
        return if (title == wheelAll) {
            retrieveCategories()
        } else {
            retrieveCategoriesByTitleUseCase(title).map { convertCategory(it) }
        }
    }

    override fun retrieveConstants(): List<Constant> {
        return retrieveConstantsUseCase().map { convertConstant(it) }
    }

    /**
     * Each entry of getWheelAlphabetList maps to one branch: the "all" label to every constant,
     * "0-9" to the special-character group, and "A" through "Z" to the first-letter query.
     */
    override fun retrieveConstantByLetter(letter: String): List<Constant> {
        return when {
            letter == wheelAll -> retrieveConstants()
            letter == "0-9" -> retrieveConstantsStartingWithSpecialCharacter().map { convertConstant(it) }
            else -> retrieveConstantsByFirstLetter(letter).map { convertConstant(it) }
        }
    }

    override fun getWheelAlphabetList(): List<String> {
        // 28 entries in wheel order: the "all" label first, the letters A to Z, then "0-9", which
        // are exactly the strings retrieveConstantByLetter recognises.
        return listOf(wheelAll, "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "0-9")
    }

    override fun retrieveLabvalueIdItemsbyName(title: String): Int? {
        return retrieveLabvalueIdItemsbyNameUseCase(title)
    }

    // Titles outside A-Z / a-z belong to the special character group
    override fun getConstantItemIndex(title: String, labvalueId: Int): Int? {
        // The comparison is made on the first character of the title only.
        val firstLetter = title.take(1)
        // Example: "Sodium" gives "S" and is searched in the S list. "5-HIAA" gives "5" and an
        // empty title gives "", and both fail the range checks and fall to the special-character
        // list. One-character strings compare by character code.
        return if ( (firstLetter >= "A" && firstLetter <= "Z") || (firstLetter >= "a" && firstLetter <= "z")) {
            // The index is taken in the unconverted core list, and retrieveConstantByLetter maps
            // that same list in order. For an upper-case letter, the position therefore matches
            // the converted list shown for that wheel entry. indexOf yields -1 when the constant
            // is absent.
            retrieveConstantsByFirstLetter(firstLetter)?.indexOf(retrieveConstantsByid(labvalueId))!!

        } else {
            retrieveConstantsStartingWithSpecialCharacter()?.indexOf(retrieveConstantsByid(labvalueId))!!

        }
    }

    /**
     * Converts the single core constant fetched by id, with no filtering by wheel letter.
     */
    override fun retrieveConstantById(id: Int): Constant {
        return convertConstant(retrieveConstantsByid(id))
    }

    /**
     * Sends through the application context the builder was made with (PersonalizationBuilderImp,
     * which filled applicationLiveData, stays out of the build).
     */
    override fun sendFirebaseEvent(category: String, action: String, label: String) {
            AnalyticsUtility.getInstance().sendEventToFirebase(
                FirebaseAnalytics.getInstance(context.applicationContext),
                category, action, label
            )
    }
}
