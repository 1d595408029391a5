/*
 * Checks a UserInformation for filled-in names and a usable role, and builds a short run of
 * year-of-study picker items around a given year. The two completeness checks stand alone. The
 * role check passes the student case to isValidUserRoleStudent, which also requires a non-empty
 * country.
 */
package com.garvirio.core.scenarios.personalization

import com.garvirio.core.entities.QuestionsItems
import com.garvirio.core.entities.UserInformation

const val COUNTRY = "Country"
const val SCHOOL = "School"
const val YEAR_OF_STUDY = "year_of_study"
const val MONTH_OF_STUDY = "month_of_study"
const val SUBJECT_AREAS = "subject_areas"
const val ORGANISATION_NAMES = "organisation_names"
const val USER_ROLE = "user_roles"
const val NUMBER_PREVIOUS_YEARS = 4
const val NUMBER_NEXT_YEARS = 1
const val PREFIX_ITEM_NAME = "txt_"
const val DEFAULT_STRING_ID = PREFIX_ITEM_NAME + "year_study"
const val DEFAULT_COMMENT_ID = "the matching table of university month study list"
const val FINAL_PERSONALIZATION_QUESTION = "thank you"
const val PERSONALIZATION_PICKER_TYPE = "picker"
const val PREFIX_PARAM_NAME = "screen"
const val YEAR_PERSONALIZATION_QUESTION = "yearStudyQuiz"

//region #methods
fun isNameUserComplete(itemUserInformation: UserInformation?): Boolean {
    // Null and empty names both fail, because a missing name becomes length 0 through the elvis
    // operator, which binds tighter than the comparison.
    return itemUserInformation != null && itemUserInformation.familyName?.length ?: 0 > 0 && itemUserInformation.givenName?.length ?: 0 > 0
}

/**
 * Only the first role counts, and it is read only after the size check has passed. That role must
 * be a student with a country, "professional" or "other".
 */
fun isPersonalisationUserComplete(itemUserInformation: UserInformation?): Boolean {
    return if (itemUserInformation == null) {
        false
    } else itemUserInformation.userRoles?.size ?: 0 > 0 && itemUserInformation.userRoles[0].length > 0 && (isValidUserRoleStudent(itemUserInformation) || itemUserInformation.userRoles[0] == "professional" || itemUserInformation.userRoles[0] == "other")
}

fun isValidUserRoleStudent(itemUserInformation: UserInformation?): Boolean {
    return if (itemUserInformation == null) {
        false
    } else itemUserInformation.userRoles[0] == "student" &&
            itemUserInformation.address != null &&
            itemUserInformation.address .country != null &&
            itemUserInformation.address .country!!.length > 0
}

//endregion
fun setYearsItems(currentYear: Int): List<QuestionsItems> {
    val listItems = ArrayList<QuestionsItems>()
    // The inclusive range runs from -4 to 1 and gives six items. For currentYear 100 the names run
    // from txt_96 to txt_101.
    for (i in -NUMBER_PREVIOUS_YEARS..NUMBER_NEXT_YEARS) {
        val id = currentYear + i
        // The item stores the offset i, not the year, so the year itself can be recovered only
        // from the txt_ name.
        listItems.add(QuestionsItems(i, "$PREFIX_ITEM_NAME$id", YEAR_OF_STUDY, FINAL_PERSONALIZATION_QUESTION, false))
    }
    return listItems
}
