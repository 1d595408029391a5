package com.garvirio.core.entities

import java.util.Date

/**
 * The constructor takes the account fields. Profile fields are set through
 * populateUserInformation, and the remaining ones are assigned directly.
 */
data class UserInformation(
    val id: String,
    val email: String?,
    val emailVerified: Boolean?,
    val connected: Boolean?,
    val isTermsConditionsAccepted: Boolean?,
    val givenName: String?,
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
        private set
    var yearOfStudy: List<String>? = null
        private set

    var organisationNames: List<String>? = null
    /**
     * Never null; an unset list is empty, so reading the first role needs a size check.
     */
    var userRoles: List<String> = emptyList()
    var marketingOptIn: Boolean = false
    var optInAskMeLaterDate: String? = null
    /**
     * Never null; an unset address has a null country.
     */
    var address: Address = Address(null)
    var subjectAreas: String? = null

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
