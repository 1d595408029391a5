/*
 * Converts user information in both directions between the personalization module's model and the
 * core entity. Each direction passes seven fields through the constructor. It then sets the other
 * seven through populateUserInformation inside apply, so the returned object holds both groups.
 */
package com.garvirio.emee.data.mapper.personalization

import com.garvirio.core.entities.UserInformation

fun convertUserInformation(userInformation: com.garvirio.personalizationmodule.data.model.UserInformation) =
        UserInformation(
                userInformation.id,
                userInformation.email,
                userInformation.emailVerified,
                userInformation.connected,
                userInformation.isTermsConditionsAccepted,
                userInformation.givenName,
                userInformation.createdAt).apply {
            // apply runs populateUserInformation on the freshly built object and returns that
            // object, not the call's result.
            populateUserInformation(
                    userInformation.userName, userInformation.isDataCaptureAnswered, userInformation.name, userInformation.nickname,
                    userInformation.pictureUrl, userInformation.familyName, userInformation.yearOfStudy)
        }

/**
 * Null core user yields null instead of an object.
 */
fun convertUserInformationFromCore(userInformation: UserInformation?) =
        userInformation?.let {
            com.garvirio.personalizationmodule.data.model.UserInformation(
                    it.id,
                    it.email,
                    it.emailVerified,
                    it.connected,
                    it.isTermsConditionsAccepted,
                    it.givenName,
                    it.createdAt).apply {
                // Inside apply, the receiver is the new module object, while it still names the
                // core source captured by let.
                populateUserInformation(
                        it.userName, it.isDataCaptureAnswered, it.name, it.nickname,
                        it.pictureUrl, it.familyName, it.yearOfStudy)
            }
        }
