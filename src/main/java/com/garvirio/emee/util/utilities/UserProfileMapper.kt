package com.garvirio.emee.util.utilities

import com.auth0.android.result.UserProfile
import com.garvirio.core.entities.Address
import com.garvirio.core.entities.UserInformation

/**
 * Maps the Auth0 profile of the signed-in account to the core UserInformation.
 *
 * Besides the profile's own fields, it reads the user metadata that the sign-in and
 * personalisation screens write: "given_name" and "family_name" (they win over the profile's),
 * "marketing_opt_in", "opt-in_ask_me_later_date", and the personalisation answers "user_roles",
 * "address" (an object with "country"; a plain "country" is read too), "organisation_names",
 * "subject_areas" and "year_of_study" (each a list or a single value). The data capture counts as
 * answered once a role is stored. The connection state and the terms flag are not part of the
 * profile: they stay null, and the user store keeps its own.
 */
class UserProfileMapper private constructor() {

    fun map(profile: UserProfile): UserInformation {
        val metadata = profile.userMetadata
        val roles = stringList(metadata["user_roles"])
        return UserInformation(
            id = profile.id ?: "",
            email = profile.email,
            emailVerified = profile.isEmailVerified(),
            connected = null,
            isTermsConditionsAccepted = null,
            givenName = (metadata["given_name"] as? String) ?: profile.givenName,
            createdAt = profile.createdAt
        ).apply {
            populateUserInformation(
                userName = profile.nickname ?: profile.name,
                isDataCaptureAnswered = roles.isNotEmpty(),
                name = profile.name,
                nickname = profile.nickname,
                pictureUrl = profile.pictureURL,
                familyName = (metadata["family_name"] as? String) ?: profile.familyName,
                yearOfStudy = stringList(metadata["year_of_study"]).ifEmpty { null }
            )
            userRoles = roles
            organisationNames = stringList(metadata["organisation_names"]).ifEmpty { null }
            subjectAreas = stringList(metadata["subject_areas"]).ifEmpty { null }?.toString()
            marketingOptIn = when (val optIn = metadata["marketing_opt_in"]) {
                is Boolean -> optIn
                is String -> optIn.toBoolean()
                else -> false
            }
            optInAskMeLaterDate = metadata["opt-in_ask_me_later_date"]?.toString()
            address = Address(country(metadata["address"]) ?: country(metadata["country"]))
        }
    }

    /** Same as [map]. */
    fun toUserInformation(profile: UserProfile): UserInformation = map(profile)

    private fun stringList(value: Any?): List<String> = when (value) {
        null -> emptyList()
        is Collection<*> -> value.filterNotNull().map { it.toString() }
        else -> listOf(value.toString())
    }

    private fun country(value: Any?): String? = when (value) {
        null -> null
        is Map<*, *> -> value["country"]?.let { stringList(it).firstOrNull() }
        else -> stringList(value).firstOrNull()
    }

    companion object {
        private val instance = UserProfileMapper()

        @JvmStatic
        fun getInstance(): UserProfileMapper = instance
    }
}
