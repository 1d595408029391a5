package com.garvirio.personalizationmodule.data.model

import java.util.Date

/**
 * The personalisation module's view of the signed-in user, the same shape as
 * `com.garvirio.core.entities.UserInformation` (see emee's PersonalizationMapper, which converts
 * both ways). The onboarding edits the names and the marketing opt-in in place.
 */
data class UserInformation(
    val id: String,
    val email: String?,
    val emailVerified: Boolean?,
    val connected: Boolean?,
    val isTermsConditionsAccepted: Boolean?,
    var givenName: String?,
    val createdAt: Date?
) {
    var userName: String? = null
        private set
    var isDataCaptureAnswered: Boolean? = null
        private set
    var name: String? = null
        private set
    var nickname: String? = null
        private set
    var pictureUrl: String? = null
        private set
    var familyName: String? = null
    var yearOfStudy: List<String>? = null
        private set

    var marketingOptIn: Boolean = false

    fun populateUserInformation(
        userName: String?,
        isDataCaptureAnswered: Boolean?,
        name: String?,
        nickname: String?,
        pictureUrl: String?,
        familyName: String?,
        yearOfStudy: List<String>?
    ) {
        this.userName = userName
        this.isDataCaptureAnswered = isDataCaptureAnswered
        this.name = name
        this.nickname = nickname
        this.pictureUrl = pictureUrl
        this.familyName = familyName
        this.yearOfStudy = yearOfStudy
    }
}
