/*
 * Converts between the core UserInformation model and its Room entity in both directions. Going to
 * Room, every field is passed positionally in one constructor call. Coming back, the seven core
 * fields go through the constructor, the profile fields through populateUserInformation, and the
 * rest are set as properties. Of the address, only the country survives either way.
 */
package com.garvirio.user_database.converters

import com.garvirio.core.entities.Address
import com.garvirio.core.entities.UserInformation
import entity.UserInformationRoomEntity

/**
 * Arguments are positional, so their order must match the entity constructor exactly. Reordering
 * same-typed fields such as the booleans would swap values silently.
 */
internal fun toRoomEntity(userInformation: UserInformation): UserInformationRoomEntity {
    return UserInformationRoomEntity(
            userInformation.id,
            userInformation.email,
            userInformation.userName,
            userInformation.connected,
            userInformation.isDataCaptureAnswered,
            userInformation.isTermsConditionsAccepted,
            userInformation.name,
            userInformation.nickname,
            userInformation.pictureUrl,
            userInformation.emailVerified,
            userInformation.givenName,
            userInformation.familyName,
            userInformation.yearOfStudy,
            userInformation.organisationNames,
            userInformation.userRoles,
            userInformation.marketingOptIn,
            userInformation.optInAskMeLaterDate,
            userInformation.createdAt,
            com.garvirio.user_database.entitities.Address(userInformation.address?.country),
            userInformation.subjectAreas
    )
}

/**
 * Every entity field is copied back, split across the constructor, populateUserInformation and
 * direct property assignment.
 */
internal fun toUserInformation(userInformationRoomEntity: UserInformationRoomEntity): UserInformation {
    val userInformation = UserInformation(
            userInformationRoomEntity.id,
            userInformationRoomEntity.email,
            userInformationRoomEntity.userName,
            userInformationRoomEntity.connected,
            userInformationRoomEntity.isDataCaptureAnswered,
            userInformationRoomEntity.isTermsConditionsAccepted,
            userInformationRoomEntity.createdAt
    )

    userInformation.populateUserInformation(
            userInformationRoomEntity.name,
            userInformationRoomEntity.nickname,
            userInformationRoomEntity.pictureUrl,
            userInformationRoomEntity.emailVerified,
            userInformationRoomEntity.givenName,
            userInformationRoomEntity.familyName,
            userInformationRoomEntity.yearOfStudy
    )

    userInformation.organisationNames = userInformationRoomEntity.organisationNames
    userInformation.userRoles = userInformationRoomEntity.userRoles
    userInformation.marketingOptIn = userInformationRoomEntity.marketingOptIn
    userInformation.optInAskMeLaterDate = userInformationRoomEntity.optInAskMeLaterDate
    // A new Address is always created, so a null stored address comes back as Address(null), not
    // null. For example, an entity with address = null yields an Address whose country is null.
    userInformation.address = Address(userInformationRoomEntity.address?.country)
    userInformation.subjectAreas = userInformationRoomEntity.subjectAreas


    return userInformation
}
