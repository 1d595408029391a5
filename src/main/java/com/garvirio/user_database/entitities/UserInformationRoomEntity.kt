package com.garvirio.user_database.entitities

import java.util.Date

/**
 * Row of user_info. Every property has a default, so UserInfoDao_Impl can create an empty row and
 * fill it through the setters.
 */
data class UserInformationRoomEntity(
    var id: String = "",
    var email: String? = null,
    var userName: String? = null,
    var connected: Boolean? = null,
    var isDataCaptureAnswered: Boolean? = null,
    var isTermsConditionsAccepted: Boolean? = null,
    var name: String? = null,
    var nickname: String? = null,
    var pictureUrl: String? = null,
    var emailVerified: Boolean? = null,
    var givenName: String? = null,
    var familyName: String? = null,
    var subjectAreas: String? = null,
    var yearOfStudy: List<String>? = null,
    var organisationNames: List<String>? = null,
    var userRoles: List<String> = emptyList(),
    var marketingOptIn: Boolean = false,
    var createdAt: Date? = null,
    var address: Address? = null,
    var optInAskMeLaterDate: String? = null
)
