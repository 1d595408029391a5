/*
 * Maps user records between the core UserInformation model and the Room storage entity, in both
 * directions. The two full mappings pass along the same set of fields, except the address, which
 * is rebuilt as the target module's own Address type carrying only the country. A lighter read
 * path restores only the fields the core constructor needs and turns a null row into null.
 */
package com.garvirio.user_database.converters

import com.garvirio.core.entities.Address
import com.garvirio.core.entities.UserInformation
import com.garvirio.user_database.entitities.UserInformationRoomEntity

/**
 * The nested address is always written, even when the core address is null, so a user with no
 * address is stored as an Address whose country is null.
 */
fun convertUserEntityToUserRoomEntity(userInformation: UserInformation): UserInformationRoomEntity {
    return UserInformationRoomEntity(
        id = userInformation.id,
        email = userInformation.email,
        userName = userInformation.userName,
        connected = userInformation.connected,
        isDataCaptureAnswered = userInformation.isDataCaptureAnswered,
        isTermsConditionsAccepted = userInformation.isTermsConditionsAccepted,
        pictureUrl = userInformation.pictureUrl,
        emailVerified = userInformation.emailVerified,
        nickname = userInformation.nickname,
        familyName = userInformation.familyName,
        organisationNames = userInformation.organisationNames,
        userRoles = userInformation.userRoles,
        marketingOptIn = userInformation.marketingOptIn,
        createdAt = userInformation.createdAt,
        address = com.garvirio.user_database.entitities.Address(
            country = userInformation.address?.country
        ),
        subjectAreas = userInformation.subjectAreas,
        givenName = userInformation.givenName,
        name = userInformation.name,
        yearOfStudy = userInformation.yearOfStudy,
        optInAskMeLaterDate = userInformation.optInAskMeLaterDate
    )
}

/**
 * Rebuilds the core model in two stages: the constructor takes the identity and account fields,
 * then the apply block fills the profile fields, partly through populateUserInformation and partly
 * by direct assignment.
 */
fun convertUserRoomEntityToUserCoreEntity(userInformationRoomEntity: UserInformationRoomEntity): UserInformation {
    return UserInformation(
        id = userInformationRoomEntity.id,
        email = userInformationRoomEntity.email,
        emailVerified = userInformationRoomEntity.emailVerified,
        connected = userInformationRoomEntity.connected,
        isTermsConditionsAccepted = userInformationRoomEntity.isTermsConditionsAccepted,
        givenName = userInformationRoomEntity.givenName,
        createdAt = userInformationRoomEntity.createdAt
    ).apply {
        populateUserInformation(
            userName = userInformationRoomEntity.userName,
            isDataCaptureAnswered = userInformationRoomEntity.isDataCaptureAnswered,
            pictureUrl = userInformationRoomEntity.pictureUrl,
            name = userInformationRoomEntity.name,
            nickname = userInformationRoomEntity.nickname,
            yearOfStudy = userInformationRoomEntity.yearOfStudy,
            familyName = userInformationRoomEntity.familyName
        )
        this.organisationNames = userInformationRoomEntity.organisationNames
        this.userRoles = userInformationRoomEntity.userRoles
        this.marketingOptIn = userInformationRoomEntity.marketingOptIn
        // A new core Address is always assigned here, so reading a row back never yields a null
        // address, only one whose country may be null.
        this.address = Address(country = userInformationRoomEntity.address?.country)
        this.subjectAreas = userInformationRoomEntity.subjectAreas
        this.optInAskMeLaterDate = userInformationRoomEntity.optInAskMeLaterDate
    }
}

/**
 * Returns null for a null row; otherwise only the seven constructor fields are copied and every
 * other property stays as the constructor leaves it.
 */
fun convertMinimumUserRoomEntityToUserCoreEntity(userInformationRoomEntity: UserInformationRoomEntity?): UserInformation? {
    return if (userInformationRoomEntity == null)
        return null
    else
        UserInformation(
            id = userInformationRoomEntity.id,
            email = userInformationRoomEntity.email,
            emailVerified = userInformationRoomEntity.emailVerified,
            connected = userInformationRoomEntity.connected,
            isTermsConditionsAccepted = userInformationRoomEntity.isTermsConditionsAccepted,
            givenName = userInformationRoomEntity.givenName,
            createdAt = userInformationRoomEntity.createdAt
        )
}
