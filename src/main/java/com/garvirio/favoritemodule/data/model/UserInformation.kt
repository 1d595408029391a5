package com.garvirio.favoritemodule.data.model

import java.io.Serializable
import java.util.Date

/**
 * The connected user as the favourites module sees it: the host maps its own user record into
 * this through FavoritePort.retrieveConnectedUserLiveData.
 */
data class UserInformation(
    var id: String,
    var email: String?,
    var emailVerified: Boolean?,
    var connected: Boolean?,
    var isTermsConditionsAccepted: Boolean?,
    var givenName: String?,
    var createdAt: Date?
) : Serializable
