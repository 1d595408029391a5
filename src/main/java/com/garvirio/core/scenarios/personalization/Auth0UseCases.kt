/*
 * Maps a resource name to a metadata role string. Null or unrecognized names give an empty string.
 */
package com.garvirio.core.scenarios.personalization

fun getUserRoleByItemName(resourceName: String?) =
    when (resourceName) {
        PROFESSIONAL_STRING_ID -> METADATA_USER_ROLE_PROFESSIONAL
        STUDENT_STRING_ID -> METADATA_USER_ROLE_STUDENT
        // The curious choice maps to the generic other role.
        CURIOUS_STRING_ID -> METADATA_USER_ROLE_OTHER
        else -> ""
    }


const val PROFESSIONAL_STRING_ID = "txt_professional"
const val STUDENT_STRING_ID = "txt_student"
const val CURIOUS_STRING_ID = "txt_just_curious"
