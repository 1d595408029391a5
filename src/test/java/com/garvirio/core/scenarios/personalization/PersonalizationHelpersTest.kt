/*
 * Tests the personalisation helpers that map questionnaire resource names to country codes and
 * roles, decide whether a profile is complete, and build year-of-study items. The user helper
 * builds a UserInformation with a given name, then sets the family name through
 * populateUserInformation.
 */
package com.garvirio.core.scenarios.personalization

import com.garvirio.core.entities.Address
import com.garvirio.core.entities.UserInformation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class PersonalizationHelpersTest {

    private fun user(givenName: String?, familyName: String?) =
        UserInformation("u1", "a@b.c", true, true, true, givenName, null).apply {
            populateUserInformation(null, false, null, null, null, familyName, null)
        }

    @Test
    fun answersMapToCountryCodesAndRoles() {
        assertEquals("ES", getCountryCodeByResourceName("txt_espana"))
        assertEquals("IN", getCountryCodeByResourceName("txt_India"))
        // Matching is case-sensitive: txt_india differs from txt_India and falls back to other, as
        // null does, while an unknown role name gives an empty string.
        assertEquals("other", getCountryCodeByResourceName("txt_india"))
        assertEquals("other", getCountryCodeByResourceName(null))
        assertEquals(METADATA_USER_ROLE_STUDENT, getUserRoleByItemName("txt_student"))
        assertEquals(METADATA_USER_ROLE_OTHER, getUserRoleByItemName("txt_just_curious"))
        assertEquals("", getUserRoleByItemName("txt_unknown"))
    }

    @Test
    fun profileIsCompleteByNamesAndByRole() {
        assertTrue(isNameUserComplete(user("Ana", "Ruiz")))
        assertFalse(isNameUserComplete(user("Ana", "")))
        assertFalse(isNameUserComplete(null))

        val student = user("Ana", "Ruiz").apply { userRoles = listOf("student") }
        // A student with both names is incomplete until an address is set, whereas a professional
        // is complete without one and a user with no roles never is.
        assertFalse(isPersonalisationUserComplete(student))
        student.address = Address("ES")
        assertTrue(isPersonalisationUserComplete(student))
        assertTrue(isPersonalisationUserComplete(user("A", "B").apply { userRoles = listOf("professional") }))
        assertFalse(isPersonalisationUserComplete(user("A", "B")))
    }

    @Test
    fun yearItemsSpanFourYearsBackToOneAhead() {
        // For 2026 the helper yields six items, 2022 through 2027, and the first id is -4, the
        // offset of that year from 2026.
        val items = setYearsItems(2026)
        assertEquals(listOf("txt_2022", "txt_2023", "txt_2024", "txt_2025", "txt_2026", "txt_2027"), items.map { it.itemName })
        assertEquals(-4, items.first().id)
        assertTrue(items.all { it.itemType == YEAR_OF_STUDY && !it.isDefault })
    }
}
